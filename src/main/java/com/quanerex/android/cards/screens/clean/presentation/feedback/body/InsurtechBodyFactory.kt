/*
 * Builds the insurtech feedback body through view binding, showing the insurance card's title,
 * subtitle and icon when each is present and non-empty. The view is returned only when
 * insuranceCard exists and has a title or a subtitle. In every other case the result is null.
 */
package com.quanerex.android.cards.screens.clean.presentation.feedback.body

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.core.text.HtmlCompat.fromHtml
import com.quanerex.android.acquisition.commons.odr.OdrAssetLoader
import com.quanerex.android.cards.screens.databinding.CardsScreenFeedbackInsurtechBinding

internal class InsurtechBodyFactory : FeedbackBodyFactory(InsurtechBodyData::class) {

    /**
     * The suppression covers the three return points that carry out the view-or-null cases.
     */
    @Suppress("detekt.ReturnCount")
    override fun createView(context: Context, data: Any): View? {
        val insurtechBodyData = (data as InsurtechBodyData)
        val feedbackInsurtechBinding = CardsScreenFeedbackInsurtechBinding.inflate(LayoutInflater.from(context))

        insurtechBodyData.insuranceCard?.let { insuranceCard ->
            if (insuranceCard.title.isNullOrEmpty() && insuranceCard.subtitle.isNullOrEmpty()) {
                return null
            }
            insuranceCard.title?.takeIf { it.isNotEmpty() }?.let {
                feedbackInsurtechBinding.insurtechCard.title.visibility = View.VISIBLE
                feedbackInsurtechBinding.insurtechCard.title.text =
                    fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            }
            insuranceCard.subtitle?.takeIf { it.isNotEmpty() }?.let {
                feedbackInsurtechBinding.insurtechCard.subtitle.visibility = View.VISIBLE
                feedbackInsurtechBinding.insurtechCard.subtitle.text =
                    fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            }
            // The icon container is shown, and OdrAssetLoader is given the icon string, a logger
            // and the image view to use.
            insuranceCard.image?.takeIf { it.isNotEmpty() }?.let { icon ->
                feedbackInsurtechBinding.insurtechCard.insuranceIconContainer.visibility = View.VISIBLE
                OdrAssetLoader.loadIcon(
                    icon,
                    BodyTraceLogger(),
                    feedbackInsurtechBinding.insurtechCard.insuranceIconImageView
                )
            }
            return feedbackInsurtechBinding.rootView
        }

        return null
    }

}
