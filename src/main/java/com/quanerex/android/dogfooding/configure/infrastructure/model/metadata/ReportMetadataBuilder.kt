/*
 * Gathers report metadata from a MetadataReport and a chat id that is set separately, then turns
 * them into a ReportMetaData. The setters can be called in either order or skipped. Every build
 * call gives a new snapshot of the current values.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.model.metadata

import com.quanerex.android.in_app_report.configure.launcher.mainfacade.MetadataReport

internal class ReportMetadataBuilder {
    private var id: String? = null
    private var appName: String? = null
    private var appVersion: String? = null
    private var furyAppName: String? = null
    private var reportType: String? = null
    private var lastActiveScreen: String? = null
    private var chatId: String? = null

    /**
     * Replaces the six report fields from any earlier call, but leaves chatId as it was.
     */
    fun setFromMetadata(metadata: MetadataReport) {
        id = metadata.id
        appName = metadata.appName
        appVersion = metadata.appVersion
        furyAppName = metadata.furyAppName
        reportType = metadata.reportType
        lastActiveScreen = metadata.lastActiveScreen
    }

    fun setChatId(chatId: String?) {
        this.chatId = chatId
    }

    /**
     * Each null becomes an empty string, so unset fields still yield a complete object.
     */
    fun build() = ReportMetaData(
        id = id ?: "",
        appName = appName ?: "",
        appVersion = appVersion ?: "",
        furyAppName = furyAppName ?: "",
        reportType = reportType ?: "",
        lastActiveScreen = lastActiveScreen ?: "",
        chatId = chatId ?: ""
    )
}
