/*
 * Report metadata held in private fields and read through getters; ReportMetadataBuilder.build
 * fills it and turns every unset value into an empty string.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.model.metadata

internal data class ReportMetaData(
    private val id: String,
    private val appName: String,
    private val appVersion: String,
    private val furyAppName: String,
    private val reportType: String,
    private val lastActiveScreen: String,
    private val chatId: String
) {
    fun getId() = id
    fun getAppName() = appName
    fun getAppVersion() = appVersion
    fun getFuryAppName() = furyAppName
    fun getReportType() = reportType
    fun getLastActiveScreen() = lastActiveScreen
    fun getChatId() = chatId
}
