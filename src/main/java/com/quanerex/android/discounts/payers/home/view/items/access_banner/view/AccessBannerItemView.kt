/*
 * One banner card. It inflates the banner item layout as its child and exposes the binding, which
 * AccessBannerView fills in. It also stores the click listener that the card's tap handler reads.
 * It sets its own layout params to full width and content height, so a parent adding it needs
 * none.
 */
package com.quanerex.android.discounts.payers.home.view.items.access_banner.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.databinding.AccessBannerItemBinding
import com.quanerex.android.discounts.payers.home.view.items.access_banner.AccessBannerItem

class AccessBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read when the card is tapped, not when it is built, so a null value at that moment means the
     * tap is ignored.
     */
    var clickListener: AccessBannerItem? = null

    val binding: AccessBannerItemBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(
                DiscountsPayersLayouts.discounts_payers_access_banner_item, this, false
            )
        addView(view)
        binding = AccessBannerItemBinding.bind(view)
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object
}
