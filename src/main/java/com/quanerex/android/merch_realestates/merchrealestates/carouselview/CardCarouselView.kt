/*
 * Draws one carousel card: an image inside a shimmer layout, an optional badge, a title and
 * subtitle, and a click that opens the item's deep link. setCardData applies the background, image
 * side, title line limit and text taken from the item and the style values. It passes this view to
 * loadCardImage as the VisibilityListener, and onShow and onHide are the callbacks it exposes
 * there.
 */
package com.quanerex.android.merch_realestates.merchrealestates.carouselview

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.merch_realestates.merchrealestates.R
import com.quanerex.android.merch_realestates.merchrealestates.cardview.model.CardItem
import com.quanerex.android.merch_realestates.merchrealestates.databinding.CardCarouselViewBinding
import com.quanerex.android.merch_realestates.merchrealestates.utils.CardViewUtils
import com.quanerex.android.merch_realestates.merchrealestates.utils.VisibilityListener

class CardCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr), VisibilityListener {

    private val binding = CardCarouselViewBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.card_carousel_view, this, false)
            .also { addView(it) }
    )

    override fun onShow() {
        // Shows the bundled card_view_asset drawable, whatever the item is.
        binding.cardCarouselImage.setImageDrawable(resources.getDrawable(R.drawable.card_view_asset))
    }

    override fun onHide() {
        // Stops the shimmer and keeps it from starting again on its own.
        binding.carouselCardImageShimmerLayout.apply {
            hideShimmer()
            setAutoStart(false)
        }
    }

    fun setCardData(
        item: CardItem,
        bgColor: String?,
        side: String?,
        size: String?,
        maxLines: Int?
    ) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, for
        // example one without a leading '#'.
        bgColor?.let { setBackgroundColor(Color.parseColor(it)) }
        inflate(context, R.layout.card_carousel_view, this)
        // Only the exact value "left" gets the badge. Any other side, including null, reshapes the
        // constraints and adds a margin. That margin is the small card padding in pixels divided
        // by the display density, so 16px at density 2 gives 8.
        if (side == "left") {
            CardViewUtils.setBadge(item, binding.badgeCardSlider)
        } else {
            CardViewUtils.applyCardConstraints(
                binding.cardContainer,
                binding.carouselCardImageShimmerLayout,
                binding.constraintDescription
            )
            CardViewUtils.setMargins(
                binding.carouselCardImageShimmerLayout,
                (resources.getDimension(R.dimen.andes_card_padding_small) / Resources.getSystem().displayMetrics.density).toInt(),
                0
            )
        }
        binding.subtitleCarouselCard.text = item.description
        // A null maxLines keeps the limit set in the layout.
        maxLines?.let {
            binding.titleCarouselCard.maxLines = it
        }
        CardViewUtils.loadCardImage(
            context,
            item,
            binding.cardCarouselImage,
            this
        )
        // Small cards show no title/subtitle text
        if (!size.equals("small", ignoreCase = true)) {
            // A null size is not equal to "small", so the text is bound in that case too.
            CardViewUtils.bindCardText(
                context,
                item.title,
                binding.carouselCardImageShimmerLayout,
                binding.subtitleCarouselCard,
                binding.titleCarouselCard
            )
        }

        // Each call replaces the earlier click listener with one that opens this item's link.
        rootView.setOnClickListener {
            CardViewUtils.openDeepLinkIfNeeded(context, item.action?.link, item.action?.text)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
