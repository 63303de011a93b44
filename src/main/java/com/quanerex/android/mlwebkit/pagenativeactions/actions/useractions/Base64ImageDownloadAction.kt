/*
 * Handles the "base64_download" page action, which decodes a base64 image from the page and saves
 * it to the device after asking for storage write permission. Control runs from execute into
 * downloadBase64Image, which validates the arguments, builds a permission modal, requests the
 * permission, decodes the bytes into a bitmap and passes it to ImageSaver. Each failure path
 * returns a JsResult error instead of throwing, except when the api passed to execute is not a
 * WebKitComponentNativeActionApi.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions

import android.graphics.BitmapFactory
import android.util.Base64
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsStrings
import com.quanerex.android.mlwebkit.pagenativeactions.actions.useractions.handler.ForcedModalFactory
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.WebKitComponentNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.pagenativeactions.utils.OptionsBuilder
import com.quanerex.android.mlwebkit.pagenativeactions.utils.image.ImageSaver
import com.quanerex.android.mobile_permissions.permissions.Permission

/**
 * Action that allows to download an image base 64.
 *
 * ArgsRequired: <code>data</code>
 * ArgsOptional: <code>permission_message</code>
 */
class Base64ImageDownloadAction : ComponentNativeAction {

    /**
     * The cast fails with ClassCastException for any other api type, so this action needs the
     * component context.
     */
    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): Any = downloadBase64Image(request, api as WebKitComponentNativeActionApi)

    private suspend fun downloadBase64Image(request: NativeActionRequest, api: WebKitComponentNativeActionApi): Any {
        val args = Base64ImageArgs(request.args)
        val data = args.data
        // An empty string is rejected here, before any permission prompt is shown.
        if (data.isNullOrEmpty()) return JsResult.error("The 'data' argument cannot be empty or null.")

        // A missing permissions api returns an error carrying only the tag.
        val permissionApi = api.permissionsApi
            ?: return JsResult.error(NativeApiTags.permissionsApiTag)

        val permissionMessage = args.permissionMessage
        // Keys are read from an untyped map, so a non-string value shows up through its toString
        // in the string templates below.
        val title = permissionMessage?.get("title")
        val description = permissionMessage?.get("description")
        val defaultTitle = api.getRequiredContext().getString(
            PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_gallery_title
        )
        val defaultDescription = api.getRequiredContext().getString(
            PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_gallery_message
        )

        val forcedModal = ForcedModalFactory
            .create("${title ?: defaultTitle}", "${description ?: defaultDescription}")

        return try {
            // Suspends until the user answers the forced modal; false means denied.
            val permissionResult = permissionApi.requestPermission(
                Permission.WriteExternalStorage,
                forcedModal,
                OptionsBuilder.buildOptions(BASE64_DOWNLOAD_IMAGE_ACTION)
            )

            if (!permissionResult) return JsResult.error("Permission not granted.")

            // Base64.decode throws IllegalArgumentException on malformed input, and the catch
            // below turns that into the same error as an undecodable image.
            val decodedString = Base64.decode(data, Base64.DEFAULT)
            // Returns null when the bytes are not a format BitmapFactory can decode, which the
            // elvis below turns into an error.
            val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

            val context = api.getRequiredContext()
            // The action's result is whatever saveBitmap returns.
            decodedByte?.let {
                ImageSaver().saveBitmap(it, context)
            } ?: JsResult.error("Failed to generate 'image', check that the base64 string is correct.")
        } catch (ex: IllegalArgumentException) {
            JsResult.error("Failed to generate 'image', check that the base64 string is correct.")
        }
    }

    /**
     * Property delegates read "data" and "permission_message" from the request's args.
     */
    internal class Base64ImageArgs(args: ActionArgs) {
        val data: String? by args.Argument("data")
        val permissionMessage: Map<*, *>? by args.Argument("permission_message")
    }

    override fun getAction(): String =
        BASE64_DOWNLOAD_IMAGE_ACTION

    override fun getActionContext(): NativeActionContext =
        NativeActionContext.COMPONENT

    private companion object {
        const val BASE64_DOWNLOAD_IMAGE_ACTION = "base64_download"
    }
}
