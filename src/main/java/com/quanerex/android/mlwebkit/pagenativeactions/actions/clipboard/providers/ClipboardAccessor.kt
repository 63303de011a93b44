package com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.providers

import android.content.ClipboardManager
import android.content.Context
import android.os.Build

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.exceptions.ClipboardReadException
import com.quanerex.android.mlwebkit.pagenativeactions.actions.clipboard.exceptions.ClipboardWriteException

/**
 * A utility class to manage read and write operations on the device's system clipboard.
 */
class ClipboardAccessor(
    private val clipDataProvider: ClipDataProvider,
    private val buildVersionProvider: BuildVersionProvider,
) {

    companion object {
        /** The system clipboard of [context]. */
        private fun clipboardManager(context: Context): ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Clears all data from the device's clipboard.
     *
     * @param context The application context.
     * @throws ClipboardWriteException If a failure occurs during the clear operation.
     */
    fun clear(context: Context) {
        try {
            val clipboard = clipboardManager(context)
            if (buildVersionProvider.getSdkInt() >= Build.VERSION_CODES.P) {
                clipboard.clearPrimaryClip()
            } else {
                // Fallback for older Android versions.
                val clip = clipDataProvider.newPlainText("", "")
                clipboard.setPrimaryClip(clip)
            }
        } catch (e: Exception) {
            AppMonitoring.logs.e(
                message = "Failure while writing clipboard",
                attributes = mapOf("exception" to e),
            )
            throw ClipboardWriteException("Failure while writing clipboard", e)
        }
    }

    /**
     * Reads text from the device's clipboard.
     *
     * @param context The application context.
     * @return The string content of the clipboard, or `null` if it's empty or does not contain text.
     * @throws ClipboardReadException If a failure occurs during the read operation.
     */
    fun read(context: Context): String? {
        return try {
            val clipboard: ClipboardManager = clipboardManager(context)
            clipboard.primaryClip?.getItemAt(0)?.text?.toString()
        } catch (e: Exception) {
            AppMonitoring.logs.e(
                message = "Failure while reading clipboard",
                attributes = mapOf("exception" to e),
            )
            throw ClipboardReadException("Failure while reading clipboard", e)
        }
    }

    /**
     * Writes a string to the device's clipboard.
     *
     * @param context The application context.
     * @param text The string to be copied to the clipboard.
     * @throws ClipboardWriteException If a failure occurs during the write operation.
     */
    fun write(context: Context, text: String) {
        try {
            val clipboard = clipboardManager(context)
            val clipData = clipDataProvider.newPlainText(text, text)
            clipboard.setPrimaryClip(clipData)
        } catch (e: Exception) {
            AppMonitoring.logs.e(
                message = "Failure while writing clipboard",
                attributes = mapOf("exception" to e),
            )
            throw ClipboardWriteException("Failure while writing clipboard", e)
        }
    }
}
