/*
 * Reads the first text item from the device clipboard and passes it to a view model, using a
 * status field to allow only one read cycle at a time. readClipboard does anything only while the
 * remote flag is on (defaulting to true) and status is NONE, and it moves status to
 * READING_CLIPBOARD before reading. ClipboardShortCutStatusHandler later moves the same field to
 * REQUEST_SERVICE or back to NONE. Here, only a missing clip or a read exception resets it to
 * NONE.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation

import android.content.ClipboardManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.ClipboardShortCutViewModel
import com.quanerex.android.transfers_components.clipboard_ui.webkitExtension.ClipboardWebkitHandler

/**
 * [ClipboardShortCut] class to handle clipboard behaviour
 *
 * @param activity [AbstractActivity] activity for Context and ClipboardManager
 * @param flowId [String] flowId to send to service
 * @param journeyId [String] journeyId to send to service
 */
class ClipboardShortCut(
    internal val activity: AbstractActivity,
    internal val flowId: String,
    internal val journeyId: String = UNKNOWN
) {

    /**
     * Set from outside this class. While it is null, readClipboard still changes status but sends
     * nothing.
     */
    @VisibleForTesting
    internal var viewModel: ClipboardShortCutViewModel? = null

    /**
     * Shared with ClipboardShortCutStatusHandler, which writes it while handling events for this
     * instance.
     */
    @VisibleForTesting
    internal var status: LoadModalStatus = LoadModalStatus.NONE

    /**
     * Function to read clipboard
     *
     * @param deeplink [ClipboardWebkitHandler] deeplink function
     */
    fun readClipboard(deeplink: ClipboardWebkitHandler) {
        if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_CLIPBOARD_ENABLED, true)) {
            // Guard: a call made while a read or request is in progress does nothing until some
            // path sets status back to NONE.
            if (status == LoadModalStatus.NONE) {
                status = LoadModalStatus.READING_CLIPBOARD
                val clipboardContent = activity.copyClipBoardContent()
                if (clipboardContent != null) {
                    // A non-null result may still be an empty string, because only a null result
                    // is treated as an empty clipboard.
                    viewModel?.getClipboardConfig(clipboardContent, deeplink)
                } else {
                    viewModel?.emptyClipboardStatus(deeplink)
                }
            }
        }
    }

    /**
     * Extension on the activity, so getSystemService resolves against that activity. status still
     * refers to this shortcut's field.
     */
    private fun AbstractActivity.copyClipBoardContent(): String? =
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboard.hasPrimaryClip()) {
                // Only the text of item 0 is used. If the clip exists but that item has no text,
                // the result is null and status is not reset here.
                clipboard.primaryClip?.getItemAt(ZERO)?.text?.toString()
            } else {
                status = LoadModalStatus.NONE
                null
            }
        } catch (e: Exception) {
            // Any exception during the service lookup or clip access is treated like an empty
            // clipboard.
            status = LoadModalStatus.NONE
            null
        }

    /**
     * Phases of one cycle: idle, reading the local clipboard, then waiting for a service or modal
     * result.
     */
    enum class LoadModalStatus {
        NONE,
        READING_CLIPBOARD,
        REQUEST_SERVICE
    }

    internal companion object {
        const val ZERO = 0
        private const val FEATURE_FLAG_CLIPBOARD_ENABLED = "is_clipboard_enabled"
        private const val UNKNOWN = "unknown"
    }
}
