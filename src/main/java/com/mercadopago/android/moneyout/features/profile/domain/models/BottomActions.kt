/*
 * Holds the profile's bottom actions: an optional title, an optional display order given as a list
 * of ActionType, and one nullable Properties entry per action kind. Apart from defaultVector,
 * every field may be null, so callers must handle absent actions.
 */
package com.mercadopago.android.moneyout.features.profile.domain.models

import androidx.compose.ui.graphics.vector.ImageVector
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.profile.data.dto.ProfileResponse

data class BottomActions(
    val title: String?,
    val order: List<ActionType>?,
    val favorite: Properties?,
    val scheduleTransfer: Properties?,
    val deleteContact: Properties?,
    val deleteSuggested: Properties?,
    val activities: Properties?,
) {
    /**
     * Each entry carries a snake_case string value and matches one Properties field of
     * BottomActions.
     */
    enum class ActionType(val value: String) {
        FAVORITE("favorite"),
        SCHEDULE_TRANSFER("schedule_transfer"),
        DELETE_CONTACT("delete_contact"),
        DELETE_SUGGESTED("delete_suggested"),
        ACTIVITIES("activities");

        companion object
    }

    data class Properties(
        val text: String?,
        val icon: ProfileResponse.Icon?,
        val track: TrackResponse?,
        val deeplink: String?,
        val defaultVector: ImageVector
    )
}
