/*
 * Holds one recent-contact profile as data with identity, display text, icon fields and optional
 * nested Options, Accessibility and Track values. Options pairs a title with ListAction entries,
 * each of which may carry a FavoriteItem or DeeplinkItem that share the Icon shape.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model

import android.text.SpannableString
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.commons.delegateAdapter.DelegationSource

/**
 * isFavorite and accessibility are var, and the generated equals and hashCode include them, so
 * changing either changes an instance's equality and hash.
 */
data class Profiles(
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
    var accessibility: Accessibility?,
    val track: Track?,
) {

    data class Options(
        val title: String?,
        val listActions: List<ListAction>?,
        val track: Track?,
    ) {
        /**
         * Both items are nullable, so readers must check each one.
         */
        data class ListAction(
            val favoriteItem: FavoriteItem?,
            val deeplinkItem: DeeplinkItem?,
            val track: Track?,
        )

        /**
         * positiveText goes with positiveIcon, and negativeText goes with negativeIcon.
         */
        data class FavoriteItem(
            val positiveText: String?,
            val negativeText: String?,
            val positiveIcon: Icon?,
            val negativeIcon: Icon?,
            val profileId: String?,
        )

        data class DeeplinkItem(
            val text: String?,
            val deeplink: String?,
            val icon: Icon?,
        )

        data class Icon(
            val value: String?,
            val type: ImageType?,
        )
    }

    data class Accessibility(
        var entitiesDescription: String,
        val favoriteText: String?,
        val optionText: String?,
        val favoriteActionText: String?,
        val notFavoriteActionText: String?,
    )
}
