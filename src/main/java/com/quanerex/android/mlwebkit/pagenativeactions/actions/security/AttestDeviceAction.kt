/*
 * Gets a device attestation token for the page by suspending until the attestation manager reports
 * a signature through a callback. execute casts the api to the page variant, attestDevice takes
 * the required context from it, and suspendCoroutine turns the callback into a suspending call.
 * The token, or null, is then wrapped in a JsResult. An AttestationException caught here becomes
 * an error result carrying its message.
 */
package com.quanerex.android.mlwebkit.pagenativeactions.actions.security

import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import com.quanerex.android.security.attestation.AttestationManager
import kotlin.coroutines.suspendCoroutine

/**
 * Action to conduct a device attestation check.
 * As a result the app will give the attest via callback.
 */
internal class AttestDeviceAction : PageNativeActionsApi {

    override fun getAction(): String = "attest_device"

    override fun getActionContext(): NativeActionContext = NativeActionContext.SHARED

    /**
     * The cast expects a page api; any other WebKitNativeApi fails with ClassCastException instead
     * of an error result.
     */
    override suspend fun execute(request: NativeActionRequest, api: WebKitNativeApi): JsResult =
        attestDevice(request, api as WebKitPageNativeActionApi)

    private suspend fun attestDevice(request: NativeActionRequest, api: WebKitPageNativeActionApi): JsResult {
        try {
            val context = api.getRequiredContext()

            // The action stays suspended until the callback resumes the continuation, so a
            // callback that never fires never completes the action, and resuming it twice throws
            // IllegalStateException.
            val output = suspendCoroutine<String?> { result ->
                AttestationManager
                    .getInstance()
                    .state
                    .retrieveAttestationSignature(context, UNKNOWN, AttestationResultCallback(result))
            }
            // The attestation token goes back to the page as the result. Only a null token is
            // rejected; an empty one is still sent.
            return JsResult {
                if (output == null) {
                    throw AttestationException("The 'token' value is empty or null.")
                }
                result(output)
            }
        } catch (e: AttestationException) {
            // The page sees the fixed prefix followed by the exception message.
            val errorMessage = "The Attestation Service was generated the following error:  ${e.message}"
            return JsResult.error(errorMessage)
        }
    }

    class AttestationException(message: String) : TrackableException(message)

    companion object {
        private const val RESULT_CODE_SUCCESS = 8
        private const val UNKNOWN = "unknown"
    }
}
