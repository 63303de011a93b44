/*
 * Holds one dashboard profile as plain nested data: display text, icon, optional styled name and
 * nickname, typed entities, an options menu, a deeplink, accessibility text and tracking. Only
 * isFavorite and Accessibility.entitiesDescription are var, so just those two can change after
 * construction.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain

import android.text.SpannableString
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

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
    val entities: List<Entity>?,
    val options: Options?,
    val deeplink: String?,
    var isFavorite: Boolean?,
    val accessibility: Accessibility?,
    val track: Track?
) {
    /**
     * data is Any?, so readers must cast it themselves; nothing here ties its runtime type to
     * type.
     */
    data class Entity(val type: AccountsDisplayType, val data: Any?)

    data class Options(val title: String?, val listActions: List<ListAction>?, val track: Track?) {
        /**
         * Both items are nullable, so one action may hold a favorite item, a deeplink item, both
         * or neither.
         */
        data class ListAction(
            val favoriteItem: FavoriteItem?,
            val deeplinkItem: DeeplinkItem?,
            val track: Track?
        )

        data class DeeplinkItem(
            val text: String?,
            val deeplink: String?,
            val icon: Icon?
        )

        data class FavoriteItem(
            val positiveText: String?,
            val negativeText: String?,
            val positiveIcon: Icon?,
            val negativeIcon: Icon?,
            val profileId: String?
        )

        data class Icon(
            val value: String?,
            val type: ImageType?
        )
    }

    /**
     * entitiesDescription is non-null and mutable, so it can be filled in after the profile is
     * built.
     */
    data class Accessibility(
        var entitiesDescription: String,
        val favoriteText: String?,
        val optionText: String?
    )

    data class UserAccountsDomain(
        val value: String?,
        val type: ImageType?
    )

    data class UserAccountRemaining(
        val remaining: Int?
    )
}
