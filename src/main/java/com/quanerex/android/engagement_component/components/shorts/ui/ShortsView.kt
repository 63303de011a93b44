/*
 * Custom LinearLayout that inflates the shorts touch-point card as its single child and exposes
 * the card's header, carousels, recycler view and footer as fixed properties. All views are
 * resolved once in init, so callers can use them right after construction.
 */
package com.quanerex.android.engagement_component.components.shorts.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.engagement_component.components.R
import com.quanerex.android.engagement_component.components.databinding.ComponentsShortsTouchPointCardBinding
import com.quanerex.android.engagement_component.components.footer.FooterView
import com.quanerex.android.engagement_component.components.header.HeaderView

class ShortsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val header: HeaderView
    val carousel: ShortsCarouselView
    val recyclerView: RecyclerView
    val footer: FooterView
    val carouselVideo: ShortsCarouselVideoView
    
    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // card root itself, which bind needs.
        val view = LayoutInflater.from(context).inflate(
            R.layout.components_shorts_touch_point_card,
            this,
            false
        )
        addView(view)

        val bindings = ComponentsShortsTouchPointCardBinding.bind(view)

        header = bindings.layoutHeader
        carousel = bindings.layoutCarousel
        recyclerView = bindings.shortsComponentsFlyingRecyclerview
        footer = bindings.layoutFooter
        carouselVideo = bindings.layoutCarouselVideo
    }
}
