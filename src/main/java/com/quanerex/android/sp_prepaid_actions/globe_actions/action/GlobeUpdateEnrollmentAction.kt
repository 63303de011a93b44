/*
 * Runs the page action "globe_update_enrollment". With an Android context, it parses the
 * enrollment and the user fields from the request args. It then calls actualizarEnrolamiento on
 * the shared c2dLibrary on Dispatchers.IO while holding that instance's lock. EnrollmentMapper
 * converts the enrollment, and the UserInfo fields are passed to a Usuario constructor. The JSON
 * reply is wrapped in a SessionResultHandler, and argument errors become a JsResult error.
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
import com.quanerex.android.sp_prepaid_actions.globe_actions.dto.UserInfo
import com.quanerex.android.sp_prepaid_actions.globe_actions.parse.EnrollmentParser
import com.calsara.libc2d.Usuario
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GlobeUpdateEnrollmentAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {

    override fun getAction(): String = "globe_update_enrollment"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        return updateEnrollment(request, api as WebKitPageNativeActionApi)
    }

    suspend fun updateEnrollment(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        // Without a context the action ends before any args are parsed.
        val context = api.getContextOrNull() ?: return JsResult.error("No context provided")

        return try {
            // The enrollment and the UserInfo are both built here, so any IllegalArgumentException
            // from parsing them is caught below.
            val args = UpdateEnrollmentArgs(request.args)
            val result: JSONObject = withContext(Dispatchers.IO) { resultEnrollment(context, args) }
            JsResult(SessionResultHandler(result, 4))
        } catch (e: IllegalArgumentException) {
            JsResult.error(e.message)
        }
    }

    /**
     * Properties are built in order on construction, so the enrollment is parsed before UserInfo
     * reads the same args. Equality compares only args.
     */
    // Calls into the shared library instance are serialized.
    private fun resultEnrollment(context: Context, args: UpdateEnrollmentArgs): JSONObject =
        synchronized(EnrollmentMapper.c2dLibrary) {
            // Usuario takes five positional UserInfo fields in the order email, rut, name,
            // nickname, phone, so reordering the arguments changes which value lands in which
            // field.
            EnrollmentMapper.c2dLibrary.actualizarEnrolamiento(
                context,
                EnrollmentMapper.toEnrollment(args.request),
                Usuario(args.enrollment.email, args.enrollment.rut, args.enrollment.name, args.enrollment.nickname, args.enrollment.phone)
            )
        }

    data class UpdateEnrollmentArgs(val args: ActionArgs) {
        val request: Enrollment = EnrollmentParser.parseWithEnrollId(args)
        val enrollment: UserInfo = UserInfo(args)
    }
}
