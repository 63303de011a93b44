package com.quanerex.android.sp_prepaid_actions.globe_actions.action

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.action.e
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.sp_prepaid_actions.globe_actions.dto.Enrollment2
import com.quanerex.android.sp_prepaid_actions.globe_actions.dto.UserInfo
import com.quanerex.android.sp_prepaid_actions.globe_actions.parse.EnrollmentParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GlobeUpdateEnrollmentAction : com.quanerex.android.mlwebkit.pagenativeactions.a {

    override fun getAction(): String = "globe_update_enrollment"

    override fun getActionContext(): NativeActionContext = NativeActionContext.d

    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult {
        // If the API is not a WebKitPageNativeActionApi, this cast throws ClassCastException.
        return updateEnrollment(request, api as WebKitPageNativeActionApi)
    }

    suspend fun updateEnrollment(
        request: NativeActionRequest,
        api: WebKitPageNativeActionApi
    ): JsResult {
        val context = api.j() ?: return JsResult.Companion.a("No context provided")

        return try {
            val args = UpdateEnrollmentArgs(request.args)
            // resultEnrollment runs on the IO dispatcher.
            val result: JSONObject = withContext(Dispatchers.IO) { resultEnrollment(context, args) }
            JsResult(com.quanerex.android.mlwebkit.pagenativeactions.actions.session.a(result, 4))
        } catch (e: IllegalArgumentException) {
            JsResult.Companion.a(e.message)
        }
    }

    /**
     * Properties are built in order on construction, so the enrollment is parsed before UserInfo
     * reads the same args. Equality compares only args.
     */
    data class UpdateEnrollmentArgs(val args: e) {
        val request: Enrollment2 = EnrollmentParser.parseWithEnrollId(args)
        val enrollment: UserInfo = UserInfo(args)
    }
}
