/*
 * Describes the JSON body of the transfer dashboard as Gson-mapped data classes: an optional
 * header of display and accessibility texts, and a list of profiles. Each profile carries personal
 * data, an options menu of actions, linked entities, accessibility strings and tracking data.
 * @SerializedName binds each JSON key, so Kotlin names may differ from keys, for example
 * search_accessibility_text maps to searchTextAccessibility. Every property is nullable, so an
 * absent key leaves null at any level. @Keep stops code shrinking from renaming or removing these
 * classes, which reflection-based parsing needs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * A missing profiles key gives null, not an empty list, so callers must handle both null and
 * empty.
 */
@Keep
data class TransferDashboardBodyResponse(
    @SerializedName("header")
    val header: Header?,
    @SerializedName("profiles")
    val profiles: List<Profiles>?
) {

    /**
     * Both accessibility keys put "accessibility" before the suffix in Kotlin, unlike the JSON
     * order.
     */
    @Keep
    data class Header(
        @SerializedName("search_text")
        val searchText: String?,
        @SerializedName("favorite_text")
        val favoriteText: String?,
        @SerializedName("title_text")
        val titleText: String?,
        @SerializedName("search_accessibility_text")
        val searchTextAccessibility: String?,
        @SerializedName("favorite_accessibility_text")
        val favoriteTextAccessibility: String?
    )

    /**
     * isFavorite is Boolean?, so an absent key is null, which differs from an explicit false.
     */
    @Keep
    data class Profiles(
        @SerializedName("id")
        val id: String?,
        @SerializedName("own_account")
        val ownAccount: String?,
        @SerializedName("personal_information")
        val personalInformation: PersonalInformation?,
        @SerializedName("options")
        val options: Options?,
        @SerializedName("is_favorite")
        val isFavorite: Boolean?,
        @SerializedName("deeplink")
        val deeplink: String?,
        @SerializedName("entities")
        val entities: List<Entity>?,
        @SerializedName("accessibility")
        val accessibility: Accessibility?,
        @SerializedName("track")
        val track: TrackResponse?
    ) {

        /**
         * Nickname and alias are separate optional strings. Either may be null even when name is
         * present.
         */
        @Keep
        data class PersonalInformation(
            @SerializedName("name")
            val name: String?,
            @SerializedName("searchable")
            val searchable: List<String>?,
            @SerializedName("alias")
            val alias: String?,
            @SerializedName("picture")
            val picture: PictureResponse?,
            @SerializedName("nickname")
            val nickname: String?
        )

        /**
         * Options has its own track, separate from the profile-level track.
         */
        @Keep
        data class Options(
            @SerializedName("title")
            val title: String?,
            @SerializedName("actions")
            val actions: List<Action>?,
            @SerializedName("track")
            val track: TrackResponse?
        ) {

            /**
             * Nothing here forces which payload goes with a given type. favoriteData and
             * deeplinkData may both be null, or both be set.
             */
            @Keep
            data class Action(
                @SerializedName("type")
                val type: String?,
                @SerializedName("favorite_data")
                val favoriteData: FavoriteData?,
                @SerializedName("deeplink_data")
                val deeplinkData: DeeplinkData?,
                @SerializedName("track")
                val track: TrackResponse?
            )

            @Keep
            data class DeeplinkData(
                @SerializedName("text")
                val text: String?,
                @SerializedName("deeplink")
                val deeplink: String?,
                @SerializedName("icon")
                val icon: Icon?
            )

            /**
             * Holds a text and icon pair for each favourite state, plus the profile id the action
             * targets.
             */
            @Keep
            data class FavoriteData(
                @SerializedName("favorite_text")
                val favoriteText: String?,
                @SerializedName("not_favorite_text")
                val notFavoriteText: String?,
                @SerializedName("favorite_icon")
                val favoriteIcon: Icon?,
                @SerializedName("not_favorite_icon")
                val notFavoriteIcon: Icon?,
                @SerializedName("profile_id")
                val profileId: String?
            )

            /**
             * This Icon is nested in Options and is a different type from the IconResponse used by
             * Entity.
             */
            @Keep
            data class Icon(
                @SerializedName("value")
                val value: String?,
                @SerializedName("type")
                val type: String?
            )
        }

        /**
         * Entity icons use IconResponse, not Options.Icon, so the two icon shapes are not
         * interchangeable.
         */
        @Keep
        data class Entity(
            @SerializedName("icon")
            val icon: IconResponse?,
            @SerializedName("name")
            val name: String?
        )

        /**
         * Kotlin names shorten the JSON keys, so entities_accessibility_text becomes accountText.
         */
        @Keep
        data class Accessibility(
            @SerializedName("entities_accessibility_text")
            val accountText: String?,
            @SerializedName("favorite_accessibility_text")
            val favoriteText: String?,
            @SerializedName("option_accessibility_text")
            val optionText: String?,
            @SerializedName("entities_accessibility_remaining_accounts_text")
            val remainingAccountsText: String?,
            @SerializedName("favorite_action_text")
            val favoriteActionText: String?,
            @SerializedName("not_favorite_action_text")
            val notFavoriteActionText: String?
        )
    }
}
