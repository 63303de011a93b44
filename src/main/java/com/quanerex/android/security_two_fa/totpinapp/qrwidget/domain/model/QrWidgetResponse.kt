/*
 * Gson-mapped QR widget reply; JSON key deep_link fills deeplink, others match property names.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrwidget.domain.model

import com.google.gson.annotations.SerializedName

data class QrWidgetResponse(
    @SerializedName("deep_link")
    val deeplink: String?,
    val keep_on_stack: Boolean,
    val required_actions: List<String>,
    val tracking_info: TrackingInfo,
)
