/*
 * Describes the account selector screen as one immutable state and builds it from an
 * AccountSelectorDto. The default instance has isLoading true and no content, which suits a screen
 * that is still loading. fromDto returns a loaded state, reading nested DTO fields through safe
 * calls so that missing sections become nulls, and converting track responses with
 * toTrackFromResponse.
 */
package com.mercadopago.android.moneyout.features.accountSelector.presentation

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.extensions.toTrackFromResponse
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto

/**
 * Only fromDto builds a loaded state; it never sets close or errorData, so those keep their
 * defaults of false and null.
 */
data class AccountSelectorState(
    val id: String? = null,
    val isLoading: Boolean = true,
    val backButtonDescription: String? = null,
    val title: String? = null,
    val profileInfo: ProfileInfo? = null,
    val messageText: String? = null,
    val accounts: List<Account>? = null,
    val close: Boolean = false,
    val errorData: ErrorData? = null,
    val track: Track? = null
) {

    data class ProfileInfo(
        val title: String? = null,
        val subtitle: String? = null,
    )

    /**
     * id is the only non-null field, so each DTO account item must supply it.
     */
    data class Account(
        val id: String,
        val image: Image?,
        val title: String?,
        val firstSubtitle: String?,
        val secondSubtitle: String?,
        val deeplink: String?,
        val track: Track?,
        val description: String?,
    )

    /**
     * hasContingency falls back to false when the DTO image or its flag is missing.
     */
    data class Image(
        val value: String?,
        val hasContingency: Boolean = false
    )

    data class ErrorData(
        val exception: Exception,
        val extraData: HashMap<String, String>
    )

    companion object {
        /**
         * profileInfo and each account's image are always non-null objects, even when the DTO
         * lacks them; only their fields become null. accounts is null if accounts or items is
         * absent, and an empty items list stays empty.
         */
        fun fromDto(
            accountSelector: AccountSelectorDto
        ) = AccountSelectorState(
            id = accountSelector.id,
            isLoading = false,
            backButtonDescription = accountSelector.backButton?.description,
            title = accountSelector.title,
            profileInfo = ProfileInfo(
                title = accountSelector.profileInfo?.title,
                subtitle = accountSelector.profileInfo?.subtitle
            ),
            messageText = accountSelector.message?.text,
            accounts = accountSelector.accounts?.items?.map { account ->
                Account(
                    id = account.id,
                    image = Image(
                        value = account.image?.value,
                        hasContingency = account.image?.hasContingency ?: false
                    ),
                    title = account.title,
                    firstSubtitle = account.firstSubtitle,
                    secondSubtitle = account.secondSubtitle,
                    deeplink = account.deeplink,
                    track = account.track?.toTrackFromResponse(),
                    description = account.description
                )
            },
            track = accountSelector.track?.toTrackFromResponse()
        )
    }
}
