package com.quanerex.android.maxwell_integrations.components.fab.ui

import android.view.View
import com.quanerex.android.commons.core.preferences.TaskRunnable
import com.quanerex.android.credits.ui_components.components.views.ActionDispatcher
import com.quanerex.android.nfcpayments.core.logger.NfcLogger
import com.quanerex.android.nfcpayments.flows.hub.presentation.view.HubActivity
import java.io.File

/**
 * Long click listener shared by two callers: [kind] 0 runs an [ActionDispatcher],
 * any other value zips the NFC logger files for a [HubActivity] on a background thread.
 */
public class FabLongClickListener(
    private val target: Any,
    private val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (kind) {
            0 -> {
                (target as ActionDispatcher).invoke()
                return true
            }
            else -> {
                // For any kind other than 0, target must be a HubActivity.
                val activity = target as HubActivity
                val files = NfcLogger.wrapper?.logger?.files
                if (files != null) {
                    val firstFile = files.first() as File?
                    val logsDir = firstFile?.parentFile
                    val zipPath = activity.cacheDir.absolutePath + "/extract-logs.zip"
                    // Zipping runs on a new thread so the UI thread is not blocked. The archive is
                    // written to the activity's cache directory.
                    Thread(TaskRunnable(zipPath, logsDir, activity)).start()
                }
                // Returns true so the long click is consumed, even when there are no logger files.
                return true
            }
        }
    }
}
