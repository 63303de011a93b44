/*
 * Runs the page action "globe_request_c2d". With an Android context, it builds RequestC2DArgs from
 * the request and calls solicitudC2D on the shared c2dLibrary on Dispatchers.IO while holding that
 * instance's lock. The JSON reply is wrapped in a SessionResultHandler, and argument errors become
 * a JsResult error.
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
import com.quanerex.android.sp_prepaid_actions.globe_actions.EnrollmentMapper
import com.quanerex.android.sp_prepaid_actions.globe_actions.dto.Enrollment
import com.quanerex.android.sp_prepaid_actions.globe_actions.parse.EnrollmentParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GlobeRequestC2DAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {

    override fun getAction(): String = "globe_request_c2d"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        return requestC2D(request, api as WebKitPageNativeActionApi)
    }

    suspend fun requestC2D(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        // Without a context the action stops before any args are parsed.
        val context = api.getContextOrNull() ?: return JsResult.error("No context provided")

        return try {
            // Enrollment parsing and the nu_abt check both happen in the constructor, so bad input
            // throws here, inside the try.
            val args = RequestC2DArgs(request.args)
            val result: JSONObject = withContext(Dispatchers.IO) { resultC2D(context, args) }
            JsResult(SessionResultHandler(result, 3))
        } catch (e: IllegalArgumentException) {
            // The message from RequestC2DArgs, such as "Invalid nu_abt", reaches the page
            // unchanged.
            JsResult.error(e.message)
        }
    }

    // Calls into the shared library instance are serialized.
    private fun resultC2D(context: Context, args: RequestC2DArgs): JSONObject =
        synchronized(EnrollmentMapper.c2dLibrary) {
            // The generate and update-enrollment actions lock the same c2dLibrary instance, so
            // their library calls and this one never run at the same time.
            EnrollmentMapper.c2dLibrary.solicitudC2D(
                context,
                EnrollmentMapper.toEnrollment(args.request),
                args.nuAbt
            )
        }

    data class RequestC2DArgs(val args: ActionArgs) {
        val request: Enrollment = EnrollmentParser.parseWithEnrollId(args)
        /**
         * Only a String is accepted; a number or a missing nu_abt throws.
         */
        val nuAbt: String = args["nu_abt"] as? String
            ?: throw IllegalArgumentException("Invalid nu_abt")
    }
}
