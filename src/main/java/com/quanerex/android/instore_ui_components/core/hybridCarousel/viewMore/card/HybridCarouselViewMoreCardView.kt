/*
 * A card view for the view-more carousel item. It inflates its layout into itself, binds the child
 * views, and exposes setters that fill the image, the middle title and the click target. Clicks go
 * to a RowCallback that is set separately, passing the link and tracking captured when setOnClick
 * was called. Carousel tracking is read from the tracking field.
 */
package com.quanerex.android.instore_ui_components.core.hybridCarousel.viewMore.card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.databinding.ViewMoreCardBinding
import com.quanerex.android.instore_ui_components.core.hybridCarousel.model.viewMore.ViewMoreMainTitleFormat
import com.quanerex.android.instore_ui_components.core.hybridCarousel.tracking.CarouselTrackingProvider
import com.quanerex.android.instore_ui_components.core.row.callback.RowCallback
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking
import com.quanerex.android.instore_ui_components.core.utils.ColorParser

internal class HybridCarouselViewMoreCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), CarouselTrackingProvider {

    private val binding: ViewMoreCardBinding
    private val presenter: CardPresenter
    /**
     * Read only when a click happens, so a callback set after setOnClick still receives clicks.
     */
    private var onClickCallback: RowCallback? = null
    /**
     * Returned by getTracking; the tracking given to setOnClick goes only to the click listener.
     */
    private var tracking: RowTracking? = null

    init {
        // Inflates with this view as root, so the layout's views are children of the card before
        // bind looks them up.
        LayoutInflater.from(context).inflate(R.layout.instore_ui_components_core_hybrid_carousel_view_more_card, this)
        binding = ViewMoreCardBinding.bind(this)
        presenter = CardPresenter(this)
    }

    fun setImage(mainImage: String) {
        with(binding.topImage) {
            visibility = View.VISIBLE
            // Creates a new loader on each call and loads the image named by mainImage into
            // topImage.
            ImageLoaderProvider.create().withName(mainImage).into(this)
        }
    }

    fun setMiddleTitle(label: String?, format: ViewMoreMainTitleFormat) {
        // A null label leaves the title untouched and skips the colors. An empty label shows the
        // title but keeps its current text.
        if (label == null) return
        binding.middleTitle.visibility = View.VISIBLE
        with(binding.middleTitle) {
            if (label.isNotEmpty()) text = label

            // Only a non-empty text color is applied, with Color.BLACK passed as the fallback.
            if (!format.textColor.isNullOrEmpty()) {
                setTextColor(
                    ColorParser.parseColorOrFallback(
                        Color.BLACK,
                        format.textColor
                    )
                )
            }

            // Only a non-empty background color is applied, with Color.WHITE passed as the
            // fallback.
            if (!format.backgroundColor.isNullOrEmpty()) {
                setBackgroundColor(
                    ColorParser.parseColorOrFallback(
                        Color.WHITE,
                        format.backgroundColor
                    )
                )
            }
        }
    }

    fun setOnClick(link: String, tracking: RowTracking?) {
        isClickable = true
        // Each call replaces the previous listener, so a click delivers the link and tracking from
        // the latest call.
        setOnClickListener {
            onClickCallback?.onClick(link, tracking)
        }
    }

    fun setOnClickCallback(onClickCallback: RowCallback?) {
        this.onClickCallback = onClickCallback
    }

    override fun getTracking(): RowTracking? = tracking
}
