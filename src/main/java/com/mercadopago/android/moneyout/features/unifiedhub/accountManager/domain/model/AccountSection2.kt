/*
 * Holds one account section: a title and name, an optional list of accounts each with a thumbnail
 * and a linked action, optional icons for the delete confirmation modal, and optional tracking.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.domain.model

import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

/**
 * A plain class rather than a data class, so two sections compare equal only when they are the
 * same instance, unlike its nested types.
 */
class AccountSection2(
    val title: String,
    val name: String,
    val accounts: List<Account>?,
    val confirmationModalIcon: ConfirmationModalIcon?,
    val track: Track?
) {

    data class Account(
        val firstSubtitle: String,
        val id: String,
        val secondSubtitle: String,
        val thumbnail: Thumbnail?,
        val title: String,
        val action: Action
    ) {

        /**
         * Each action has its own optional track, separate from the section-level track.
         */
        data class Action(
            val text: String,
            val deeplink: String,
            val track: Track?
        )

        data class Thumbnail(
            val type: ImageType?,
            val value: String
        )
    }

    data class ConfirmationModalIcon(
        val deleteAccount: Icon,
        val deleteProfile: Icon
    ) {

        /**
         * The icon type is a plain String, whereas Thumbnail uses the nullable ImageType.
         */
        data class Icon(
            val type: String,
            val value: String
        )
    }
}
