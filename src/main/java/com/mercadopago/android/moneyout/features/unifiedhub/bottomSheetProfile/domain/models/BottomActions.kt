/*
 * Holds the actions offered for a profile: an optional list of action types giving their order,
 * and one optional item per action type carrying text, icon, tracking data and a deeplink.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.domain.models

import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse
import com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.data.dto.ProfileResponse

/**
 * Every property is nullable, so a missing order or a missing action reaches consumers as null,
 * not as an empty value.
 */
data class BottomActions(val order: List<ActionType>?,
                         val favorite: BottomActionsItem?,
                         val scheduleTransfer: BottomActionsItem?,
                         val deleteContact: BottomActionsItem?,
                         val deleteSuggested: BottomActionsItem?,
                         val activities: BottomActionsItem?) {

    data class BottomActionsItem(val text: String?,
                                 val icon: ProfileResponse.Icon?,
                                 val track: TrackResponse?,
                                 val deeplink: String?) {

        /**
         * The text printed names the class Properties rather than BottomActionsItem, which matters
         * when reading or matching log output.
         */
        override fun toString(): String =
            "Properties(text=$text, icon=$icon, track=$track, deeplink=$deeplink)"
    }

    /**
     * Each constant's value is its lowercase snake_case key, for example SCHEDULE_TRANSFER maps to
     * schedule_transfer.
     */
    enum class ActionType(val value: String) {
        FAVORITE("favorite"),
        SCHEDULE_TRANSFER("schedule_transfer"),
        DELETE_CONTACT("delete_contact"),
        DELETE_SUGGESTED("delete_suggested"),
        ACTIVITIES("activities");

        /**
         * The empty companion object lets extension functions be declared on ActionType itself.
         */
        companion object {}
    }
}
