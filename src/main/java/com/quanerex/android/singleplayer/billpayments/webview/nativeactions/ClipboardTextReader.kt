/*
 * Reads the text of the first item on the system clipboard through a static companion function. It
 * returns null when there is no clip or the item has no text. Any failure is logged to app
 * monitoring and then rethrown wrapped in ClipboardReadException.
 */
package com.quanerex.android.singleplayer.billpayments.webview.nativeactions

import android.content.ClipboardManager
import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.singleplayer.billpayments.webview.utils.BuildVersionProvider

internal class ClipboardTextReader(
    buildVersionProvider: BuildVersionProvider,
    clipDataProvider: ClipDataProvider
) {

    companion object {
        @JvmStatic
        internal fun readClipboardText(context: Context): String? {
            return try {
                // A missing service, or one that is not a ClipboardManager, throws
                // ClipboardProviderException, which the catch below wraps like any other failure.
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                        ?: throw ClipboardProviderException()

                // Only the first clip item is read, and its text is converted with toString.
                val primaryClip = clipboardManager.primaryClip
                    ?.getItemAt(0)
                    ?.text
                    ?.toString()

                primaryClip
            } catch (exception: Exception) {
                val message = "Failure while reading clipboard"
                AppMonitoring.logs.e(message, mapOf(message to exception.message))
                throw ClipboardReadException(message, exception)
            }
        }
    }
}
