/*
 * Maps the single-item vertical DCA layout's views onto the DcaBinding slots, giving shared
 * filling code one interface across the DCA layouts. Some slots are getters that read the binding
 * on each access and others are stored at construction; since the binding is a val that never
 * changes, both kinds return the same view.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.quanerex.android.advertising.adn.databinding.DcaVerticalOneItemsBinding
import com.quanerex.android.advertising.adn.presentation.RatingBar
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView

internal data class DCAVerticalItemOneView(
    private val binding: DcaVerticalOneItemsBinding
) : DcaBinding {

    private val context = binding.root.context

    override val viewBinding: ViewBinding get() = binding
    override val imageView: ImageView get() = binding.dcaSellerIcon
    override val thumbnail: ImageView = binding.pictureImageView
    override val ratingBar: RatingBar = binding.reviewsComponents
    override val detailsGroup: Group = binding.dcaReviewGroup
    override val title: AndesTextView = binding.titleAndesTextView
    override val subtitle: AndesTextView get() = binding.dcaTvSeller
    override val price: AndesMoneyAmount = binding.priceAndesMoneyAmount
    /**
     * The moneyAmount slot carries the old price view here, while price carries the current one.
     */
    override val moneyAmount: AndesMoneyAmount = binding.oldPriceAndesMoneyAmount
    override val badgeGroup: Group get() = binding.officialStoreGroup
}
