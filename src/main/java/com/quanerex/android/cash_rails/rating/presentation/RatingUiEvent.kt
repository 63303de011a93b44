/*
 * Defines the closed set of actions the rating screen emits, each also typed as CorePresentation.
 * Most events carry an ExperienceType that marks which flow they belong to, while EditComment,
 * Back and Close carry none.
 */
package com.quanerex.android.cash_rails.rating.presentation

import com.quanerex.android.cash_rails.core.presentation.CorePresentation
import com.quanerex.android.cash_rails.rating.presentation.model.ExperienceType

sealed class RatingUiEvent : CorePresentation {

    /**
     * lvl is a plain Int, and no range is enforced here.
     */
    data class SelectedLvlUiEvent(val lvl: Int, val type: ExperienceType) : RatingUiEvent()

    /**
     * Carries the target selection state for the tag named by label, not a toggle.
     */
    data class SelectedTagUiEvent(
        val label: String,
        val isSelected: Boolean,
        val type: ExperienceType
    ) : RatingUiEvent()

    data class SendRatingUiEvent(
        val comment: String = "",
        val type: ExperienceType,
    ) : RatingUiEvent()

    data class EditCommentUiEvent(val comment: String) : RatingUiEvent()

    object BackUiEvent : RatingUiEvent()

    object CloseUiEvent : RatingUiEvent()

    /**
     * placeId, flowId and type are required, while activityId, notificationId and placeName may be
     * null.
     */
    data class InitialUiEvent(
        val placeId: String,
        val flowId: String,
        val activityId: String?,
        val notificationId: String?,
        val placeName: String?,
        val type: ExperienceType,
    ) : RatingUiEvent()
}
