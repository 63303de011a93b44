/*
 * Models a profile entry decoded from JSON, where each @SerializedName ties a Kotlin property to a
 * snake_case key. ProfileItem holds identity, display, search and tracking fields, and nests
 * Thumbnail, Entities, Options and SearchableExpanded for the structured parts. Options in turn
 * groups Action entries, and each Action may carry favorite, deeplink or suggested data plus its
 * own track. A few properties have no serialized name and default to null; they hold Compose
 * AnnotatedString text, a position or sort data next to the decoded values. All types are
 * immutable data classes, so changed values come from copy().
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos

import androidx.annotation.Keep
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class ProfileItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("is_colored_stroke")
    val isColoredStroke: Boolean?,
    @SerializedName("is_suggested")
    val isSuggested: Boolean?,
    @SerializedName("searchable")
    val searchable: List<String>?,
    @SerializedName("pill_mep")
    val pillMep: String?,
    @SerializedName("searchable_phone")
    val searchablePhone: List<String>?,
    @SerializedName("nickname")
    val nickname: String?,
    @SerializedName(value = "badge", alternate = ["own_account"])
    val badge: String?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean?,
    @SerializedName("thumbnail")
    val thumbnail: Thumbnail?,
    @SerializedName("entities")
    val entities: Entities?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("options")
    val options: Options?,
    @SerializedName("track")
    val track: TrackResponse?,
    @SerializedName("description")
    val description: Map<String, String>?,
    val spannableName: AnnotatedString? = null,
    val spannableNickname: AnnotatedString? = null,
    val position: Int? = null,
    @SerializedName("searchable_expanded")
    val searchableExpanded: SearchableExpanded? = null,
    @SerializedName("is_animated")
    val isAnimated: Boolean?
) {

    /**
     * Pairs an image value with an initials string, and either one may be null.
     */
    @Keep
    @Model
    data class Thumbnail(
        @SerializedName("value")
        val value: String?,
        @SerializedName("initials")
        val initials: String?
    )

    /**
     * remaining is kept as a String, not a number, and icons lists Entity items.
     */
    @Keep
    @Model
    data class Entities(
        @SerializedName("remaining")
        val remaining: String?,
        @SerializedName("icons")
        val icons: List<Entity>?
    )

    /**
     * type uses ImageType rather than the plain String used by Options.Icon, so the two icon
     * shapes do not convert into each other directly.
     */
    @Keep
    @Model
    data class Entity(
        @SerializedName("value")
        val value: String?,
        @SerializedName("type")
        val type: ImageType?
    )

    /**
     * Groups a title, a profile deeplink, a tracking payload and the Action list; its description
     * is a single String, unlike the map-valued description on ProfileItem.
     */
    @Keep
    @Model
    data class Options(
        @SerializedName("id")
        val id: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("profile_deeplink")
        val profileDeeplink: String?,
        @SerializedName("actions")
        val actions: List<Action>?,
        @SerializedName("track")
        val track: TrackResponse?,
        @SerializedName("description")
        val description: String?
    ) {

        /**
         * type is a free String, and favoriteData, deeplinkData and suggestedData are separate
         * nullable slots; nothing in this class ties a type value to which slot is filled.
         */
        @Keep
        @Model
        data class Action(
            @SerializedName("type")
            val type: String?,
            @SerializedName("favorite_data")
            val favoriteData: FavoriteData?,
            @SerializedName("deeplink_data")
            val deeplinkData: DeeplinkData?,
            @SerializedName("suggested_data")
            val suggestedData: SuggestedData?,
            @SerializedName("track")
            val track: TrackResponse?
        )

        /**
         * Shared by FavoriteData, SuggestedData and DeeplinkData.
         */
        @Keep
        @Model
        data class Icon(
            @SerializedName("value")
            val value: String?,
            @SerializedName("type")
            val type: String?
        )

        /**
         * Holds separate texts and icons for the favorite and not-favorite states, along with a
         * profileId.
         */
        @Keep
        @Model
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

        @Keep
        @Model
        data class SuggestedData(
            @SerializedName("text")
            val text: String?,
            @SerializedName("icon")
            val icon: Icon?,
            @SerializedName("profile_id")
            val profileId: String?
        )
        /**
         * Carries two labels, text and editText, next to one deeplink and one icon.
         */
        @Keep
        @Model
        data class DeeplinkData(
            @SerializedName("text")
            val text: String?,
            @SerializedName("edit_text")
            val editText: String?,
            @SerializedName("deeplink")
            val deeplink: String?,
            @SerializedName("icon")
            val icon: Icon?
        )
    }

    @Keep
    @Model
    data class SearchableExpanded(
        @SerializedName("description")
        val description: SearchableDescription?,
        @SerializedName("searchable_names")
        val searchableNames: List<String>?,
        @SerializedName("searchable_nicknames")
        val searchableNicknames: List<String>?,
        @SerializedName("searchable_nickname_title")
        val searchableNicknameTitle: String?,
        @SerializedName("alias_entities")
        val aliasEntities: List<AliasEntity>?,
        val entitiesSort: SortType? = null,
        val searchablePhoneName: List<String>? = null,
        val searchablePhoneNumber: List<String>? = null
    ) {

        /**
         * alias is a string-to-string map, while nickname and favorite are single strings.
         */
        @Keep
        @Model
        data class SearchableDescription(
            @SerializedName("alias")
            val alias: Map<String, String>?,
            @SerializedName("nickname")
            val nickname: String?,
            @SerializedName("favorite")
            val favorite: String?
        )

        /**
         * searchableAliasTitle defaults to null, and spannableAlias is an AnnotatedString with no
         * serialized name that also defaults to null.
         */
        @Keep
        @Model
        data class AliasEntity(
            @SerializedName("description")
            val description: String?,
            @SerializedName("searchable_alias_title")
            val searchableAliasTitle: String? = null,
            @SerializedName("icon")
            val icon: String?,
            @SerializedName("alias")
            val alias: String?,
            val spannableAlias: AnnotatedString? = null
        )

        /**
         * Five values naming kinds of searchable data; entitiesSort in SearchableExpanded holds
         * one of them or null.
         */
        enum class SortType {
            NAME,
            NICKNAME,
            ALIAS,
            PHONE_NUMBER,
            PHONE_NAME
        }
    }
}
