/*
 * Adapts the horizontal DCA item binding to the DcaBinding interface, so code written against
 * DcaBinding can fill this layout's image, rating, text, price and group views without touching
 * its view ids. Every property hands back a view already held by the binding.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.quanerex.android.advertising.adn.databinding.DcaHorizontalBinding
import com.quanerex.android.advertising.adn.presentation.RatingBar
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView

/**
 * As a data class, equality and hashCode come from the binding alone, its only constructor
 * property.
 */
data class DCAHorizontalItemOneView(
    private val binding: DcaHorizontalBinding,
) : DcaBinding {

    private val context = binding.root.context

    override val viewBinding: ViewBinding get() = binding
    override val imageView: ImageView = binding.dcaSellerIcon
    override val thumbnail: ImageView = binding.dcaImage
    override val ratingBar: RatingBar = binding.dcaReview
    override val detailsGroup: Group = binding.dcaReviewGroup
    override val title: AndesTextView = binding.dcaTvDescription
    override val subtitle: AndesTextView = binding.dcaTvSeller
    override val price: AndesMoneyAmount = binding.dcaActualAmount
    override val moneyAmount: AndesMoneyAmount = binding.dcaPreviousAmount
    override val badgeGroup: Group = binding.officialStoreGroup
}
