package com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import androidx.core.content.ContextCompat
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.DownloadCallback
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.DownloadFileAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi

/**
 * Runs the user actions that hand work to the system for a page, through the page's component
 * API: for now the file download of wk_download_file, queued on the system DownloadManager into
 * the public Downloads folder, with the page's headers (and the user's access token when the page
 * asks for it). The callback is told when the system reports the download finished.
 */
internal class UserActionHandlerRegistry(
    private val api: WebKitComponentNativeActionApi,
) {

    /**
     * Queues the download of [arguments]' url. The action has already checked the url, file name
     * and mime type; a failure to queue throws, which the action reports as an error.
     */
    fun download(arguments: DownloadFileAction.DownloadFileArgs, callback: DownloadCallback) {
        val context = api.getRequiredContext().applicationContext
        val url = requireNotNull(arguments.url) { "The 'url' cannot be null or empty. Provide a valid url." }
        val fileName = arguments.getFileName().orEmpty()
        val request = DownloadManager.Request(Uri.parse(url)).apply {
            arguments.headers.forEach { (name, value) ->
                value?.let { addRequestHeader(name, it.toString()) }
            }
            if (arguments.isAccessTokenRequired) {
                api.getAuthSessionApi()?.getSessionToken()?.let { token ->
                    addRequestHeader(AUTHORIZATION_HEADER, "$BEARER_PREFIX$token")
                }
            }
            setMimeType(arguments.getMimeType())
            setTitle(fileName)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        }
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadId = downloadManager.enqueue(request)
        ContextCompat.registerReceiver(
            context,
            DownloadCompleteReceiver(downloadManager, downloadId, callback),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }

    /**
     * Waits for the system's completion broadcast of one download, tells the callback how it
     * ended and unregisters itself.
     */
    private class DownloadCompleteReceiver(
        private val downloadManager: DownloadManager,
        private val downloadId: Long,
        private val callback: DownloadCallback,
    ) : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (id != downloadId) return
            context.unregisterReceiver(this)
            val status = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                } else {
                    null
                }
            }
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                callback.onSuccess()
            } else {
                callback.onFailure(null)
            }
        }
    }

    private companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
        const val BEARER_PREFIX = "Bearer "
    }
}
