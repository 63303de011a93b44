/*
 * Handles the "wk_open_camera" component action. It reads an optional permission-message map from
 * the request, builds a forced modal with a custom or resource-based title and message, and asks
 * the permissions API for camera access. Only when access is granted does control pass to
 * OpenCameraHandler, whose result goes back to the page. A missing permissions API or a refused
 * permission ends the call early with a JsResult error instead of throwing.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions

import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsStrings
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.ForcedModalFactory
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.OpenCameraHandler
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.pagenativeactions.utils.OptionsBuilder
import com.quanerex.android.mobile_permissions.permissions.Permission

internal class CameraAction : ComponentNativeAction {

    /**
     * The cast throws ClassCastException if a WebKitNativeApi that is not a
     * WebKitComponentNativeActionApi is passed in.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi) =
        openCamera(request, api as WebKitComponentNativeActionApi)

    override fun getActionContext(): NativeActionContext = NativeActionContext.COMPONENT

    override fun getAction(): String = ACTION_OPEN_CAMERA

    private suspend fun openCamera(request: NativeActionRequest, api: WebKitComponentNativeActionApi): Any {
        val action = PermissionArgs(request.args)
        // Without a permissions API no prompt can be shown, so the call stops here with an error
        // tagged for that API.
        val permissionsApi = api.permissionsApi
            ?: return JsResult.error(NativeApiTags.permissionsApiTag)
        val handler = OpenCameraHandler()
        // Title and description are looked up separately, so a map holding only "title" keeps that
        // title and gets the default message. Values of any type are turned into text with
        // toString, so 5 becomes "5".
        val (title, message) = action.permissionMessage.run {
            val title = this?.get(TITLE)
            val message = this?.get(DESCRIPTION)
            // The default texts are resolved even when custom ones are provided.
            val defaultTitle = api.getRequiredContext().getString(
                PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_camera_title,
            )
            val defaultMessage = api.getRequiredContext().getString(
                PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_camera_message,
            )
            (title ?: defaultTitle).toString() to (message ?: defaultMessage).toString()
        }
        val permissionModal = ForcedModalFactory.instance.create(title, message)
        val options = OptionsBuilder.instance.buildOptions(action = ACTION_OPEN_CAMERA)
        // Suspends until the permission flow finishes and reports the outcome as a Boolean.
        val isPermissionGranted = permissionsApi.requestPermission(
            Permission.Camera,
            permissionModal,
            options,
        )
        if (!isPermissionGranted) {
            return JsResult.error("Permission not granted.")
        }
        // The handler runs only after permission is granted, and its result is returned to the
        // page unchanged.
        return handler.handle(api)
    }

    /**
     * When "permission_message" is absent, permissionMessage is null and both texts fall back to
     * the defaults.
     */
    class PermissionArgs(args: ActionArgs) {
        val permissionMessage: Map<String, Any?>? by args.optional(PERMISSION_MESSAGE)
    }

    companion object {
        private const val ACTION_OPEN_CAMERA = "wk_open_camera"
        private const val PERMISSION_MESSAGE = "permission_message"
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
    }
}
