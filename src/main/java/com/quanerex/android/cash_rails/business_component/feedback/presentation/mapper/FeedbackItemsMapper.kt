/*
 * Converts optional API feedback items into FeedbackDescription entries. Each item's single
 * optional button is delegated to FeedbackButtonMapper2.
 */
package com.quanerex.android.cash_rails.business_component.feedback.presentation.mapper

import com.quanerex.android.cash_rails.business_component.feedback.data.model.FeedbackItemApiModel
import com.quanerex.android.cash_rails.feedback.model.FeedbackDescription
import java.util.ArrayList

class FeedbackItemsMapper(
    private val feedbackButtonMapper: FeedbackButtonMapper2,
) {
    /**
     * A null input yields null. mapTo fills a fresh ArrayList, so the declared ArrayList type
     * needs no cast, and the original order is kept.
     */
    fun mapItems(feedbackDetailsApiModel: List<FeedbackItemApiModel>?): ArrayList<FeedbackDescription>? = feedbackDetailsApiModel?.mapTo(ArrayList(), ::mapItem)

    /**
     * The icon is copied into the odr field. The title, subtitle, bullet and withLine values are
     * passed through unchanged, and a missing button stays null.
     */
    private fun mapItem(feedbackItemApiModel: FeedbackItemApiModel) = FeedbackDescription(
        title = feedbackItemApiModel.title,
        subtitle = feedbackItemApiModel.subtitle,
        odr = feedbackItemApiModel.icon,
        button = feedbackButtonMapper.mapButton(feedbackItemApiModel.button),
        bullet = feedbackItemApiModel.bullet,
        withLine = feedbackItemApiModel.withLine,
    )
}
