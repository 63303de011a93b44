/*
 * Handles the globe_create_enrollment page action. It parses the request args into an enrollment
 * and user info, then calls crearEnrolamiento on the shared library held by EnrollmentMapper. That
 * call runs on the IO dispatcher while holding a lock on the library, and its return value is
 * wrapped in a SessionResultHandler inside a JsResult. A missing context, or an
 * IllegalArgumentException from parsing or the call, becomes a JsResult error instead.
 */
package com.quanerex.android.sp_prepaid_actions.globe_actions.action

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

class CreateEnrollmentAction : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {

    override fun getAction(): String = "globe_create_enrollment"

    override fun getActionContext(): NativeActionContext = NativeActionContext.PAGE

    /**
     * Narrows api to the page variant, which supplies the Android context this action needs.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult =
        createEnrollment(request, api as WebKitPageNativeActionApi)

    suspend fun createEnrollment(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {
        // Fails before any parsing or library call when no context is available.
        val context = api.getContextOrNull() ?: return JsResult.error("No context provided")

        return try {
            // Args are built inside the try, so an IllegalArgumentException from their eager
            // parsing becomes an error result.
            CreateEnrollmentArgs(request.args).let { args ->
                withContext(Dispatchers.IO) {
                    // Calls into the shared library instance are serialized.
                    synchronized(EnrollmentMapper.c2dLibrary) {
                        // Usuario receives the user fields positionally: email, rut, name,
                        // nickname, phone.
                        EnrollmentMapper.c2dLibrary.crearEnrolamiento(context, EnrollmentMapper.toEnrollment(args.enrollment), Usuario(args.userInfo.email, args.userInfo.rut, args.userInfo.name, args.userInfo.nickname, args.userInfo.phone))
                    }
                }
            }.run {
                // Here this is the value returned by the withContext block.
                val data = SessionResultHandler(this, 1)
                JsResult(data)
            }
        } catch (ex: IllegalArgumentException) {
            // Only IllegalArgumentException is converted; other exceptions propagate to the
            // caller.
            JsResult.error(ex.message)
        }
    }

    /**
     * Both properties are computed in the constructor, so parsing happens once, when the args
     * object is created.
     */
    data class CreateEnrollmentArgs(val args: ActionArgs) {
        val enrollment: Enrollment = EnrollmentParser.parse(args)
        val userInfo: UserInfo = UserInfo(args)
    }
}
