/*
 * Holds at most one spinning, non-cancellable progress HUD per instance. show builds the HUD on
 * first use and re-shows it later. hide dismisses it and clears the reference, so the next show
 * builds a new one for the context passed then.
 */
package com.brabero.widget

import android.content.Context

import com.kaopiz.kprogresshud.KProgressHUD

import javax.inject.Inject

import timber.log.Timber

class LoadingDialogView @Inject constructor() {

    private var alertDialog: KProgressHUD? = null
    fun show(context: Context?) {
        if (alertDialog == null && context != null) {
            try {
                alertDialog = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show()
            } catch (e: RuntimeException) {
                // On failure the field stays null, so a later show tries again.
                Timber.tag("LoadingDialogView").e(e)
            }

        } else {
            // An existing HUD keeps its first context even when another is passed.
            alertDialog?.show();
        }

    }
    fun hide() {
        // A HUD that is not showing keeps its reference.
        if (alertDialog != null && alertDialog!!.isShowing) {
            alertDialog!!.dismiss()
            alertDialog = null
        }

    }
}
