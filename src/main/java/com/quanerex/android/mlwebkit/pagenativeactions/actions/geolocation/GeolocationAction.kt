/*
 * Handles the "get_geolocation" page action. execute casts the api and wraps the request args,
 * then getGeolocation runs checkPreconditions, builds a forced permission modal, requests
 * fine-location permission and awaits a location from LocationProvider. toJsResult turns the
 * result into the reply. Every failure step returns a JsResult.error instead of throwing, except a
 * failed cast or an exception other than GeolocationException.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation

import android.content.Context
import android.location.LocationManager
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsStrings
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.actions.geolocation.model.GeolocationResult
import com.quanerex.android.mlwebkit.pagenativeactions.utils.NativeApiTags
import com.quanerex.android.mlwebkit.pagenativeactions.utils.OptionsBuilder
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.TypeResource
import com.quanerex.android.mobile_permissions.permissions.models.ForcedModal
import com.quanerex.android.mobile_permissions.permissions.models.Resource

internal class GeolocationAction : PageNativeActionsApi {

    override fun getAction(): String = "get_geolocation"

    override fun getActionContext(): NativeActionContext = NativeActionContext.DEFAULT

    /**
     * Reads the optional "permission_message" map. Only its "title" and "description" keys are
     * used, and any other keys are ignored.
     */
    class PermissionMessageArgs(args: ActionArgs) {
        val permissionMessage by args.optional<Map<String, Any?>?>("permission_message")
    }

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi,
    ): JsResult {
        // The cast assumes a WebKitPageNativeActionApi. Any other type throws ClassCastException
        // here, outside the try block in getGeolocation.
        return getGeolocation(
            api = api as WebKitPageNativeActionApi,
            args = PermissionMessageArgs(request.args),
        )
    }

    /**
     * Returns coordinates from the device's Geolocation.
     */
    suspend fun getGeolocation(
        api: WebKitPageNativeActionApi,
        args: PermissionMessageArgs
    ): JsResult {

        try {
            // A non-null result from checkPreconditions is an error that goes straight back to the
            // page.
            checkPreconditions(api)?.let { return it }

            val permissionMessage = args.permissionMessage
            val permissionTitle = permissionMessage?.get("title")
            val permissionDescription = permissionMessage?.get("description")
            val title =
                api.getContextOrNull()?.getString(PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_geolocation_title)
            val description =
                api.getContextOrNull()?.getString(PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_geolocation_message)

            // Page-supplied text wins over the localized strings. For example, {"title": "Share
            // location"} gives that title with the localized description. If both values are null,
            // the string template produces the text "null".
            val modalPermissions = ForcedModal(
                "${permissionTitle ?: title}",
                "${permissionDescription ?: description}",
                Resource(
                    TypeResource.LOTTIE,
                    "notification-permission-force"
                ),
                api.getContextOrNull()?.getString(PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_geolocation_accept_buttom),
                api.getContextOrNull()?.getString(PageNativeActionsStrings.webkit_page_native_actions_permissions_modal_geolocation_denied_button),
            )

            // This is read again after checkPreconditions because the earlier null check does not
            // carry over to this local value.
            val permissionsApi = api.permissionsApi
                ?: return JsResult.error(NativeApiTags.permissionsApiTag)

            val permissionsGranted = permissionsApi.requestPermission(
                Permission.AccessFineLocation,
                modalPermissions,
                options = OptionsBuilder.buildOptions(action)
            )

            if (!permissionsGranted) {
                return JsResult.error("Location permissions not granted.")
            }

            // `also` returns from getGeolocation only when a context exists and awaitLocation
            // gives a non-null result. Otherwise control falls through to the "not available"
            // error.
            api.getContextOrNull()?.let { context ->
                LocationProvider.awaitLocation(context)?.also { locationResult ->
                    return toJsResult(locationResult)
                }
            }

            return JsResult.error("Geolocation is not available.")
        } catch (error: GeolocationException) {
            return JsResult.error(error.message)
        }
    }

    companion object {
        /**
         * Returns null when all checks pass. A missing context reports the same permissions-api
         * tag as a missing permissionsApi. Availability is judged only by the GPS provider being
         * enabled.
         */
        fun checkPreconditions(api: WebKitPageNativeActionApi): JsResult? {
            val context = api.getContextOrNull() ?: return JsResult.error(NativeApiTags.permissionsApiTag)

            api.permissionsApi
                ?: return JsResult.error(NativeApiTags.permissionsApiTag)

            val locationManager = context.getSystemService(Context.LOCATION_SERVICE)
                    as LocationManager
            val isGeolocationAvailable =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGeolocationAvailable) {
                return JsResult.error("Geolocation is disabled.")
            }
            return null
        }

        /**
         * An unexpired Success becomes a map holding only latitude and longitude. An expired
         * Success becomes an error, and a Failure carries its exception message.
         */
        fun toJsResult(result: GeolocationResult): JsResult = when (result) {
            is GeolocationResult.Success ->
                if (!result.geolocation.isExpired) {
                    val geolocation = result.geolocation
                    val coordinates: Map<String, Any>? = mapOf(
                        "latitude" to geolocation.latitude,
                        "longitude" to geolocation.longitude,
                    )
                    JsResult { this.result(coordinates) }
                } else {
                    JsResult.error("Geolocation is expired")
                }
            is GeolocationResult.Failure ->
                JsResult.error(result.exception.message)
        }
    }
}
