package com.quanerex.android.mp_home.sections.uxmetrics.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.mp.network.data.section.BuyerQrModel

/**
 * @param title The title.
 * @param closeAnnouncement Text announced on close.
 * @param button The button model, if exists.
 * @param options The list of options model, if exists.
 * @param textField The text field model, if exists.
 * @param dismiss The dismiss model, if exists.
 * @param eventData Extra event info model.
 */
data class UxMetricsResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("closeAnnouncement")
    val closeAnnouncement: String? = null,
    @SerializedName("button")
    val button: UxMetricsButtonResponse?,
    @SerializedName("options")
    val options: List<UxMetricsOptionResponse>?,
    @SerializedName("textField")
    val textField: UxMetricsTextFieldResponse?,
    @SerializedName("dismiss")
    val dismiss: UxMetricsDismissResponse?,
    @SerializedName("eventData")
    override val eventData: Map<String, Any>? = null
) : BuyerQrModel
