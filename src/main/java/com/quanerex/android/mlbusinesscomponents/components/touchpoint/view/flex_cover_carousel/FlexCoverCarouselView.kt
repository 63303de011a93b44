/*
 * Shows a FlexCoverCarouselResponse as a horizontally snapping carousel of flex cover cards. The
 * init block inflates the layout and looks up the carousel component, which bind then configures.
 * bind first applies any extra edge insets, then sets up the component's layout manager, clipping,
 * snap helper and scroll listener. It then hands the tracker, cards, callback and print provider
 * to the presenter's controller and sends show tracking for the items. reset does nothing, and the
 * static height is 0.
 */
package com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.flex_cover_carousel

import android.content.Context
import android.util.AttributeSet
import com.quanerex.android.mlbusinesscomponents.DimenIds
import com.quanerex.android.mlbusinesscomponents.LayoutIds
import com.quanerex.android.mlbusinesscomponents.MlBusinessComponentsIds
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.TouchpointModel
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.domain.model.flex_cover_carousel.FlexCoverCarouselResponse
import com.quanerex.android.mlbusinesscomponents.components.touchpoint.view.TouchpointView
import com.quanerex.android.mlbusinesscomponents.components.utils.TrackingUtils
import com.quanerex.android.mlbusinesscomponents.components.utils.dpToPxFloat

/**
 * Component to show a carousel of cards to the user.
 * The information needed to show the cards comes from the model.
 * There is a callback to handle user interaction.
 */
internal class FlexCoverCarouselView @JvmOverloads constructor(context: Context,
                                                               attrs: AttributeSet? = null,
                                                               defStyle: Int = 0) : TouchpointView(context, attrs, defStyle) {

    /**
     * The carousel component takes RecyclerView calls below, such as setLayoutManager and
     * addOnScrollListener, and exposes its own layout manager, snap helper and presenter.
     */
    private val component: FlexCoverCarouselComponent

    init {
        // Inflation has to come first, or findViewById could not find the component.
        inflate(context, LayoutIds.touchpoint_flex_cover_carousel_view, this)

        component = findViewById(MlBusinessComponentsIds.touchpoint_flex_cover_carousel_card_component)
    }

    override fun bind(model: TouchpointModel?) {
        // A null model passes this cast and only the insets get applied. A model of any other type
        // throws ClassCastException.
        val carousel: FlexCoverCarouselResponse? = model as FlexCoverCarouselResponse?
        val additionalPadding = additionalEdgeInsets

        val component = component
        
        // Aplicar márgenes adicionales si están disponibles
        if (additionalPadding != null) {
            // Obtener el espacio entre items
            val spaceBetweenItems = component.resources.getDimensionPixelSize(DimenIds.ui_075m)
            // The insets are treated as dp and converted to pixels, and the right inset also takes
            // in the ui_075m item spacing. The bottom inset is left unchanged, and this step runs
            // even when the model is null.
            component.insetLeft = additionalPadding.left.toFloat().dpToPxFloat(component.context).toInt()
            component.insetRight = (additionalPadding.right.toFloat() + spaceBetweenItems).dpToPxFloat(component.context).toInt()
            component.insetTop = additionalPadding.top.toFloat().dpToPxFloat(component.context).toInt()
        }

        carousel?.let { carousel ->
            // Set data des carousel
            carousel.apply {
                val printProvider = printProvider
                // The setup steps run again on every bind with a non-null carousel. Turning off
                // clipping lets items draw into the padding set by the insets.
                component.setLayoutManager(component.carouselLayoutManager)
                component.setClipToPadding(false) // permite que los items se dibujen afuera del padding
                component.setClipChildren(false) // permite que los elementos se salgan del RecyclerView
                component.snapHelper.attachToRecyclerView(component)
                component.addOnScrollListener(CarouselScrollListener(component))

                // The controller receives the tracker, then the items together with the callback,
                // then the print provider.
                component.presenter.controller.let { controller ->
                    controller.setTracker(tracker)
                    controller.setCards(items, callback)
                    controller.setPrintProvider(printProvider)
                }

                // Show tracking is sent with the full item list each time a non-null carousel is
                // bound.
                TrackingUtils.sendShowTracking(tracker, items)
            }
        }
    }

    /**
     * reset leaves the view as it is.
     */
    override fun reset() {}

    /**
     * A static height of 0 is reported for this view.
     */
    override fun getStaticHeight(): Int = 0
}
