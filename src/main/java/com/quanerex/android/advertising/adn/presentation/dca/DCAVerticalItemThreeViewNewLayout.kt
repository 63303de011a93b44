/*
 * Exposes the views of the medium three-item vertical DCA layout through DcaBinding, so the code
 * that fills the other DCA layouts can target this one too. Only the constructor's binding is
 * held, and every slot returns one of its child views, some through getters and some stored at
 * construction.
 */
package com.quanerex.android.advertising.adn.presentation.dca

import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import com.quanerex.android.advertising.adn.databinding.DcaVerticalMediumThreeItemsBinding
import com.quanerex.android.advertising.adn.presentation.RatingBar
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.textview.AndesTextView

internal data class DCAVerticalItemThreeViewNewLayout(
    private val binding: DcaVerticalMediumThreeItemsBinding,
) : DcaBinding {

    private val context = binding.root.context

    override val viewBinding: ViewBinding get() = binding
    override val imageView: ImageView get() = binding.dcaSellerIcon
    override val thumbnail: ImageView = binding.imageProduct
    override val ratingBar: RatingBar = binding.reviewsComponents
    override val detailsGroup: Group get() = binding.dcaReviewGroup
    override val title: AndesTextView = binding.textProduct
    override val subtitle: AndesTextView get() = binding.dcaTvSeller
    override val price: AndesMoneyAmount = binding.priceAndesMoneyAmountProduct
    /**
     * oldPrice fills the moneyAmount slot, keeping the previous price apart from price.
     */
    override val moneyAmount: AndesMoneyAmount = binding.oldPrice
    override val badgeGroup: Group get() = binding.officialStoreGroup
}
