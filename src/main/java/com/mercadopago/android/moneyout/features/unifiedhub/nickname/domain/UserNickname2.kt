/*
 * Immutable data for setting a contact's nickname: a title, the contact, the nickname field with
 * its placeholder, current text and validation rules, plus an optional confirmation icon, optional
 * tracking data and an optional save response time. Nested classes group these pieces. Several of
 * them override toString so that their printed names drop the trailing 2 and read as UserNickname,
 * Contact, Picture, Validation and Regex.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.nickname.domain

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class UserNickname2 (
    val title: String,
    val contact: Contact2,
    val nickname: Nickname,
    val confirmationModalIcon: ConfirmationModalIcon?,
    val track: Track?,
    val bottomText: String,
    val useLoadingButton: Boolean,
    val saveActionResponseTime: Long?,
) {
    /**
     * Prints the class as UserNickname rather than UserNickname2 and lists every constructor
     * property in declaration order; equals and hashCode still come from the data class.
     */
    override fun toString(): String =
        "UserNickname(title=$title, contact=$contact, nickname=$nickname, confirmationModalIcon=$confirmationModalIcon" +
            ", track=$track, bottomText=$bottomText, useLoadingButton=$useLoadingButton" +
            ", saveActionResponseTime=$saveActionResponseTime)"

    data class Contact2 (
        val name: String,
        val identification: String,
        val picture: Picture2?,
    ) {
        override fun toString(): String =
            "Contact(name=$name, identification=$identification, picture=$picture)"
    }

    data class Picture2 (
        val type: String?,
        val value: String?,
        val initials: String?,
    ) {
        override fun toString(): String =
            "Picture(type=$type, value=$value, initials=$initials)"
    }

    data class Nickname (
        val placeholder: String,
        val text: String,
        val validations: Validation2,
    )

    /**
     * Holds the nickname rules: a list of regex entries, each with an optional message, values
     * listed as unavailable, and the two length bounds. Only MinLength carries a message, while
     * MaxLength holds just the limit.
     */
    data class Validation2 (
        val regex: List<Regex2>,
        val unavailableValues: UnavailableValues,
        val minLength: MinLength,
        val maxLength: MaxLength,
    ) {
        override fun toString(): String =
            "Validation(regex=$regex, unavailableValues=$unavailableValues, minLength=$minLength, maxLength=$maxLength)"
    }

    data class MaxLength (
        val value: Int,
    )

    data class MinLength (
        val value: Int,
        val message: String?,
    )

    data class Regex2 (
        val value: String?,
        val message: String?,
    ) {
        override fun toString(): String =
            "Regex(value=$value, message=$message)"
    }

    data class UnavailableValues (
        val value: List<String>?,
        val message: String?,
    )

    data class ConfirmationModalIcon(
        val type: String,
        val value: String
    )
}
