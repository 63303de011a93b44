/*
 * Describes the JSON response for a nickname screen, read with Gson: each property binds to the
 * JSON key named in its SerializedName annotation, and the nested classes mirror the nested JSON
 * objects. The top level carries a title, a contact with a picture, the nickname input with its
 * validation rules, a confirmation modal icon and a Track. Most properties are nullable, so a
 * missing key leaves them null and callers must allow for that.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * Keep stops shrinking tools from removing or renaming this class and its members, which Gson
 * finds by reflection.
 */
@Keep
data class UserNickNameResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("contact") val contact: ContactResponse?,
    @SerializedName("nickname") val nickname: NicknameResponse?,
    @SerializedName("confirmation_modal_icon") val confirmationModalIcon: ConfirmationModalIconResponse?,
    @SerializedName("track") val track: Track?,
) {

    @Keep
    data class ContactResponse(
        @SerializedName("name") val name: String?,
        @SerializedName("identification") val identification: String?,
        @SerializedName("picture") val picture: PictureResponse?,
    )

    @Keep
    data class PictureResponse(
        @SerializedName("type") val type: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("initials") val initials: String?,
    )

    @Keep
    data class NicknameResponse(
        @SerializedName("placeholder") val placeholder: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("validations") val validations: ValidationResponse?,
    )

    /**
     * Unlike most of this response, these four properties are declared non-null, and regex is a
     * list so several patterns can each carry their own message.
     */
    @Keep
    data class ValidationResponse(
        @SerializedName("regex") val regex: List<RegexResponse>,
        @SerializedName("unavailable_values") val unavailableValues: UnavailableValuesResponse,
        @SerializedName("min_length") val minLength: MinLengthResponse,
        @SerializedName("max_length") val maxLength: MaxLengthResponse,
    )

    @Keep
    data class RegexResponse(
        @SerializedName("value") val value: String?,
        @SerializedName("message") val message: String?,
    )

    /**
     * value holds the nicknames that are rejected, all sharing one message.
     */
    @Keep
    data class UnavailableValuesResponse(
        @SerializedName("value") val value: List<String>?,
        @SerializedName("message") val message: String?,
    )

    /**
     * Length limits arrive as strings, not numbers, so any length check must parse value first.
     */
    @Keep
    data class MinLengthResponse(
        @SerializedName("value") val value: String?,
        @SerializedName("message") val message: String?,
    )

    @Keep
    data class MaxLengthResponse(
        @SerializedName("value") val value: String?,
    )

    /**
     * Both properties here are declared non-null, unlike the similar PictureResponse.
     */
    @Keep
    data class ConfirmationModalIconResponse(
        @SerializedName("type") val type: String,
        @SerializedName("value") val value: String,
    )
}
