/*
 * Opens an app's store listing, taking the package name from a supplied function at call time. A
 * market: URI is tried first. If no activity handles it, a Play Store web URL is opened instead,
 * and if that fails too the error is swallowed. The companion's cursor is stepped only after the
 * market intent starts.
 */
package com.quanerex.android.facevalidation.obfuscated.store

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.datadog.android.core.internal.data.upload.l

class StoreLauncher(private val packageNameProvider: () -> String) {

    companion object {
        private var cursor = 0
        private var stateB = 1
        private var counter = 0
        private var mark = 1

        init {
            val i = counter
            val i2 = i and 0x27
            val i3 = -(-(i or 0x27))
            // The expression reduces to counter + 0x27, so with counter 0, mark starts at 39.
            mark = (((i2 or i3) shl 1) - (i3 xor i2)) % 128
        }
    }

    // Opens the store page of the provided package, falling back to the web page.
    fun openStore(activity: Activity) {
        // The provider is called on every openStore and is not cached at construction, so each
        // call can target a different package.
        val packageName = packageNameProvider.invoke()
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            try {
                activity.startActivity(webIntent)
            } catch (e2: ActivityNotFoundException) {
            }
            // Returning here skips the cursor update below, which runs only when the market intent
            // has started.
            return
        }
        val i3 = stateB
        val i4 = i3 and 0x77
        cursor = l.d(((i3 xor 0x77) or i4) shl 1, (-((i3 or 0x77) and i4.inv())).inv(), 1, 128)
    }
}
