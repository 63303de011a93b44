/*
 * Holds the text fields for the report detail screen; the defaults give an empty screen with no
 * title resource and the action button visible until a report is applied.
 */
package com.quanerex.android.dogfooding.configure.presentation.viewmodel

data class ReportDetailUiState(
    val createdAt: String = "",
    val reportId: Int = 0,
    val userId: String = "",
    val reportType: String = "",
    val deviceModel: String = "",
    val platform: String = "",
    val status: String = "",
    val dogCaseId: String = "",
    val lastActiveScreen: String = "",
    val chatId: String = "",
    val application: String = "",
    val countryId: String = "",
    val description: String = "",
    val title: Int? = null,
    val isFabVisible: Boolean = true,
)
