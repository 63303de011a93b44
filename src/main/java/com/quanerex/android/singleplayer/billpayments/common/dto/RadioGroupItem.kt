/*
 * Describes one radio option by its label, value and name, with optional selection flags, a date
 * range, a calendar URL and date formats; only label, value, name and componentType are required.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName

data class RadioGroupItem(
    override val componentType: String,
    override val trackId: String?,
    val label: String,
    val isSelected: Boolean? = null,
    val defaultValue: Boolean? = null,
    val dateTo: String? = null,
    val dateFrom: String? = null,
    val calendarUrl: String? = null,
    val dateFormat: String? = null,
    val datesShowFormat: String? = null,
    @SerializedName("calendar_webview_deeplink")
    val calendarWebViewDeeplink: String? = null,
    val value: String,
    val name: String
) : BaseDTO
