/*
 * Records a failure in the rating state by picking the phase from the experience type and copying
 * every other field unchanged.
 */
package com.quanerex.android.cash_rails.rating.presentation

import com.quanerex.android.cash_rails.rating.presentation.RatingExperienceUiState.RatingExperienceActivityType.ClosedActivityType
import com.quanerex.android.cash_rails.rating.presentation.RatingExperienceUiState.RatingExperienceActivityType.ErrorActivityType
import com.quanerex.android.cash_rails.rating.presentation.model.ExperienceType

fun RatingExperienceUiState.withErrorType(
    type: ExperienceType,
    errorType: Throwable
): RatingExperienceUiState {
    // For example, a Primary failure yields ErrorActivityType holding the throwable, while any
    // other type yields ClosedActivityType and drops the throwable.
    return copy(
        ratingExperienceType = if (type == ExperienceType.Primary) {
            ErrorActivityType(errorType)
        } else {
            ClosedActivityType
        }
    )
}
