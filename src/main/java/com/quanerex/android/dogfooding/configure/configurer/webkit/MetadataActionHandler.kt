/*
 * Answers the page's metadata_action call with a JsResult built from the current report metadata.
 * The holder's reportMetaData becomes a map of chat, dogcase and platform fields, which
 * JsResultMapper with id 0 wraps. With no report, the mapper's null branch applies instead.
 */
package com.quanerex.android.dogfooding.configure.configurer.webkit

import com.quanerex.android.dogfooding.configure.infrastructure.model.metadata.ReportMetadataBuilder
import com.quanerex.android.dogfooding.configure.infrastructure.model.metadata.ReportMetadataContract
import com.quanerex.android.dogfooding.configure.infrastructure.model.metadata.ReportMetadataHolder
import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.action.api.WebKitNativeApi
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi
import com.quanerex.android.mlwebkit.pagenativeactions.WebKitPageNativeActionApi

class MetadataActionHandler(
    private val metaDataHolder: ReportMetadataContract,
    private val dataBuilder: ReportMetadataBuilder
) : PageNativeActionsApi, WebkitPageNativeActions {
    override fun getActionContext() = NativeActionContext.PAGE

    override fun getAction() = "metadata_action"

    override suspend fun execute(
        request: NativeActionRequest,
        api: WebKitNativeApi
    ) = (api as WebKitPageNativeActionApi).let {
        JsResult(
            JsResultMapper(
                (metaDataHolder as ReportMetadataHolder).reportMetaData?.let { metaData ->
                    val platformDate = metaData.lastActiveScreen
                        .take(15)
                        .replace("/", "-")

                    // Keeps only major.minor, so "10.4.2" gives "10.4"; a version without that
                    // leading pattern is used whole.
                    val appVersion =
                        Regex("^\\d+\\.\\d+").find(metaData.appVersion)?.value
                            ?: metaData.appVersion
                    val furyAppName = metaData.furyAppName
                    val reportType = metaData.reportType
                    // For example, app, a-b, 10.4 and bug give DOG_app_a-b_10.4_bug.
                    val dogCaseId = "DOG_${furyAppName}_${platformDate}_$appVersion" + "_$reportType"

                    // platform and platform_id both carry appName.
                    mapOf(
                        "chat_id" to metaData.chatId,
                        "dogcase_id" to dogCaseId,
                        "dogcase_url" to "https://reports.example/dogcase/$dogCaseId",
                        "id" to metaData.id,
                        "platform" to metaData.appName,
                        "platform_id" to metaData.appName
                    )
                },
                0
            )
        )
    }
}
