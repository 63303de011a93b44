/*
 * Holds the nickname screen's texts, the nickname field with its validation rules, the tracking
 * data and the primary button, as filled in by toUserNickname. Because every type is a data class,
 * instances compare by their field values.
 */
package com.mercadopago.android.moneyout.features.nickname.domain.models

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class UserNickname(
    val title: String,
    val buttonBackDescription: String,
    val subtitle: String,
    val nickname: Nickname,
    val track: Track?,
    val useLoadingButton: Boolean,
    val saveActionResponseTime: Long?,
    val primaryButton: PrimaryButton
) {
    data class Nickname(
        val placeholder: String,
        val text: String,
        val validations: Validation,
        val description: String
    )

    data class Validation(
        val regex: List<Regex>,
        val unavailableValues: UnavailableValues,
        val minLength: MinLength,
        val maxLength: MaxLength
    )

    /**
     * The types allow null here, but the mapper always passes non-null strings.
     */
    data class Regex(
        val value: String?,
        val message: String?
    )

    data class UnavailableValues(
        val value: List<String>?,
        val message: String?
    )

    data class MinLength(
        val value: Int,
        val message: String?
    )

    /**
     * Unlike MinLength, the maximum carries no error message.
     */
    data class MaxLength(
        val value: Int
    )

    @Keep
    data class PrimaryButton(
        val text: String,
        val inProgressText: String,
        val track: Track?
    )
}
