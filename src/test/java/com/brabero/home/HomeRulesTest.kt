/*
 * Tests the rules under the home feed. It covers how ApiResponse.create sorts Retrofit replies and
 * thrown errors into success, empty and error, and how a NetworkBoundResource answers when the
 * connection is down. It also covers how feed rows show or hide odds and comments by the stored
 * VIP flag. Offline is set up by giving Robolectric's ConnectivityManager shadow a disconnected
 * Wi-Fi network. Feed rows are read through HomeFeedTest's row, scroll and idle helpers.
 */
package com.brabero.home

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.brabero.AppHarness
import com.brabero.AppHarness.itemCount
import com.brabero.AppHarness.waitUntil
import com.brabero.R
import com.brabero.data.NetworkBoundResource
import com.brabero.data.SharedPreferenceStorage
import com.brabero.data.api.ApiEmptyResponse
import com.brabero.data.api.ApiErrorResponse
import com.brabero.data.api.ApiResponse
import com.brabero.data.api.ApiResponseBody
import com.brabero.data.api.ApiSuccessResponse
import com.brabero.home.HomeFeedTest.Companion.idleFor
import com.brabero.home.HomeFeedTest.Companion.row
import com.brabero.home.HomeFeedTest.Companion.scrollToEnd
import com.brabero.model.Result
import com.brabero.model.api.feed.FeedResponse
import com.brabero.ui.main.MainActivity
import com.brabero.util.NetworkUtils
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.io.IOException

/** The rules the home feed rests on: how replies are read, offline, VIP gating. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    @Test
    fun apiResponseReadsSuccessEmptyAndErrorReplies() {
        val body = FeedResponse(arrayListOf())
        // The same body object is handed back as data, checked by identity.
        assertTrue((ApiResponse.create(Response.success(body)) as ApiSuccessResponse).data === body)
        assertTrue(ApiResponse.create(Response.success<FeedResponse>(null)) is ApiEmptyResponse)
        // A 204 reply counts as empty even when it has a body.
        assertTrue(ApiResponse.create(Response.success(204, body)) is ApiEmptyResponse)
        // A 200 reply whose body is an ApiResponseBody built with false becomes an error holding
        // its message.
        assertEquals("Event 999 not found", (ApiResponse.create(Response.success(
            ApiResponseBody(false, "Event 999 not found", 404))) as ApiErrorResponse).serverMessage)
        // An HTTP error reply takes its raw error body text as serverMessage.
        assertEquals("Bad Gateway", (ApiResponse.create(Response.error<FeedResponse>(502,
            ResponseBody.create(null, "Bad Gateway"))) as ApiErrorResponse).serverMessage)
        // A thrown exception becomes an error whose message is its toString, class name included.
        assertEquals("java.io.IOException: timeout", ApiResponse.create<FeedResponse>(IOException("timeout")).serverMessage)
    }

    @Test
    fun offlineNoCallIsMadeAndTheFeedKeepsItsPosts() {
        val main = AppHarness.launch(MainActivity::class.java)
        waitUntil { itemCount(main.window.decorView, R.id.feedRecyclerView) == 5 }
        // The connection is cut only after the first five posts showed, so they stay in the list.
        offline()

        // createCall throws if reached, so the Result.Error shows the resource checked the
        // connection and made no call.
        val result = object : NetworkBoundResource<FeedResponse>(NetworkUtils(RuntimeEnvironment.getApplication())) {
            override fun createCall(): LiveData<ApiResponse<FeedResponse>> = throw AssertionError("no call offline")
        }.asLiveData()
        result.observeForever {}
        idleFor(100)
        assertEquals(Result.Error("Network not connected"), result.value)

        // A scroll to the end while offline adds no page, so the count stays five.
        scrollToEnd(main)
        idleFor(500)
        assertEquals(5, itemCount(main.window.decorView, R.id.feedRecyclerView))
    }

    /** Started offline, the season, the statistics and the feed each fail: the loading ends and the error shows. */
    @Test
    fun offlineStartEndsTheLoadingAndShowsTheError() {
        AppHarness.startApp()
        offline()
        AppHarness.launch(MainActivity::class.java)
        // The toast comes asynchronously, so the test waits for it. It must carry the offline
        // message, and the loading dialog must have closed.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Network not connected", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Sets the active network to Wi-Fi in the DISCONNECTED state, which the offline tests use to
     * make the app see no connection.
     */
    private fun offline() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))

    /** Post 1 is a VIP post (1001, "1" at 1.85, then live 55' 1-1), post 2 is not. */
    @Test
    fun vipPostsShowPremiumImagesToANonVipUserAndTheOddsToAVipUser() {
        val free = AppHarness.launch(MainActivity::class.java)
        waitUntil { itemCount(free.window.decorView, R.id.feedRecyclerView) == 5 }
        assertVisible(row(free, 0), R.id.imgViewPremium, R.id.imgViewPremiumOran)
        assertGone(row(free, 0), R.id.textViewOdd, R.id.textViewOran)
        assertEquals(free.getString(R.string.vip_comment), row(free, 0).findViewById<TextView>(R.id.tvComment).text)
        assertVisible(row(free, 1), R.id.textViewOdd, R.id.textViewOran)
        assertGone(row(free, 1), R.id.imgViewPremium, R.id.imgViewPremiumOran)

        // The VIP flag is stored and a new MainActivity launched, so its rows bind for a VIP user.
        SharedPreferenceStorage(free).isVip = true
        val vip = AppHarness.launch(MainActivity::class.java)
        waitUntil { itemCount(vip.window.decorView, R.id.feedRecyclerView) == 5 }
        assertVisible(row(vip, 0), R.id.textViewOdd, R.id.textViewOran)
        assertGone(row(vip, 0), R.id.imgViewPremium, R.id.imgViewPremiumOran)
        assertEquals("Maç Sonucu  1", row(vip, 0).findViewById<TextView>(R.id.textViewOdd).text)
        // For a VIP user, textViewOran shows the live minute and score, not the 1.85 rate.
        assertEquals("55' 1-1", row(vip, 0).findViewById<TextView>(R.id.textViewOran).text)
        assertEquals("Ev sahibi baskılı oynuyor.", row(vip, 0).findViewById<TextView>(R.id.tvComment).text)
    }

    /**
     * Both helpers check every id given, and an id missing from the row fails the call.
     */
    private fun assertVisible(row: View, vararg ids: Int) = ids.forEach { assertEquals(View.VISIBLE, row.findViewById<View>(it).visibility) }

    private fun assertGone(row: View, vararg ids: Int) = ids.forEach { assertEquals(View.GONE, row.findViewById<View>(it).visibility) }
}
