/*
 * Describes the JSON body of a profile bottom sheet as nested immutable data classes that Gson
 * fills by reflection, each field bound to its wire key by @SerializedName. A ProfileResponse
 * holds a close button, a header with picture and nickname, an accounts block listing entities
 * with their own share and delete actions, and a block of bottom actions, and many of these parts
 * carry a TrackResponse. Nearly every property is nullable, so a missing key leaves null, and
 * readers must null-check each level.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

@Keep
@Model
data class ProfileResponse(
    @SerializedName("profile_id") val profileId: String?,
    @SerializedName("close_button") val closeButton: CloseButton?,
    @SerializedName("header") val header: Header?,
    @SerializedName("accounts") val accounts: Accounts?,
    @SerializedName("bottom_actions") val bottomActions: BottomActions?,
    @SerializedName("track") val track: TrackResponse?
) {
    @Keep
    @Model
    data class CloseButton(
        @SerializedName("icon") val icon: String?,
        @SerializedName("description") val description: String?
    )

    @Keep
    @Model
    data class Header(
        @SerializedName("title") val title: String?,
        @SerializedName("subtitle") val subtitle: String?,
        @SerializedName("picture") val picture: Picture?,
        @SerializedName("nickname")
        val nickname: Nickname?
    )

    @Keep
    @Model
    data class Picture(
        @SerializedName("value") val value: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("initials") val initials: String?
    )

    /**
     * Besides its display value and text, the nickname carries its own deeplink and TrackResponse,
     * separate from the bottom actions.
     */
    @Keep
    @Model
    data class Nickname(
        @SerializedName("value") val value: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: TrackResponse?
    )

    @Keep
    @Model
    data class Accounts(
        @SerializedName("title") val title: String?,
        @SerializedName("entities") val entities: List<Entity>?,
        @SerializedName("action") val action: Action?
    )

    /**
     * Actions holds each action under a fixed key, while order is only a list of strings; nothing
     * in this file links those strings to the action slots.
     */
    @Keep
    @Model
    data class BottomActions(
        @SerializedName("order") val order: List<String>?,
        @SerializedName("actions") val actions: Actions?
    )

    @Keep
    @Model
    data class Actions(
        @SerializedName("favorite") val favorite: Favorite?,
        @SerializedName("schedule_transfer") val scheduleTransfer: ScheduleTransfer?,
        @SerializedName("delete_contact") val deleteContact: DeleteContact?,
        @SerializedName("delete_suggested") val deleteSuggested: DeleteSuggested?,
        @SerializedName("activities") val activities: Activities?
    )

    /**
     * Carries both the enabled and the disabled Option next to the isFavorite flag.
     */
    @Keep
    @Model
    data class Favorite(
        @SerializedName("is_favorite") val isFavorite: Boolean?,
        @SerializedName("enabled") val enabled: Option?,
        @SerializedName("disabled") val disabled: Option?,
        @SerializedName("track") val track: TrackResponse?
    )

    /**
     * ScheduleTransfer and Activities have the same shape, text, deeplink, icon and track, while
     * the two delete actions below have no deeplink.
     */
    @Keep
    @Model
    data class ScheduleTransfer(
        @SerializedName("text") val text: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("track") val track: TrackResponse?
    )

    @Keep
    @Model
    data class Activities(
        @SerializedName("text") val text: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("track") val track: TrackResponse?
    )

    @Keep
    @Model
    data class DeleteContact(
        @SerializedName("text") val text: String?,
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("track") val track: TrackResponse?
    )

    @Keep
    @Model
    data class DeleteSuggested(
        @SerializedName("text") val text: String?,
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("track") val track: TrackResponse?
    )

    /**
     * Option is used only by Favorite, once for each state.
     */
    @Keep
    @Model
    data class Option(
        @SerializedName("text") val text: String?,
        @SerializedName("icon") val icon: Icon?,
    )

    /**
     * Icon is the shared icon shape for every action, option and entity in this response, with
     * both value and type kept as plain strings.
     */
    @Keep
    @Model
    data class Icon(
        @SerializedName("value") val value: String?,
        @SerializedName("type") val type: String?
    )

    @Keep
    @Model
    data class Entity(
        @SerializedName("id") val id: String,
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("title") val title: String?,
        @SerializedName("first_subtitle") val firstSubtitle: String?,
        @SerializedName("second_subtitle") val secondSubtitle: String?,
        @SerializedName("actions") val entityActions: EntityActions?,
        @SerializedName("description") val description: String?,
        val isHidden: Boolean = false
    )

    /**
     * These are the per-entity actions, separate from the sheet-wide Actions under BottomActions.
     */
    @Keep
    @Model
    data class EntityActions(
        @SerializedName("share") val share: Share?,
        @SerializedName("delete") val delete: Delete?
    )

    /**
     * data is an opaque string whose format this class does not constrain.
     */
    @Keep
    @Model
    data class Share(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("data") val data: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("track") val track: TrackResponse?
    )

    @Keep
    @Model
    data class Delete(
        @SerializedName("icon") val icon: Icon?,
        @SerializedName("description") val description: String?,
        @SerializedName("track") val track: TrackResponse?
    )

    /**
     * The single action of the accounts block, given as text, deeplink and track.
     */
    @Keep
    @Model
    data class Action(
        @SerializedName("text") val text: String?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("track") val track: TrackResponse?
    )
}
