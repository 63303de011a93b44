/*
 * Shows recommendations as a horizontal RecyclerView carousel with a title, a tag and an optional
 * "see more" footer. setData first stores the render type, sends tracking and hides the view if
 * there are no recommendations. Otherwise it configures the header, the footer and the bottom
 * padding. It then builds the items through a CarouselHandler and installs a fresh adapter that
 * uses that render type. An AddToCartBinder exists only when the handler reports add-to-cart. The
 * binder gets items on build and on attach, hears visibility changes and is detached and dropped
 * on detach. Detach also tears down the RecyclerView, the adapter, the handler fields and the
 * binding.
 */
package com.quanerex.android.recommendations_combo.recommendations.declarative.hybridCarousel.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.polycards.core.data.PolycardItem
import com.quanerex.android.recommendations_combo.core.utils.RecosComboErrorTracking
import com.quanerex.android.recommendations_combo.recommendations.DimenResources
import com.quanerex.android.recommendations_combo.recommendations.LayoutResources
import com.quanerex.android.recommendations_combo.recommendations.RecommendationComponentType
import com.quanerex.android.recommendations_combo.recommendations.databinding.CarouselHybridBinding
import com.quanerex.android.recommendations_combo.recommendations.declarative.DeclarativeComponent
import com.quanerex.android.recommendations_combo.recommendations.declarative.carousel.addtocart.AddToCartBinder
import com.quanerex.android.recommendations_combo.recommendations.declarative.carousel.handlers.CarouselHandler
import com.quanerex.android.recommendations_combo.recommendations.declarative.hybridCarousel.adapter.CarouselAdapter2
import com.quanerex.android.recommendations_combo.recommendations.declarative.hybridCarousel.utils.CarouselItemDecoration
import com.quanerex.android.recommendations_combo.recommendations.declarative.hybridCarousel.utils.CarouselScrollHelper
import com.quanerex.android.recommendations_combo.recommendations.models.ActionDTO
import com.quanerex.android.recommendations_combo.recommendations.models.LabelDTO
import com.quanerex.android.recommendations_combo.recommendations.models.RecommendationDeclarativeComponentDTO
import com.quanerex.android.recommendations_combo.recommendations.utils.LabelViewUtils
import com.quanerex.android.recommendations_combo.recommendations.services.RecommendationServices

class CarouselHybridComponent : DeclarativeComponent {
    /**
     * Nullable so it can be released on detach; safe-call accesses after that do nothing.
     */
    var binding: CarouselHybridBinding? = null
    private val carouselHandler: CarouselHandler = CarouselHandler(
        trackManager, RecommendationServices.services.getRecommendationsRepository()
    )

    /**
     * Property initializers and the init block run after this super call, in declaration order, so
     * the handler and fields exist before the layout is inflated.
     */
    constructor(context: Context) : super(context)
    private var adapter: CarouselAdapter2? = null
    private var items: List<PolycardItem> = emptyList()
    private var renderType: RecommendationComponentType? = null
    /**
     * Created lazily in setUpCarouselContainer and cleared on detach.
     */
    internal var addToCartBinder: AddToCartBinder? = null

    companion object {
        private const val ZERO: Int = 0
    }

    init {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        LayoutInflater.from(context).inflate(LayoutResources.recommendation_hybrid_carousel, this, true)
        binding = CarouselHybridBinding.bind(this)
    }

    override fun setData(data: RecommendationDeclarativeComponentDTO) {
        data.tracking
        // Stored first because setUpCarouselContainer passes it to both the adapter and the item
        // decoration.
        renderType = RecommendationComponentType.fromRender(data.render)
        data.tracking?.let { carouselHandler.trackManager.trackEvent(it) }

        // Without recommendations the view is hidden and the previous header and list stay as they
        // were.
        if (!carouselHandler.hasRecommendations(data.recommendationInfo)) {
            visibility = GONE
            return
        }

        // Any failure during setup hides the component and records the error under the component
        // name.
        try {
            visibility = VISIBLE
            val footerData = data.action
            val titleData = data.title
            val titleTagData = data.titleTag

            setFooterOrGone(footerData)
            setTitle(titleData)
            setTitleTag(titleTagData)
            // Only true changes the padding; false or null leaves whatever bottom padding the
            // RecyclerView already has.
            setBottomSpacing(data.hasBottomSpacing)
            setUpCarouselContainer(data)

        } catch (e: Exception) {
            visibility = GONE
            RecosComboErrorTracking.recordError(Exception("CarouselHybridComponent", e))
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The binder exists only if setData created it since the last detach, and it receives the
        // most recently built items.
        addToCartBinder?.attach(items)
    }

    override fun onDetachedFromWindow() {
        // The binder is detached and discarded, so a later setData with add-to-cart builds a new
        // one.
        addToCartBinder?.detach()
        addToCartBinder = null

        super.onDetachedFromWindow()
        // Removing the adapter and the layout manager lets the RecyclerView let go of its item
        // views.
        binding?.recyclerView?.apply {
            adapter = null
            layoutManager = null
        }

        // The old adapter's padding state goes back to its default and its list is emptied before
        // the reference is dropped.
        adapter?.run {
            paddingState.value = CarouselAdapter2.PADDING.dp
            submitList(null)
        }

        adapter = null
        items = listOf()
        // Reset the handler's state
        carouselHandler.trackedItems.clear()
        carouselHandler.isFirstLoad = true
        carouselHandler.currentData = null
        carouselHandler.hasAddToCart = false
        binding = null
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Forwards the combined visibility of this view and its ancestors, so the binder learns
        // when the carousel is shown or hidden.
        addToCartBinder?.onVisibilityChanged(isVisible)
    }

    private fun setTitle(title: LabelDTO?) {
        binding?.titleView?.run {
            title?.let {
                LabelViewUtils.show(this, it)
            } ?: LabelViewUtils.hide(this)
        }
    }

    private fun setTitleTag(titleTag: LabelDTO?) {
        binding?.titleTagView?.run {
            titleTag?.let { LabelViewUtils.show(this, it) } ?: LabelViewUtils.hide(this)
        }
    }

    private fun setFooterOrGone(action: ActionDTO?) {
        // With an action, the footer button shows its label and a click runs handleAction with the
        // context and trackManager; without one, the footer label is hidden and the button is
        // GONE.
        action?.let {
            binding?.seeMoreActions?.setData(
                text = it.label,
                listener = {
                    action.handleAction(
                        context,
                        carouselHandler.trackManager
                    )
                }
            )
            binding?.seeMoreActions?.visibility = VISIBLE
        } ?: run {
            binding?.footer?.run { LabelViewUtils.hide(this) }
            binding?.seeMoreActions?.visibility = GONE
        }
    }

    private fun setBottomSpacing(hasBottomSpacing: Boolean?) {
        // For example, a dimension of 12.6px becomes 12px of bottom padding after toInt, and the
        // left, top and right padding are kept.
        if (hasBottomSpacing == true) {
            binding?.recyclerView?.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    context.resources.getDimension(
                        DimenResources.recommendations_carousel_vertical_declarative_bottom_margin_spacing
                    ).toInt()
                )
            }
        }
    }

    private fun setUpCarouselContainer(data: RecommendationDeclarativeComponentDTO) {
        items = carouselHandler.buildItems(data)
        // Read right after buildItems, so it reflects the handler state following that call.
        val hasAddToCart = carouselHandler.hasAddToCart

        // An existing binder is reused, and its flag is refreshed on every call, so it also learns
        // when add-to-cart is turned off.
        if (hasAddToCart && addToCartBinder == null) {
            addToCartBinder = AddToCartBinder(this@CarouselHybridComponent)
        }
        addToCartBinder?.hasAddToCart = hasAddToCart

        // The previous adapter's list is cleared before it is replaced by a new adapter on each
        // setData.
        adapter?.submitList(null)

        adapter = CarouselAdapter2(
            carouselHandler = carouselHandler,
            hasShadowBackground = data.hasShadowBackground,
            renderType = renderType,
        )

        binding?.recyclerView?.apply {
                // The old adapter is removed before the new layout manager and adapter are set.
                this.adapter = null
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                this.adapter = this@CarouselHybridComponent.adapter
                addItemDecoration(CarouselItemDecoration(renderType))
                // One listener instance is registered both for touch events and for scroll events.
                val scrollListener = CarouselScrollHelper.CarouselScrollListener()
                addOnItemTouchListener(scrollListener)
                addOnScrollListener(scrollListener)
        }

        // Items are submitted after the adapter is attached, and the binder receives the same
        // list.
        adapter?.submitList(items)
        addToCartBinder?.submitItems(items)
    }
}
