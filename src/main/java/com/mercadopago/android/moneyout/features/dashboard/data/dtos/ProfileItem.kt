/*
 * Describes the JSON shape of one profile entry as plain data models: ProfileItem holds the
 * top-level fields and nests its sub-objects (thumbnail, entities, profile action, search data) as
 * inner data classes. Most fields map to a JSON key through SerializedName; the few with no
 * annotation are not bound to a payload key. Nearly every field is nullable, so callers must
 * handle any absent key. The types hold no logic: equality, hashing and copy come from the data
 * classes.
 */
package com.mercadopago.android.moneyout.features.dashboard.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.commons.ImageType
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which
 * reflection-based JSON mapping relies on. The id property is the only non-nullable one. The JSON
 * key badge is exposed as ownAccountBadge, so search for the key and the property name separately.
 */
@Keep
@Model
data class ProfileItem(

    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "name")
    val name: String?,

    @SerializedName(value = "user_id")
    val userId: String?,

    @SerializedName(value = "is_suggested")
    val isSuggested: Boolean?,

    @SerializedName(value = "searchable")
    val searchable: List<String>?,

    @SerializedName(value = "pill_mep")
    val pillMep: String?,

    @SerializedName(value = "searchable_phone")
    val searchablePhone: List<String>?,

    @SerializedName(value = "nickname")
    val nickname: String?,

    @SerializedName(value = "badge")
    val ownAccountBadge: String?,

    @SerializedName(value = "is_favorite")
    val isFavorite: Boolean?,

    @SerializedName(value = "thumbnail")
    val thumbnail: Thumbnail?,

    @SerializedName(value = "entities")
    val entities: Entities?,

    @SerializedName(value = "deeplink")
    val deeplink: String?,

    @SerializedName(value = "profile_action")
    val profileAction: Options?,

    @SerializedName(value = "track")
    val track: TrackResponse?,

    @SerializedName(value = "description")
    val description: Map<String, String>?,

    // Not part of the serialized payload
    val position: Int? = null,

    @SerializedName(value = "searchable_expanded")
    val searchableExpanded: SearchableExpanded? = null
) {

    /**
     * Both parts are nullable, so any code showing the thumbnail must cope with either one or both
     * being absent.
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
     * remaining is a string rather than a count, so any number in it comes already formatted from
     * the payload.
     */
    @Keep
    @Model
    data class Entities(

        @SerializedName(value = "remaining")
        val remaining: String?,

        @SerializedName(value = "icons")
        val icons: List<Entity>?
    )

    /**
     * A plain string value is paired with the shared ImageType, which tells how that value is to
     * be read.
     */
    @Keep
    @Model
    data class Entity(

        @SerializedName(value = "value")
        val value: String?,

        @SerializedName(value = "type")
        val type: ImageType?
    )

    /**
     * Holds the same deeplink and track pair as the top level of ProfileItem. The types nested
     * below are declared inside Options, but none of the fields of Options refers to them.
     */
    @Keep
    @Model
    data class Options(

        @SerializedName(value = "deeplink")
        val deeplink: String?,

        @SerializedName(value = "track")
        val track: TrackResponse?
    ) {

        /**
         * Carries a string type plus three optional payloads. Nothing here ties a type value to
         * the payload that is set, so readers must null-check each one.
         */
        @Keep
        @Model
        data class Action(

            @SerializedName(value = "type")
            val type: String?,

            @SerializedName(value = "favorite_data")
            val favoriteData: FavoriteData?,

            @SerializedName(value = "deeplink_data")
            val deeplinkData: DeeplinkData?,

            @SerializedName(value = "suggested_data")
            val suggestedData: SuggestedData?,

            @SerializedName(value = "track")
            val track: TrackResponse?
        )

        /**
         * The paired texts and icons let one payload describe both the favorite and not-favorite
         * states. profileId names a profile by its id.
         */
        @Keep
        @Model
        data class FavoriteData(

            @SerializedName(value = "favorite_text")
            val favoriteText: String?,

            @SerializedName(value = "not_favorite_text")
            val notFavoriteText: String?,

            @SerializedName(value = "favorite_icon")
            val favoriteIcon: Icon?,

            @SerializedName(value = "not_favorite_icon")
            val notFavoriteIcon: Icon?,

            @SerializedName(value = "profile_id")
            val profileId: String?
        )

        /**
         * Besides the link itself, this carries two labels and an optional icon.
         */
        @Keep
        @Model
        data class DeeplinkData(

            @SerializedName(value = "text")
            val text: String?,

            @SerializedName(value = "edit_text")
            val editText: String?,

            @SerializedName(value = "deeplink")
            val deeplink: String?,

            @SerializedName(value = "icon")
            val icon: Icon?
        )

        @Keep
        @Model
        data class SuggestedData(

            @SerializedName(value = "text")
            val text: String?,

            @SerializedName(value = "icon")
            val icon: Icon?,

            @SerializedName(value = "profile_id")
            val profileId: String?
        )

        @Keep
        @Model
        data class Icon(

            @SerializedName(value = "value")
            val value: String?,

            @SerializedName(value = "type")
            val type: String?
        )
    }

    /**
     * entitiesSort and the two phone lists have no SerializedName. They are not bound to payload
     * keys and default to null when built in code.
     */
    @Keep
    @Model
    data class SearchableExpanded(

        @SerializedName(value = "description")
        val description: SearchableDescription?,

        @SerializedName(value = "searchable_names")
        val searchableNames: List<String>?,

        @SerializedName(value = "searchable_nicknames")
        val searchableNicknames: List<String>?,

        @SerializedName(value = "searchable_nickname_title")
        val searchableNicknameTitle: String?,

        @SerializedName(value = "alias_entities")
        val aliasEntities: List<AliasEntity>?,

        val entitiesSort: SortType? = null,

        val searchablePhoneName: List<String>? = null,
        val searchablePhoneNumber: List<String>? = null
    ) {

        /**
         * Has no SerializedName or Keep. The constant names match the searchable lists of the
         * enclosing class, and entitiesSort holds one of them or null.
         */
        enum class SortType {
            NAME,
            NICKNAME,
            ALIAS,
            PHONE_NUMBER,
            PHONE_NAME
        }

        /**
         * The JSON key nickname_label is read into label. alias is a free-form string map.
         */
        @Keep
        @Model
        data class SearchableDescription(
            @SerializedName(value = "alias")
            val alias: Map<String, String>?,

            @SerializedName(value = "nickname")
            val nickname: String?,

            @SerializedName(value = "favorite")
            val favorite: String?,

            @SerializedName(value = "nickname_label")
            val label: String?
        )

        /**
         * searchableAliasTitle defaults to null in the constructor. Here icon is a plain string,
         * unlike the Icon type that the profile action models use.
         */
        @Keep
        @Model
        data class AliasEntity(
            @SerializedName(value = "description")
            val description: String?,

            @SerializedName(value = "searchable_alias_title")
            val searchableAliasTitle: String? = null,

            @SerializedName(value = "icon")
            val icon: String?,

            @SerializedName(value = "alias")
            val alias: String?
        )
    }
}
