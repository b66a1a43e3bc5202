/*
 * Builds Material dialogs that open as bottom sheets sized to their content.
 */
package com.brabero.util

import android.content.Context
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.brabero.R

class BottomDialog(context: Context) {

    var context: Context? = context

    init {
        // Force-applies the app style to the given context's own theme, overriding its attributes
        // before any dialog is built.
        this.context!!.theme.applyStyle(R.style.AppTheme,true)
    }

    /*
    * creates a material dialog shown as a bottom sheet
    * */
    fun showDialog(): MaterialDialog {

        val dialog = MaterialDialog(context!!, BottomSheet(LayoutMode.WRAP_CONTENT))

        return dialog
    }
}
