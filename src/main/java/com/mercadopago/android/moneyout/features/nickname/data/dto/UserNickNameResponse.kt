/*
 * Holds the server response that sets up a nickname screen: heading texts, back and primary
 * buttons, the nickname input with its validation rules, and tracking data. Gson fills the nested
 * data classes from JSON by the keys named in @SerializedName. Each type is marked @Keep so that
 * code shrinking leaves its names and fields intact for that reflection.
 */
package com.mercadopago.android.moneyout.features.nickname.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Every top-level field is nullable, so callers must handle any section being absent.
 */
@Keep
data class UserNickNameResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("back_button")
    val backButton: BackButton?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("nickname")
    val nickname: NicknameResponse?,
    @SerializedName("track")
    val track: TrackResponse?,
    @SerializedName("primary_button")
    val primaryButton: PrimaryButton?
) {

    @Keep
    data class BackButton(
        @SerializedName("description")
        val description: String?
    )

    @Keep
    data class NicknameResponse(
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("validations")
        val validations: ValidationResponse?,
        @SerializedName("description")
        val description: String?
    )

    /**
     * Groups the checks for the nickname text: patterns with their own messages, values that may
     * not be used, and length bounds.
     */
    @Keep
    data class ValidationResponse(
        @SerializedName("regex")
        val regex: List<RegexResponse>,
        @SerializedName("unavailable_values")
        val unavailableValues: UnavailableValuesResponse,
        @SerializedName("min_length")
        val minLength: MinLengthResponse,
        @SerializedName("max_length")
        val maxLength: MaxLengthResponse
    )

    @Keep
    data class RegexResponse(
        @SerializedName("value")
        val value: String?,
        @SerializedName("message")
        val message: String?
    )

    @Keep
    data class UnavailableValuesResponse(
        @SerializedName("value")
        val value: List<String>?,
        @SerializedName("message")
        val message: String?
    )

    /**
     * The limit arrives as a string, so it must be parsed before any numeric comparison.
     */
    @Keep
    data class MinLengthResponse(
        @SerializedName("value")
        val value: String?,
        @SerializedName("message")
        val message: String?
    )

    /**
     * Unlike the minimum, this carries no message of its own.
     */
    @Keep
    data class MaxLengthResponse(
        @SerializedName("value")
        val value: String?
    )

    @Keep
    data class PrimaryButton(
        @SerializedName("text")
        val text: String?,
        @SerializedName("in_progress_text")
        val inProgressText: String?,
        @SerializedName("track")
        val track: TrackResponse?
    )
}
