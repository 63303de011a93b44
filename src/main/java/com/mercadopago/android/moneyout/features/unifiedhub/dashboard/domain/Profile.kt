/*
 * Models for a dashboard profile: its display text, icon, search terms, delegation entities, an
 * options menu of favorite or deeplink actions, accessibility strings and tracking data. Every
 * field is a val except isFavorite, so favorite state can change in place while any other change
 * needs copy().
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain

import android.text.SpannableString
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

/**
 * isFavorite is part of data-class equality, so toggling it changes equals and hashCode; don't
 * toggle a Profile held as a key in a hash-based set or map.
 */
data class Profile(
    val id: String,
    val name: String,
    val searchable: List<String>,
    val nickname: String?,
    val alias: String?,
    val iconValue: String?,
    val iconType: ImageType?,
    val iconInitials: String,
    val ownAccount: String?,
    val spannableName: SpannableString? = null,
    val spannableNickname: SpannableString? = null,
    val entities: List<DelegationSource>?,
    val options: Options?,
    val deeplink: String?,
    var isFavorite: Boolean?,
    val accessibility: Accessibility?,
    val track: Track?
){

    data class Options(
        val title: String?,
        val listActions: List<ListAction>?,
        val track: Track?
    ) {

        /**
         * Both item slots are nullable, and nothing here requires exactly one of them to be set.
         */
        data class ListAction(
            val favoriteItem: FavoriteItem?,
            val deeplinkItem: DeeplinkItem?,
            val track: Track?
        )

        /**
         * Paired positive and negative texts and icons for the two favorite states.
         */
        data class FavoriteItem(
            val positiveText: String?,
            val negativeText: String?,
            val positiveIcon: Icon?,
            val negativeIcon: Icon?,
            val profileId: String?
        )

        data class DeeplinkItem(
            val text: String?,
            val deeplink: String?,
            val icon: Icon?
        )

        data class Icon(
            val value: String?,
            val type: ImageType?
        )
    }

    data class Accessibility(
        val entitiesDescription: String,
        val favoriteText: String?,
        val optionText: String?,
        val favoriteActionText: String?,
        val notFavoriteActionText: String?
    )

}
