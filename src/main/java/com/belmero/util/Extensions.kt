/*
 * Small top-level helpers used across screens: Kotlin extensions on views, fragments, LiveData and
 * data-binding objects, plus image loading and reformatting of timestamp strings. Each function
 * stands alone and none shares state with another; the only state kept is the last click time held
 * inside each debounced listener. The date helpers parse a string with one SimpleDateFormat
 * pattern and format the result with another, so input whose start does not match the input
 * pattern makes parse throw ParseException.
 */
package com.belmero.util

import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.brabero.R
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Random
import java.util.TimeZone

/**
 * No locking is done, so the value must be read from one thread only; concurrent first reads are
 * not guarded.
 */
fun <T> lazyFast(operation: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { operation() }


/**
 * Runs f and returns true, which suits callbacks that must report whether an event was handled.
 */
inline fun consume(f: () -> Unit): Boolean {
    f()
    return true
}

/**
 * Converts dp to pixels with the system density and truncates, e.g. 10.dp at density 2.75 gives
 * 27.
 */
val Int.dp: Int
    get() = (this * (Resources.getSystem().displayMetrics.density)).toInt()

/**
 * Picks uniformly from the inclusive range: for 3..7, nextInt(5) gives 0..4, plus 3 gives 3..7. An
 * empty range makes the bound zero or negative, and nextInt then throws.
 */
fun ClosedRange<Int>.random() =
    Random().nextInt(endInclusive + 1 - start) + start

/**
 * The group is passed as parent so the layout params resolve; when attachToRoot is true the
 * returned view is this group rather than the inflated child.
 */
fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false) =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)

fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {

    // func must return a transaction to commit. Committing with state loss allowed lets this run
    // after state is saved, but the change may then be lost on restore.
    beginTransaction().func().commitAllowingStateLoss()
}

/**
 * OR keeps the flags already set, and content is laid out behind the status bar without hiding it.
 */
fun Activity.setImmersiveMode() {
    window.decorView.systemUiVisibility =
        window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * Replaces any existing click listener. With 500 ms, clicks at 1000 and 1300 run the action once,
 * and a click at 1600 runs it again.
 */
fun View.clickWithDebounce(debounceTime: Long = 500L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // Stamped after action returns, so the window is counted from the end of the action.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Flushes the block's changes to the views at once instead of on the next frame.
 */
inline fun <T : ViewDataBinding> T.executeAfter(block: T.() -> Unit) {
    block()
    executePendingBindings()
}

/**
 * Scoped to this activity, so repeated calls return the same instance until the activity is
 * finished.
 */
inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(): VM =
    ViewModelProviders.of(this).get(VM::class.java)

inline fun <reified VM : ViewModel> FragmentActivity.viewModelProvider(provider: ViewModelProvider.Factory): VM =
    ViewModelProviders.of(this, provider).get(VM::class.java)

/**
 * Scoped to this fragment; the factory is used only when no instance exists yet.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(provider: ViewModelProvider.Factory): VM =
    ViewModelProviders.of(this, provider).get(VM::class.java)

/**
 * Shared with the host activity, so every fragment in it gets the same instance; requireActivity
 * throws if the fragment is not attached.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(): VM =
    ViewModelProviders.of(requireActivity()).get(VM::class.java)

inline fun <reified VM : ViewModel> Fragment.activityViewModelProvider(provider: ViewModelProvider.Factory): VM =
    ViewModelProviders.of(requireActivity(), provider).get(VM::class.java)

/**
 * body runs only while the result has an active observer.
 */
fun <X, Y> LiveData<X>.map(body: (X) -> Y): LiveData<Y> {
    return Transformations.map(this) { body(it) }
}

/**
 * Compares with equals, so setting an equal value does not notify observers.
 */
fun <T> MutableLiveData<T>.setValueIfNew(newValue: T) {
    if (value != newValue) value = newValue
}

/**
 * The observer removes itself before calling f, so f sees only the first value; a value that is
 * already set is delivered at once. No lifecycle is attached, so the observer stays registered
 * until a value arrives.
 */
inline fun <T> LiveData<T>.observeOnce(crossinline f: (T) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(result: T) {
            removeObserver(this)
            f(result)
        }
    })
}

inline fun <T : ViewDataBinding> T.execute(block: T.() -> Unit) {
    block()
    executePendingBindings()
}

/**
 * A null or empty url loads nothing. A url containing "svg" anywhere goes to the vector loader;
 * others are resized to 50 by 50 pixels and center-cropped.
 */
fun ImageView.svgImageUrl(url: String?) {
    if (url != null && url.isNotEmpty()) {
        val ext = url.contains("svg")
        if (ext) GlideToVectorYou.init().with(context).load(Uri.parse(url), this)
        else Picasso.get()
            .load(url)
            .resize(50, 50)
            .centerCrop()
            .into(this);
    }

}

/**
 * Uses the device's default time zone and locale.
 */
fun dayString(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    return sdf.format(Calendar.getInstance().timeInMillis)
}

/**
 * The input has no separator between date and time and is read as GMT. The output uses the default
 * zone, so 10:30:00 GMT shows as 12:30 at an offset of +2.
 */
fun matchHour(time: String): String {
    val inputPattern = "yyyy-MM-ddHH:mm:ss"
    val outputPattern = "HH:mm"
    val inputFormat = SimpleDateFormat(inputPattern)
    val outputFormat = SimpleDateFormat(outputPattern)
    inputFormat.timeZone = TimeZone.getTimeZone("GMT")
    return outputFormat.format(inputFormat.parse(time))
}

/**
 * Same conversion as matchHour, for strings with a literal T between date and time.
 */
fun matchHourFeed(time: String): String {
    val inputPattern = "yyyy-MM-dd'T'HH:mm:ss"
    val outputPattern = "HH:mm"
    val inputFormat = SimpleDateFormat(inputPattern)
    val outputFormat = SimpleDateFormat(outputPattern)
    inputFormat.timeZone = TimeZone.getTimeZone("GMT")
    return outputFormat.format(inputFormat.parse(time))
}

/**
 * No zone is set on either format, so only the layout changes and the time is not shifted.
 */
fun matchDate(time: String): String {
    val inputPattern = "yyyy-MM-dd HH:mm:ss"
    val outputPattern = "dd-MM-yyyy"
    val inputFormat = SimpleDateFormat(inputPattern)
    val outputFormat = SimpleDateFormat(outputPattern)
    return outputFormat.format(inputFormat.parse(time))
}

fun homeFeedMatchDate(time: String): String {
    val inputPattern = "yyy-MM-dd'T'HH:mm:ss"
    val outputPattern = "dd.MM.yyyy"
    val inputFormat = SimpleDateFormat(inputPattern)
    val outputFormat = SimpleDateFormat(outputPattern)
    return outputFormat.format(inputFormat.parse(time))
}

/**
 * Codes other than D, L and W leave the current background unchanged.
 */
fun ImageView.setDotColor(type: String) {
    when (type) {
        "D" -> {
            background = context.getDrawable(R.drawable.bg_yellow_dot)
        }

        "L" -> {
            background = context.getDrawable(R.drawable.bg_red_dot)
        }

        "W" -> {
            background = context.getDrawable(R.drawable.bg_green_dot)
        }
    }
}

fun Boolean.toInt(): Int = if (this) 1 else 0
