/*
 * Turns a nickname screen response, whose fields may all be missing, into the non-null
 * UserNickname domain model. Missing strings become empty strings and missing lists become empty
 * lists. The loading-button flag and the save delay come from the caller rather than from the
 * response, so the caller must supply them alongside the DTO.
 */
package com.mercadopago.android.moneyout.features.nickname.domain.mapper

import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.features.nickname.data.dto.UserNickNameResponse
import com.mercadopago.android.moneyout.features.nickname.domain.models.UserNickname

/**
 * The delay is copied unchanged into saveActionResponseTime, including null.
 */
fun UserNickNameResponse.toUserNickname(useLoadingButton: Boolean, delay: Long?): UserNickname {
    // Both tracks go through toTrackFromResponse only when present, so an absent track stays null
    // instead of being given a default.
    return UserNickname(
        title = title.orEmpty(),
        buttonBackDescription = backButton?.description.orEmpty(),
        subtitle = subtitle.orEmpty(),
        nickname = UserNickname.Nickname(
            placeholder = nickname?.placeholder.orEmpty(),
            text = nickname?.text.orEmpty(),
            validations = UserNickname.Validation(
                regex = nickname?.validations?.regex?.map {
                    // A null entry in the regex list still yields a Regex with empty value and
                    // message, so the result has one rule per response entry.
                    UserNickname.Regex(
                        value = it?.value.orEmpty(),
                        message = it?.message.orEmpty()
                    )
                } ?: listOf(),
                unavailableValues = UserNickname.UnavailableValues(
                    value = nickname?.validations?.unavailableValues?.value ?: listOf(),
                    message = nickname?.validations?.unavailableValues?.message.orEmpty()
                ),
                // Length limits fall back to 1..26 when the response omits them
                minLength = UserNickname.MinLength(
                    value = nickname?.validations?.minLength?.value?.toInt() ?: 1,
                    message = nickname?.validations?.minLength?.message.orEmpty(),
                ),
                maxLength = UserNickname.MaxLength(
                    value = nickname?.validations?.maxLength?.value?.toInt() ?: 26
                )
            ),
            description = nickname?.description.orEmpty()
        ),
        track = track?.toTrackFromResponse(),
        useLoadingButton = useLoadingButton,
        saveActionResponseTime = delay,
        primaryButton = UserNickname.PrimaryButton(
            text = primaryButton?.text.orEmpty(),
            inProgressText = primaryButton?.inProgressText.orEmpty(),
            track = primaryButton?.track?.toTrackFromResponse(),
        )
    )
}
