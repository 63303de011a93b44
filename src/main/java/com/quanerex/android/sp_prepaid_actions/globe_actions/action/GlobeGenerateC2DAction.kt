/*
 * Runs the page action "globe_generate_c2d". It requires fine location permission and an Android
 * context, then validates the request args. It then calls generarC2D on the shared c2dLibrary, off
 * the caller's dispatcher and under a lock, and wraps the returned JSON in a SessionResultHandler.
 * Argument errors and other exceptions become JsResult errors instead of escaping to the page.
 */
package com.quanerex.android.sp_prepaid_actions.globe_actions.action

import android.content.Context
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.mlwebkit.pagenativeactions.actions.session.SessionResultHandler
import com.quanerex.android.mobile_permissions.permissions.Permission
import com.quanerex.android.mobile_permissions.permissions.enums.OptionType
import com.quanerex.android.sp_prepaid_actions.globe_actions.EnrollmentMapper
import com.quanerex.android.sp_prepaid_actions.globe_actions.dto.Enrollment
import com.quanerex.android.sp_prepaid_actions.globe_actions.parse.EnrollmentParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GlobeGenerateC2DAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {

    override fun getAction(): String = "globe_generate_c2d"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        return generateC2D(request, api as WebKitPageNativeActionApi)
    }

    suspend fun generateC2D(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        // Without a permissions API the permission counts as not granted
        val hasFineLocationPermission = api.permissionsApi
            ?.managerLazy
            ?.value
            ?.hasPermission(Permission.AccessFineLocation) ?: false

        // Permission is checked before the context and args, so a missing permission is reported
        // even when the args are also invalid.
        if (!hasFineLocationPermission) {
            return JsResult.error("Fine location permission not granted")
        }

        val context = api.getContextOrNull() ?: return JsResult.error("No context provided")

        return try {
            // The constructor validates the args, so an IllegalArgumentException thrown here lands
            // in the first catch.
            val args = GenerateC2DArgs(request.args)
            // The blocking library call runs on Dispatchers.IO, and any exception it throws is
            // rethrown here and reaches the catches below.
            val result: JSONObject = withContext(Dispatchers.IO) { resultC2D(context, args) }
            JsResult(SessionResultHandler(result, 2))
        } catch (e: IllegalArgumentException) {
            JsResult.error(e.message ?: "Invalid arguments provided")
        } catch (e: Exception) {
            // Only other exceptions reach this catch, because the narrower catch comes first; for
            // example, a NullPointerException with no message yields "Error generating C2D:
            // NullPointerException".
            JsResult.error(e.message ?: "Error generating C2D: ${e.javaClass.simpleName}")
        }
    }

    // Calls into the shared library instance are serialized.
    private fun resultC2D(context: Context, args: GenerateC2DArgs): JSONObject =
        synchronized(EnrollmentMapper.c2dLibrary) {
            // The lock is held for the whole call, so it cannot overlap the request and
            // update-enrollment actions, which lock the same instance.
            EnrollmentMapper.c2dLibrary.generarC2D(
                context,
                EnrollmentMapper.toEnrollment(args.request),
                args.trama,
                args.serverDateTime
            )
        }

    /**
     * Properties are evaluated in declaration order, so the enrollment is parsed before trama and
     * server_date_time are checked, and the first failure decides the error.
     */
    data class GenerateC2DArgs(val args: ActionArgs) {
        val request: Enrollment = EnrollmentParser.parseWithEnrollId(args)
        val trama: String = args["trama"] as? String
            ?: throw IllegalArgumentException("Invalid trama")
        /**
         * Any Number is accepted and truncated, so 12.9 becomes 12; a string or an absent value
         * throws.
         */
        val serverDateTime: Long = (args["server_date_time"] as? Number)?.toLong()
            ?: throw IllegalArgumentException("Invalid server_date_time")
    }

    companion object GlobeGenerateC2DCompanion {
        @JvmField
        internal val REQUEST_BHC_OPTIONS = mapOf(
            OptionType.PROJECT to "sp-prepaid-actions-android",
            OptionType.CONTEXT to "globe_generate_c2d"
        )
    }
}
