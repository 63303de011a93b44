/*
 * Holds back page loads until a report-success event arrives on the event bus, then stops holding
 * them. Each load while enabled subscribes a fresh subscriber and waits up to ten seconds.
 */
package com.quanerex.android.dogfooding.configure.configurer.webkit

import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.MetadataReportSubscriber
import com.quanerex.android.in_app_report.configure.launcher.mainfacade.ReportSuccessPublisher
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

class InterceptorMetadata(
    private val sendMetadata: WebkitPageNativeActions
) : WebkitInterceptor {

    /**
     * Cleared by the first callback that fires, whether it reports true or false. A timeout leaves
     * it set, so the next load waits again.
     */
    var enabled = true

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        if (enabled) {
            sendMetadataWithTimeout()
        }
        return request
    }

    // Holds the page load until the report success event arrives, for ten seconds at most.
    private suspend fun sendMetadataWithTimeout(): Boolean =
        withTimeoutOrNull(10_000L) {
            val reportSent = CompletableDeferred<Boolean>()
            val callback: (Boolean) -> Unit = { success ->
                enabled = false
                reportSent.complete(success)
            }
            val subscriber = MetadataReportSubscriber { callback(it) }
            ReportSuccessPublisher()
            EventBus.subscribe("report_success_topic", subscriber)
            // Resumes with the event's flag. After 10 000 ms withTimeoutOrNull yields null
            // instead, which becomes false.
            reportSent.await()
        } ?: false
}
