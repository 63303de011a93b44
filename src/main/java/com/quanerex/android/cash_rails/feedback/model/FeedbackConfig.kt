/*
 * Bundles what a feedback screen needs: the context, the ConstraintLayout to draw into, the screen
 * kind and content, plus optional header, extra-info, rating and feature-id values. As a plain
 * class, its equality, hash and text form are hand-written, and each covers all eight constructor
 * properties, private featureId included.
 */
package com.quanerex.android.cash_rails.feedback.model

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

class FeedbackConfig (
    val context: Context,
    val container: ConstraintLayout,
    private val featureId : String? = null,
    val feedbackAdditionalInfoAttrs: FeedbackAdditionalInfoAttrs? = null,
    val feedbackHeaderAttrs: FeedbackHeaderAttrs? = null,
    val feedBackType: FeedbackScreenKind,
    val feedbackInfo: FeedbackInfo,
    val ratingParams: RatingParams? = null
) {
    /**
     * Equal only when all eight properties match by ==; a property added to the constructor must
     * also be compared here and hashed below.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is FeedbackConfig) return false

        return context == other.context &&
                container == other.container &&
                featureId == other.featureId &&
                feedbackAdditionalInfoAttrs == other.feedbackAdditionalInfoAttrs &&
                feedbackHeaderAttrs == other.feedbackHeaderAttrs &&
                feedBackType == other.feedBackType &&
                feedbackInfo == other.feedbackInfo &&
                ratingParams == other.ratingParams
    }

    /**
     * Folds the same properties in the same order as equals, times 31 per step, with 0 for a null,
     * so configs that are equal hash alike.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + container.hashCode()
        result = 31 * result + (featureId?.hashCode() ?: 0)
        result = 31 * result + (feedbackAdditionalInfoAttrs?.hashCode() ?: 0)
        result = 31 * result + (feedbackHeaderAttrs?.hashCode() ?: 0)
        result = 31 * result + feedBackType.hashCode()
        result = 31 * result + feedbackInfo.hashCode()
        result = 31 * result + (ratingParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedBackParams(context=$context, container=$container, featureId=$featureId, " +
                "feedbackAdditionalInfoAttrs=$feedbackAdditionalInfoAttrs, feedbackHeaderAttrs=$feedbackHeaderAttrs, " +
                "feedBackType=$feedBackType, feedbackInfo=$feedbackInfo, ratingParams=$ratingParams)"
    }
}
