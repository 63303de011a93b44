/*
 * Shows a native modal that the web page requests through this action. execute reads the texts,
 * image id and dismissibility from the request args. It wires three callbacks that receive the
 * page's script bridge, then shows the dialog on the activity's fragment manager under a fixed
 * tag. Success is returned as soon as show is called, without waiting for the user.
 */
package com.quanerex.android.authchallenges.emailvalidation.actions.modal

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.authchallenges.components.andes.builder.AndesModalBuilder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

/**
 * Handles "show_modal": shows a native modal with the texts, illustration and buttons the page
 * sends. The page is told which way the modal was closed ("modalPrimaryActionCalled",
 * "modalSecondaryActionCalled", "modalDismissActionCalled").
 */
class ModalAction(private val activity: FragmentActivity) : PageNativeActionsApi {

    private val actionContext: NativeActionContext = NativeActionContext.DEFAULT

    override fun getAction() = "show_modal"

    override fun getActionContext() = actionContext

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // Without a script bridge the callbacks have no way back to the page, so the call fails
        // with no_script_bridge before anything is shown.
        val bridge = (api as WebKitPageNativeActionApi).scriptBridge
            ?: return JsResult.error("no_script_bridge")
        val args = request.args
        val builder = AndesModalBuilder().apply {
            // Each arg falls back when it is absent or of another type: texts fall back to the
            // empty string, and dismissible falls back to true. Example: is_dismissible sent as
            // the string "false" is not a Boolean, so the modal stays dismissible.
            title = args[TITLE] as? String ?: ""
            description = args[DESCRIPTION] as? String ?: ""
            imageId = args[IMAGE_ID] as? String ?: ""
            primaryButtonText = args[PRIMARY_BUTTON] as? String ?: ""
            secondaryButtonText = args[SECONDARY_BUTTON] as? String ?: ""
            isDismissible = args[DISMISSIBLE] as? Boolean ?: true
            onPrimaryActionClick = ModalPrimaryActionCallback(bridge)
            onSecondaryActionClick = ModalSecondaryActionCallback(bridge)
            onDismiss = ModalDismissActionCallback(bridge)
        }
        // The page learns the user's choice only later, through the three callbacks.
        builder.buildWith(activity).show(activity.supportFragmentManager, TAG)
        return JsResult.success()
    }

    companion object {
        private const val TAG = "authchallenges_modal"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val IMAGE_ID = "image_id"
        private const val PRIMARY_BUTTON = "primary_button_text"
        private const val SECONDARY_BUTTON = "secondary_button_text"
        private const val DISMISSIBLE = "is_dismissible"
    }
}
