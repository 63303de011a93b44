/*
 * Maps the JSON body of the transfers dashboard response onto Gson data classes. The body holds a
 * header of search and favorites labels and a list of profiles, each with personal details,
 * entities, an options menu of actions, accessibility texts and tracking. Every property is
 * nullable, so readers must handle missing keys, which Gson leaves null.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferDashboardBodyResponse(
    @SerializedName("header") val header: Header?,
    @SerializedName("profiles") val profiles: List<Profiles>?
) {
    /**
     * Each visible label comes with its own accessibility text.
     */
    @Keep
    data class Header(
        @SerializedName("search_text") val searchText: String?,
        @SerializedName("favorite_text") val favoriteText: String?,
        @SerializedName("search_accessibility_text") val searchTextAccessibility: String?,
        @SerializedName("favorite_accessibility_text") val favoriteTextAccessibility: String?
    )

    /**
     * isFavorite is a nullable Boolean, so a missing key gives null rather than false.
     */
    @Keep
    data class Profiles(
        @SerializedName("id") val id: String?,
        @SerializedName("own_account") val ownAccount: String?,
        @SerializedName("personal_information") val personalInformation: PersonalInformation?,
        @SerializedName("options") val options: Options?,
        @SerializedName("is_favorite") val isFavorite: Boolean?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("entities") val entities: List<Entity>?,
        @SerializedName("accessibility") val accessibility: Accessibility?,
        @SerializedName("track") val track: TrackResponse?
    ) {
        /**
         * Uses IconResponse, a different type from Options.Icon.
         */
        @Keep
        data class Entity(
            @SerializedName("icon") val icon: IconResponse?,
            @SerializedName("name") val name: String?
        )

        @Keep
        data class PersonalInformation(
            @SerializedName("name") val name: String?,
            @SerializedName("searchable") val searchable: List<String>?,
            @SerializedName("alias") val alias: String?,
            @SerializedName("picture") val picture: PictureResponse?,
            @SerializedName("nickname") val nickname: String?
        )

        @Keep
        data class Options(
            @SerializedName("title") val title: String?,
            @SerializedName("actions") val actions: List<Action>?,
            @SerializedName("track") val track: TrackResponse?
        ) {
            /**
             * Carries both optional payloads beside a free-form type string; nothing here forces
             * only one to be present.
             */
            @Keep
            data class Action(
                @SerializedName("type") val type: String?,
                @SerializedName("favorite_data") val favoriteData: FavoriteData?,
                @SerializedName("deeplink_data") val deeplinkData: DeeplinkData?,
                @SerializedName("track") val track: TrackResponse?,
            )

            /**
             * Holds the text and icon for both the favorite and not-favorite states side by side.
             */
            @Keep
            data class FavoriteData(
                @SerializedName("favorite_text") val favoriteText: String?,
                @SerializedName("not_favorite_text") val notFavoriteText: String?,
                @SerializedName("favorite_icon") val favoriteIcon: Icon?,
                @SerializedName("not_favorite_icon") val notFavoriteIcon: Icon?,
                @SerializedName("profile_id") val profileId: String?
            )

            @Keep
            data class DeeplinkData(
                @SerializedName("text") val text: String?,
                @SerializedName("deeplink") val deeplink: String?,
                @SerializedName("icon") val icon:Icon?
            )

            /**
             * Shared by FavoriteData and DeeplinkData.
             */
            @Keep
            data class Icon(
                @SerializedName("value") val value: String?,
                @SerializedName("type") val type: String?
            )
        }

        /**
         * Kotlin names differ from the keys: entities_accessibility_text becomes accountText.
         */
        @Keep
        data class Accessibility(
            @SerializedName("entities_accessibility_text") val accountText: String?,
            @SerializedName("favorite_accessibility_text") val favoriteText: String?,
            @SerializedName("option_accessibility_text") val optionText: String?,
            @SerializedName("entities_accessibility_remaining_accounts_text") val remainingAccountsText: String?
        )
    }
}
