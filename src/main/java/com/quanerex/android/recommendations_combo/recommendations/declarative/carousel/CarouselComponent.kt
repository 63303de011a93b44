/*
 * Shows a horizontal card carousel of recommendations inside a LinearLayout, with an optional
 * header, a footer link, add-to-cart support and view tracking. setData drives the setup in order:
 * margins, tracking data, a fresh CarouselHandler, a component-view track, a validity check, then
 * header, footer, spacing and a Compose row built from the handler's mapped cards. The handler,
 * the stored track and mappedCards are shared state that the window callbacks read later. On
 * detach the binder, binding, handler and track are released, and when the window goes GONE the
 * viewed items may be reported once.
 */
package com.quanerex.android.recommendations_combo.recommendations.declarative.carousel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.L0
import com.quanerex.android.polycards.core.data.PolycardItem
import com.quanerex.android.rcm.components.utils.MarginUtils
import com.quanerex.android.recommendations_combo.core.utils.RecosComboErrorTracking
import com.quanerex.android.recommendations_combo.recommendations.DimenResources
import com.quanerex.android.recommendations_combo.recommendations.LayoutResources
import com.quanerex.android.recommendations_combo.recommendations.RecommendationComponentType
import com.quanerex.android.recommendations_combo.recommendations.databinding.RecommendationCarouselBinding
import com.quanerex.android.recommendations_combo.recommendations.declarative.DeclarativeComponent
import com.quanerex.android.recommendations_combo.recommendations.declarative.carousel.addtocart.AddToCartBinder
import com.quanerex.android.recommendations_combo.recommendations.declarative.carousel.dimensions.CarouselDimensions
import com.quanerex.android.recommendations_combo.recommendations.declarative.carousel.handlers.CarouselHandler
import com.quanerex.android.recommendations_combo.recommendations.declarative.carousel.layout.CarouselLayout
import com.quanerex.android.recommendations_combo.recommendations.models.ActionDTO
import com.quanerex.android.recommendations_combo.recommendations.models.LabelDTO
import com.quanerex.android.recommendations_combo.recommendations.models.RecommendationDeclarativeComponentDTO
import com.quanerex.android.recommendations_combo.recommendations.models.tracks.TrackDTO
import com.quanerex.android.recommendations_combo.recommendations.services.RecommendationServices
import com.quanerex.android.recommendations_combo.recommendations.utils.LabelViewUtils

/**
 * This class represents a carousel component.
 *
 * A polycards cards carousel.
 */
class CarouselComponent(context: Context) : DeclarativeComponent(context) {

    /**
     * Nullable because onDetachedFromWindow clears it; every use goes through ?. so calls made
     * after detach leave the views untouched.
     */
    var binding: RecommendationCarouselBinding? = null

    /**
     * Created only by setUpCarouselContainer when add-to-cart is enabled, and dropped on detach;
     * it is told about attach, visibility and item changes of this view.
     */
    internal var addToCartBinder: AddToCartBinder? = null

    /**
     * Replaced with a new instance on every setData call and nulled on detach; it maps cards,
     * validates data and holds the viewed-item tracking state.
     */
    var carouselHandler: CarouselHandler? = null

    /**
     * Tracking data from the last setData, read by the footer click and by the viewed-items
     * report.
     */
    var track: TrackDTO? = null

    /**
     * Cards from the last setUpCarouselContainer, empty until then; an empty list blocks the
     * viewed-items report, and this list is handed to the binder on attach.
     */
    var mappedCards: List<PolycardItem> = emptyList()

    init {
        // The superclass init runs first and sets a MATCH_PARENT width, so this replaces it with
        // WRAP_CONTENT in both directions; these are LinearLayout params, which the margin cast in
        // setMargins relies on.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Inflates with attachToRoot true, so the carousel layout becomes children of this view,
        // which is what bind(this) expects.
        LayoutInflater.from(context).inflate(
            LayoutResources.recommendation_declarative_carousel, this,
            true
        )
        binding = RecommendationCarouselBinding.bind(this)
    }

    private fun setTitle(title: LabelDTO?) {
        // A non-null title is shown through LabelViewUtils, while a null title hides the title
        // view; setTitleTag below follows the same pattern for the tag.
        title?.let {
            binding?.title?.let { titleView ->
                LabelViewUtils.setLabel(titleView, it)
            }
        } ?: run {
            binding?.title?.let {
                LabelViewUtils.hide(it)
            }
        }
    }

    private fun setTitleTag(titleTag: LabelDTO?) {
        titleTag?.let {
            binding?.titleTag?.let { titleTagView ->
                LabelViewUtils.setLabel(titleTagView, it)
            }
        } ?: run {
            binding?.titleTag?.let {
                LabelViewUtils.hide(it)
            }
        }
    }

    fun getRecommendationsPosition(): Int {
        val location = IntArray(2)
        this.getLocationOnScreen(location)
        // Index 1 of the location array is the y coordinate, so this returns the carousel's top
        // edge in screen pixels.
        return location[1]
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Hands the current cards to the binder; nothing happens if add-to-cart was never enabled
        // or the binder was dropped on an earlier detach.
        addToCartBinder?.onAttached(mappedCards)
    }

    override fun onDetachedFromWindow() {
        addToCartBinder?.onDetached()
        addToCartBinder = null
        super.onDetachedFromWindow()
        // From here on, setTitle, setFooterOrGone and the other view helpers do nothing until
        // binding is set again.
        binding = null
        // Resets the handler's tracking state before dropping it, so a handler still referenced by
        // the Compose layout holds no viewed items and has a pending track again.
        carouselHandler?.let {
            it.viewedItems.clear()
            it.pendingTrack = true
            it.lastTrack = null
            it.addToCartEnabled = false
        }
        carouselHandler = null
        track = null
    }

    /**
     * Called when the visibility of the component changes.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        addToCartBinder?.onVisibilityChanged(isVisible)
    }

    /**
     * Called when the visibility of the window changes; reports the viewed items once it is gone.
     * @param visibility the new visibility of the window.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        if (View.GONE == visibility) {
            val screenHeight = rootView.height
            // Reports only if the carousel's vertical middle lies above the root view's bottom and
            // there are cards; for example, a root height of 2000 with top 1500 and height 600
            // gives 1800 < 2000 and reports, while top 1800 gives 2100 and skips.
            if (screenHeight > getRecommendationsPosition() + (height / 2) && mappedCards.isNotEmpty()) {
                val handler = carouselHandler
                val track = track
                // pendingTrack makes this a one-shot report: it is set false after sending and
                // only set back to true on detach.
                if (handler != null && track != null && handler.trackingEnabled &&
                    handler.pendingTrack
                ) {
                    track.eventData?.recommendations?.let {
                        val viewedItems = handler.viewedItems
                        if (viewedItems.isNotEmpty()) {
                            val newTrack = it.toMutableMap().apply {
                                // toSet copies the items and removes duplicates, so clearing
                                // viewedItems afterwards does not empty the map that was sent.
                                this["viewed_items"] = viewedItems.toSet()
                            }

                            handler.trackManager.trackViewedItems(
                                newTrack,
                                track.experiments
                            )
                            handler.pendingTrack = false
                            viewedItems.clear()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the bottom spacing of the carousel.
     */
    fun setBottomSpacing(hasBottomSpacing: Boolean?) {
        // Only an explicit true changes the padding; false or null leave the container's bottom
        // padding as it was, including any value set by a previous call.
        if (hasBottomSpacing == true) {
            binding?.container?.let { container ->
                val bottomSpacing = container.context.resources.getDimension(
                    DimenResources.recommendations_carousel_vertical_declarative_bottom_margin_spacing
                ).toInt()
                container.setPadding(
                    container.paddingLeft,
                    container.paddingTop,
                    container.paddingRight,
                    bottomSpacing
                )
            }
        }
    }

    /**
     * Sets the footer of the carousel.
     */
    fun setFooterOrGone(action: ActionDTO?) {
        action?.let {
            binding?.seeMore?.apply {
                // The click opens the action's deep link and then reports the action with the
                // track stored by setData, read at click time.
                setData(it.label, onClick = {
                    it.let {
                        deepLinkHandler.openDeepLink(context, it.target)
                        trackManager.onAction(
                            track?.eventData,
                            track?.experiments,
                            it.track
                        )
                    }
                })
            }
            binding?.seeMore?.visibility = View.VISIBLE
        } ?: run {
            // Without an action, both the footer label and the see-more view are hidden.
            binding?.footer?.let { LabelViewUtils.hide(it) }
            binding?.seeMore?.visibility = View.GONE
        }
    }

    /**
     * Sets the header of the carousel.
     */
    fun setHeaderOrGone(title: LabelDTO?, titleTag: LabelDTO?) {
        setTitle(title)
        setTitleTag(titleTag)
    }

    /**
     * Sets a lazy row of the carousel.
     */
    fun setLazyRow(
        composeView: ComposeView,
        mappedCards: List<PolycardItem>,
        data: RecommendationDeclarativeComponentDTO
    ) {
        // Each call replaces the Compose content, and the layout gets whichever carouselHandler is
        // set at that moment, which may be null.
        composeView.setContent {
            CarouselLayout(
                carouselItems = mappedCards,
                data = data,
                carouselHandler = carouselHandler
            )
        }
    }

    /**
     * Sets the margins of the carousel.
     */
    fun setMargins(render: String?) {
        val titleMargin = context.resources.getDimension(
            DimenResources.recommendation_carousel_title_margin
        ).toInt()
        val typeComponent = RecommendationComponentType.fromValue(render)
        // Only the POM_CAROUSEL_DECLARATIVE render gets margins from resources; any other result
        // of fromValue gets zero margins, and the float values are truncated with toInt below.
        val layoutDimensions: CarouselDimensions =
            if (typeComponent == RecommendationComponentType.POM_CAROUSEL_DECLARATIVE) {
                val topMargin = context.resources.getDimension(
                    DimenResources.recommendations_carousel_pom_top_margin
                )
                val bottomMargin = context.resources.getDimension(
                    DimenResources.recommendations_carousel_pom_bottom_margin
                )
                val titleBottomMargin = context.resources.getDimension(
                    DimenResources.recommendations_carousel_pom_title_bottom_margin
                )
                CarouselDimensions(
                    topMargin = topMargin,
                    bottomMargin = bottomMargin,
                    titleBottomMargin = titleBottomMargin,
                )
            } else {
                CarouselDimensions(
                    topMargin = 0f,
                    bottomMargin = 0f,
                    titleBottomMargin = 0f,
                )
            }
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            0,
            layoutDimensions.topMargin.toInt(),
            0,
            layoutDimensions.bottomMargin.toInt()
        )
        // The title gets the same margin on its left, top and right, and the render-dependent
        // bottom margin.
        binding?.title?.let {
            MarginUtils.setMargins(
                it,
                titleMargin,
                titleMargin,
                titleMargin,
                layoutDimensions.titleBottomMargin.toInt()
            )
        }
    }

    /**
     * Sets the container of the carousel.
     *
     * Sets data to the carousel's container.
     */
    fun setUpCarouselContainer(data: RecommendationDeclarativeComponentDTO) {
        // With no handler the card list is empty; the binder is created lazily and only once, and
        // when add-to-cart is off an existing binder is disabled rather than removed.
        mappedCards = carouselHandler?.mapCards(data) ?: emptyList()
        val isAddToCartEnabled = carouselHandler?.addToCartEnabled == true
        if (isAddToCartEnabled && addToCartBinder == null) {
            addToCartBinder = AddToCartBinder(this)
        }
        addToCartBinder?.enabled = isAddToCartEnabled
        binding?.container?.let { cont ->
            ComposeView(context).apply {
                setViewCompositionStrategy(L0.b)
                // Clearing first means repeated setData calls replace the previous ComposeView
                // instead of stacking rows.
                cont.removeAllViews()
                cont.addView(this)
                setLazyRow(this, mappedCards, data)
            }
        }
        // Runs after the row is set, so the binder sees the same list the layout renders.
        addToCartBinder?.updateItems(mappedCards)
    }

    /**
     * Creates the carousel handler.
     */
    fun setUpCarouselHandler() {
        // A new handler on each call discards the previous one's viewed items and pending-track
        // state.
        val recommendationServices = RecommendationServices.instance.getRepository()
        carouselHandler = CarouselHandler(
            trackManager = trackManager,
            recommendationServices = recommendationServices
        )
    }

    /**
     * Sets the data to the component.
     */
    override fun setData(data: RecommendationDeclarativeComponentDTO) {
        setMargins(data.render)
        track = data.tracking
        setUpCarouselHandler()
        // The carouselHandler check always passes here because the handler was just assigned, so
        // non-null tracking data always logs a component view, even when the data is then found
        // invalid.
        data.tracking
            ?.takeIf { carouselHandler != null }
            ?.let {
                carouselHandler?.trackManager?.trackComponentView(it)
            }
        // Only an explicit false from isValid hides the view; a null result from a missing handler
        // falls through to the visible branch.
        if (carouselHandler?.isValid(data.recommendationInfo) == false) {
            visibility = View.GONE
        } else {
            // Any exception in these setup steps is wrapped, recorded and printed rather than
            // thrown, and the view stays VISIBLE with whatever steps finished before the failure.
            try {
                visibility = View.VISIBLE
                setFooterOrGone(data.action)
                setHeaderOrGone(data.title, data.titleTag)
                setBottomSpacing(data.hasBottomSpacing)
                setUpCarouselContainer(data)
            } catch (e: Exception) {
                RecosComboErrorTracking.recordError(
                    Exception("RecommendationCarouselComponent", e)
                )
                e.printStackTrace()
            }
        }
    }
}
