/*
 * Holds the Pix home screen response as Gson reads it, mapping each snake_case JSON key to a
 * Kotlin property through @SerializedName.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.pix_home.data.remote.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every property defaults to null, so a response that lacks a key leaves that section null;
 * callers need to null-check each section before using it.
 */
@Keep
@Model
internal data class PixHomeTransferDto(
    @SerializedName("melidata") val melidata: PixHomeTransferTrackDto? = null,
    @SerializedName("components") val components: List<PixHomeTransferComponentDto>? = null,
    @SerializedName("coach_marks") val coachmarks: PixHomeTransferCoachmarkDto? = null,
    @SerializedName("scanner") val scanner: PixHomeTransferScannerDto? = null,
    @SerializedName("ftu_link") val ftuLink: String? = null,
    @SerializedName("back_button") val backButton: PixHomeTransferBackButtonDto? = null,
    @SerializedName("faq") val faqButton: PixHomeTransferFaqButtonDto? = null,
    @SerializedName("bottom_sheet") val bottomSheet: PixLatamBottomSheetDto? = null,
)
