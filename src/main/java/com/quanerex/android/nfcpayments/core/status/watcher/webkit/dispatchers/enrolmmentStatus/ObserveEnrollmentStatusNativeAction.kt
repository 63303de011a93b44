/*
 * Page native action that starts the shared enrollment watcher for the signed-in user, relays
 * every status change as a bundle on two message buses, and answers the page with the current
 * status as a string. execute resolves the context and the watcher singleton, getEnrollmentStatus
 * checks for a user id and wraps the answer in a JsResult, and watchEnrollmentStatus performs the
 * start, broadcast and read steps in that order. A missing context or user id ends the call with
 * an error result before the watcher is started.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit.dispatchers.enrolmmentStatus

import android.content.Context
import androidx.core.os.bundleOf
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * The native action to perform.
 * The `observe_token_nfc_status` action is responsible for observing the enrollment status.
 * This action can return an error if the user is not authenticated.
 */
class ObserveEnrollmentStatusNativeAction(
    private val action: String = "observe_token_nfc_status",
    private val actionContext: NativeActionContext = NativeActionContext.DEFAULT.plus(NativeActionContext.EXTENSION),
) : com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi {
    override fun getAction(): String = action

    override fun getActionContext(): NativeActionContext = actionContext

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ): JsResult {
        // Unchecked cast: a different api implementation makes this throw ClassCastException.
        val webkitApi = api as WebKitPageNativeActionApi
        val context = webkitApi.getContextOrNull() ?: return JsResult.error("Context is null")

        val watcher = EnrollmentStatusWatcherImpl.getInstance(context)

        return getEnrollmentStatus(
            webKitPageNativeActionApi = webkitApi,
            enrollmentStatusWatcherImpl = watcher,
        )
    }

    private suspend fun getEnrollmentStatus(
        webKitPageNativeActionApi: WebKitPageNativeActionApi,
        enrollmentStatusWatcherImpl: EnrollmentStatusWatcherImpl
    ): JsResult {
        // Created first so it can be returned unchanged, with no error, when the context lookup
        // below yields null.
        val jsResult = JsResult.empty()
        val userId = AuthenticationInstance.userId ?: return JsResult.error("User not authenticated")

        val context = webKitPageNativeActionApi.getContextOrNull() ?: return jsResult
        val result = watchEnrollmentStatus(enrollmentStatusWatcherImpl, context, userId)
        jsResult.result(result)
        return jsResult
    }

    /**
     * first() on a StateFlow returns at once with the current value, so the reply is NotStarted
     * whenever the watcher has not emitted by then, not necessarily the first status from the
     * enrollment manager.
     */
    private suspend fun watchEnrollmentStatus(
        enrollmentStatusWatcherImpl: EnrollmentStatusWatcherImpl,
        context: Context,
        userId: String
    ): String {
        // Start watching but don't wait for completion
        enrollmentStatusWatcherImpl.start(context, userId)

        // Publishes every status change on both message buses
        EnrollmentStatusDispatcher.scope.launch {
            // Collecting a StateFlow never completes, so this coroutine keeps publishing until its
            // scope is cancelled; each execute call adds one more such collector.
            enrollmentStatusWatcherImpl.statusFlow.collect { status ->

                val eventData = bundleOf(
                    Pair("enrollment_status", status.toWalletEnrollmentStatus())
                )

                // The same bundle goes to both buses under the same topic, so listeners on either
                // receive identical data.
                com.quanerex.android.commons.data.dispatcher.Dispatcher.dispatch("topic_token_nfc_status", eventData)
                com.quanerex.android.data_dispatcher.core.DataDispatcher.dispatch("topic_token_nfc_status", eventData)
            }
        }

        enrollmentStatusWatcherImpl.statusFlow.launchIn(CoroutineScope(Dispatchers.Default))

        // Return the first status (this will update the JS result)
        return enrollmentStatusWatcherImpl.statusFlow.first().toWalletEnrollmentStatus().toString()
    }
}
