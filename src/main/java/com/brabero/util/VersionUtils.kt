/*
 * Reads the running app's own version name and version code from the package manager. If the
 * package lookup fails, it logs the error and returns an empty string.
 */
package com.brabero.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import timber.log.Timber

object VersionUtils {

    fun getAppVersion(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag("VersionUtils").e(e)
            ""
        }
    }

    fun getAppVersionCode(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // From API 28 (P) the long code is read. Below it, only the int versionCode field
            // exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                // Both branches return the code as text, e.g. 42 becomes "42".
                packageInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.tag("VersionUtils").e(e)
            ""
        }
    }
}
