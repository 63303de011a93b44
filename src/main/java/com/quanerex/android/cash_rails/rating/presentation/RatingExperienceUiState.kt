/*
 * Holds the rating form's screen state as one immutable value: its attributes, title, key,
 * optional deeplink, error text and tag labels, plus a phase marker from a closed set of activity
 * types. Every field has a default, so a bare constructor call gives a state with no form data in
 * the DefaultActivityType phase. Changes go through copy, as the withErrorType extension does.
 */
package com.quanerex.android.cash_rails.rating.presentation

import com.quanerex.android.cash_rails.rating.presentation.model.RatingExperienceAttrs

data class RatingExperienceUiState(
    val attrs: RatingExperienceAttrs = RatingExperienceAttrs(),
    val formTitle: String = "",
    val formKey: String = "",
    val deeplink: String? = "",
    val error: String = "",
    val tags: List<String> = emptyList(),
    val ratingExperienceType: RatingExperienceActivityType = RatingExperienceActivityType.DefaultActivityType,
) {
    /**
     * The singleton objects compare by identity. The three data-class variants compare by their
     * Throwable, and Throwable keeps identity equality, so two such phases are equal only if they
     * hold the same instance or both hold null.
     */
    sealed class RatingExperienceActivityType {
        object IdleActivityType : RatingExperienceActivityType()
        object LoadingActivityType : RatingExperienceActivityType()
        object SuccessActivityType : RatingExperienceActivityType()
        object CancelActivityType : RatingExperienceActivityType()
        object DefaultActivityType : RatingExperienceActivityType()
        object ClosedActivityType : RatingExperienceActivityType()
        object ShownActivityType : RatingExperienceActivityType()
        object DoneActivityType : RatingExperienceActivityType()
        object SkippedActivityType : RatingExperienceActivityType()
        object RetryActivityType : RatingExperienceActivityType()
        object PendingActivityType : RatingExperienceActivityType()
        object ReadyActivityType : RatingExperienceActivityType()
        object HiddenActivityType : RatingExperienceActivityType()
        object ResumedActivityType : RatingExperienceActivityType()
        object PausedActivityType : RatingExperienceActivityType()
        object ConfirmedActivityType : RatingExperienceActivityType()
        /**
         * The cause defaults to null, so this phase can be set without an exception; withErrorType
         * always passes one.
         */
        data class ErrorActivityType(val errorType: Throwable? = null): RatingExperienceActivityType()
        data class FormErrorActivityType(val errorType: Throwable? = null): RatingExperienceActivityType()
        data class TimeOutActivityType(val errorType: Throwable? = null): RatingExperienceActivityType()
    }
}
