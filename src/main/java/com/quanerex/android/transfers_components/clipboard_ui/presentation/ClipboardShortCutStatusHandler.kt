/*
 * Handles clipboard events for one ClipboardShortCut by updating its shared status and calling the
 * deeplink callbacks carried in each event. For clipboard data, it either posts the text to a
 * transfer-init action on the IO dispatcher, when a flag defaulting to off is enabled, or asks the
 * view model for a modal. Modal, no-match and empty events return status to NONE so the next
 * readClipboard can run. Clear events wipe the clipboard and send a tracking path. Because it
 * implements (ClipboardEvent?) -> Unit, it can be passed as a plain event callback.
 */
package com.quanerex.android.transfers_components.clipboard_ui.presentation

import com.google.gson.Gson
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.transfers_components.clipboard_core.viewmodels.status.ClipboardEvent
import com.quanerex.android.transfers_components.clipboard_ui.presentation.ClipboardShortCut.LoadModalStatus
import com.quanerex.android.transfers_components.commons.extensions.clearClipboard
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.core.mobileactions.TransferInitComponentAction
import com.quanerex.android.transfers_components.core.model.ui.TransferInitComponentUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * [ClipboardShortCutStatusHandler] class to handle [ClipboardEvent]
 *
 * @param clipboardShortCut [ClipboardShortCut] instance
 */
internal class ClipboardShortCutStatusHandler(private val clipboardShortCut: ClipboardShortCut) :
    (ClipboardEvent?) -> Unit {

    /**
     * Inside with, activity, flowId, journeyId and viewModel come from the shortcut. The bare name
     * status means the event parameter, so the shortcut's field has to be written as this.status.
     */
    override operator fun invoke(status: ClipboardEvent?): Unit = with(clipboardShortCut) {
        when (status) {
            is ClipboardEvent.ClipboardData -> {
                if (FeatureFlagChecker.isFeatureEnabled(FEATURE_FLAG_CLIPBOARD_TIC_ENABLED, false)) {
                    this.status = LoadModalStatus.REQUEST_SERVICE
                    val metadata = mapOf(
                        JOURNEY_ID to journeyId,
                        FLOW_ID to flowId
                    )
                    // For input abc, the serialized body is
                    // {"flow":"clipboard","input":{"value":"abc","type":"clipboard"}}.
                    val data = mapOf(
                        VALUE to status.input,
                        TYPE to CLIPBOARD_KEY
                    )
                    val toolbox = mapOf(
                        FLOW to CLIPBOARD_KEY,
                        INPUT to data
                    )
                    // If serialization fails, the request falls back to an empty body instead of
                    // throwing.
                    val postBody = runCatching { Gson().toJson(toolbox) }.getOrDefault(EMPTY_STRING)
                    val transferInitComponentAction = TransferInitComponentAction(postBody, metadata, true)
                    val actionClient = ActionClient(activity, true)
                    // A new scope is created for each event and is not bound to the activity, so
                    // the deeplink callback and status write below run on an IO thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            val response = ActionExecutor.execute(actionClient, transferInitComponentAction)
                            if (response.isSuccess) {
                                // This data holds the response and shadows the request map
                                // declared above.
                                val data = response.getOrNull()
                                val responseStatus = data?.status
                                val model = data?.model as? TransferInitComponentUI
                                val deeplink = model?.deeplink
                                // Both a status equal to the SUCCESS value and a non-null deeplink
                                // are required. A failed result, any other status, a missing
                                // deeplink or a thrown exception all go to emptyClipboardStatus.
                                if (responseStatus == ApiResponse.Status.SUCCESS.value && deeplink != null) {
                                    viewModel?.saveLocalStorageDataOrClear(status.input)
                                    status.deeplink(deeplink)
                                    // Only this branch resets status directly. The other branches
                                    // leave it at REQUEST_SERVICE and hand off to
                                    // emptyClipboardStatus.
                                    clipboardShortCut.status = LoadModalStatus.NONE
                                } else {
                                    viewModel?.emptyClipboardStatus(status.deeplink)
                                }
                            } else {
                                viewModel?.emptyClipboardStatus(status.deeplink)
                            }
                        } catch (e: Exception) {
                            viewModel?.emptyClipboardStatus(status.deeplink)
                        }
                    }
                } else {
                    // With no view model, nothing is requested and status keeps its current value.
                    viewModel?.let {
                        this.status = LoadModalStatus.REQUEST_SERVICE
                        it.getClipboardModal(status.input, status.deeplink)
                    }
                }
            }
            is ClipboardEvent.ShowOnModal -> {
                status.deeplink(status.modal)
                this.status = LoadModalStatus.NONE
            }
            is ClipboardEvent.MatchNotFound -> {
                this.status = LoadModalStatus.NONE
                // The MatchNotFound callback is non-null and receives null. The EmptyClipboard
                // callback below is nullable and is invoked only when present.
                status.deeplink(null)
            }
            is ClipboardEvent.EmptyClipboard -> {
                this.status = LoadModalStatus.NONE
                status.deeplink?.invoke(null)
            }
            is ClipboardEvent.ClearClipboard -> {
                // This branch leaves status unchanged.
                activity.clearClipboard()
                viewModel?.sendAppTrack(CLIPBOARD_SHORTCUT_CLEAR_PATH, status.extraData)
            }
            // A null event is ignored.
            null -> Unit
        }
    }

    private companion object {
        const val FEATURE_FLAG_CLIPBOARD_TIC_ENABLED = "is_clipboard_tic_enabled_android"
        const val JOURNEY_ID = "journey_id"
        const val FLOW_ID = "flow_id"
        const val VALUE = "value"
        const val TYPE = "type"
        const val CLIPBOARD_KEY = "clipboard"
        const val FLOW = "flow"
        const val INPUT = "input"
        const val EMPTY_STRING = ""
        const val CLIPBOARD_SHORTCUT_CLEAR_PATH = "/clipboard/shortcut/clear"
    }
}
