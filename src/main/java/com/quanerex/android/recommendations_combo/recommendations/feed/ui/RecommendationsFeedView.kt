/*
 * Shows a recommendations feed from a FeedViewModel, either as a two-column staggered grid or as a
 * single-column list. bind stores the callbacks and builds the adapter and layout manager. It then
 * starts collectors for the view model's items, events and messages, requests the initial items
 * and attaches the scroll listeners. Each item list is passed to the adapter, and after every
 * commit updateVisibility shows the view only when products or recommendations exist, then sizes
 * it to its content, capped at 1.35 screen heights. Scrolling down near the end sends LoadMore,
 * Clear and Restore events detach and reattach the adapter and listeners, and detaching from the
 * window cancels the collectors and clears the mosaic height cache.
 */
package com.quanerex.android.recommendations_combo.recommendations.feed.ui

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.atc_compose.ui.viewmodel.AddToCartViewModelProvider
import com.quanerex.android.engagement_component.factory.EngagementComponentFactory
import com.quanerex.android.navigation_manager.tabbar.util.TabBarUtil
import com.quanerex.android.polycards.core.ui.commons.visibility.VisibilityDelegate
import com.quanerex.android.recommendations_combo.recommendations.R
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.Feed
import com.quanerex.android.recommendations_combo.recommendations.feed.domain.entities.ViewType
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.adapter.FeedAdapter
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.adapter.components.FeedComponent
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.components.MosaicHeightCache
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.decorations.MosaicSpacingDecoration
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.delegates.FeedOverlayDelegate
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.mappers.FeedStateMapper
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.scrollmanager.FeedScrollManager
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels.FeedAction
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels.FeedEvent
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels.FeedViewModel
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels.FeedViewState
import com.quanerex.android.recommendations_combo.recommendations.feed.utils.ViewCoroutineOwner
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class RecommendationsFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val appContext: Context = context

    /**
     * Computed once, at construction. On API 30 and above it takes the current window bounds minus
     * the navigation bar and display cutout insets, counting them even when hidden; older versions
     * use the default display's heightPixels. For example, a 2000 px window gives (2000 *
     * 1.35).toInt() = 2700.
     */
    private val maxHeight: Int = context.getSystemService(WindowManager::class.java).run {
        val screenHeightPx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = currentWindowMetrics
            val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            metrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
        (screenHeightPx * 1.35).toInt()
    }

    private var viewModel: FeedViewModel? = null
    private var feedAdapter: FeedAdapter? = null
    private var scrollManager: FeedScrollManager? = null
    private var scrollChangeListener: View.OnScrollChangeListener? = null
    private var onScrolledCallback: (((Int, Int) -> Unit)?) = null
    private var engagementFactory: EngagementComponentFactory? = null
    private var visibilityDelegate: VisibilityDelegate? = null
    private var onClickCallback: (() -> Unit)? = null
    private var onItemCallback: ((Any?) -> Unit)? = null
    private var onComponentCallback: ((Any?, Any?) -> Unit)? = null
    private var flashOfferTimerEnabled: Boolean = false
    /**
     * Set while a doOnLayout block is queued, so that repeated updateVisibility calls schedule at
     * most one height update per layout.
     */
    private var isVisibilityPending = false

    private val jobs = mutableListOf<Job>()

    private val overlayDelegate = FeedOverlayDelegate()

    /**
     * Reused on every scroll event so no new array is allocated each time. Its size matches the
     * two spans of the mosaic grid, which findLastVisibleItemPositions fills one entry per span.
     */
    private val lastVisiblePositions = IntArray(2)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // For the grid this is the highest of the per-span last positions. It is NO_POSITION
            // (-1) when there is no layout manager or it is of another type.
            val lastVisiblePosition = recyclerView.layoutManager?.let { lm ->
                when (lm) {
                    is StaggeredGridLayoutManager -> lastVisiblePositions.let { positions ->
                        lm.findLastVisibleItemPositions(positions)
                        positions.maxOrNull() ?: RecyclerView.NO_POSITION
                    }
                    is LinearLayoutManager -> lm.findLastVisibleItemPosition()
                    else -> RecyclerView.NO_POSITION
                }
            } ?: RecyclerView.NO_POSITION

            // Requests the next page when scrolling down close to the end of a list that has products.
            scrollManager?.let { manager ->
                val components = feedAdapter?.currentList ?: emptyList()
                val isScrollingDown = dy > 0
                // The direction is written to the manager and the view model only when it flips,
                // not on every scroll event.
                if (manager.isScrollingDown != isScrollingDown) {
                    manager.isScrollingDown = isScrollingDown
                    manager.viewModel.isScrollingDown.value = isScrollingDown
                }
                if (isScrollingDown) {
                    // The list is compared by identity, so the any() scan runs once per submitted
                    // list rather than on every scroll event.
                    synchronized(manager) {
                        if (components !== manager.lastComponents.get()) {
                            manager.lastComponents.set(components)
                            manager.hasProducts.set(
                                components.any { it is FeedComponent.Product || it is FeedComponent.Recommendation }
                            )
                        }
                    }
                    // With a threshold of 4, a 20-item list loads more once the last visible
                    // position reaches 16 (20 <= 16 + 4). compareAndSet flips canLoadMore to
                    // false, so later scroll events send no further LoadMore until it is true
                    // again. A last position of -1 only passes when the list is no longer than
                    // threshold - 1.
                    if (manager.hasProducts.get() &&
                        components.size <= lastVisiblePosition + manager.loadMoreThreshold &&
                        manager.canLoadMore.compareAndSet(true, false)
                    ) {
                        manager.viewModel.onAction(FeedAction.LoadMore)
                    }
                }
            }
        }
    }

    init {
        id = R.id.recommendations_rabbit_hole_feed
        // Starts at the maximum height; [updateHeight] adjusts it to the content.
        layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, maxHeight)
        // Stays hidden until updateVisibility finds products or recommendations in the adapter's
        // list.
        visibility = GONE
    }

    fun bind(
        viewModel: FeedViewModel,
        feed: Feed,
        swipeRefreshAnchorView: View?,
        lifecycleOwner: ViewModelStoreOwner?,
        onItem: ((Any?) -> Unit)?,
        onClick: (() -> Unit)?,
        visibilityDelegate: VisibilityDelegate?,
        onComponent: ((Any?, Any?) -> Unit)?
    ) {
        // Read before setUpRecyclerView, because the adapter is built from flashOfferTimerEnabled.
        val flashTimerEnabled = FeatureFlagChecker.isFeatureEnabled(
            "recommendations_combo_flash_offer_timer",
            false
        )

        setBackgroundColor(appContext.getColor(AndesR.color.andes_bg_color_primary))

        // Init dependencies and UI state
        engagementFactory = EngagementComponentFactory(null)
        this.visibilityDelegate = visibilityDelegate
        flashOfferTimerEnabled = flashTimerEnabled

        this.onItemCallback = onItem
        this.onClickCallback = onClick

        this.onComponentCallback = onComponent

        this.viewModel = viewModel

        // Setup scroll manager
        this.viewModel?.let {
            this.scrollManager = FeedScrollManager(it, ViewCoroutineOwner(this).lifecycleScope)
        }

        // Must run after the fields above are assigned, since the adapter is constructed from
        // viewModel, engagementFactory, visibilityDelegate and flashOfferTimerEnabled.
        setUpRecyclerView(feed.viewType)

        overlayDelegate.apply {
            isBallDropAnimationEnabled = FeatureFlagChecker.isFeatureEnabled(
                "search_ball_drop_animation",
                false
            )
            isCapMiniTabBarEnabled = FeatureFlagChecker.isFeatureEnabled(
                "navigation_new_tabbar_ui",
                false
            )
            this.anchorView = swipeRefreshAnchorView
            // Without a lifecycleOwner, the overlay gets no add-to-cart view model.
            this.viewModel = lifecycleOwner?.let { AddToCartViewModelProvider.get(it) }
        }

        // Starting the collectors first means the view is already listening when SetInitialItems
        // is dispatched.
        setUpFeedViewModelObserver()

        setInitialItems(feed)
        // With a null callback, the scroll change listener is installed but forwards nothing.
        setUpScrollListeners(null)
    }

    private fun setUpFeedViewModelObserver() {
        // Cancels the collectors from any earlier bind, so that rebinding does not leave duplicate
        // collectors delivering the same emissions.
        jobs.forEach { it.cancel() }
        jobs.clear()

        val coroutineOwner = ViewCoroutineOwner(this)

        jobs.add(coroutineOwner.lifecycleScope.launch {
            viewModel?.items?.collect(this@RecommendationsFeedView::updateFeedComponents)
        })

        jobs.add(coroutineOwner.lifecycleScope.launch {
            viewModel?.events?.collect { state ->
                when (state) {
                    is FeedViewState.ScrollToPosition -> {
                        // Negative positions are ignored. Both known layout managers keep the
                        // offset, while any other manager scrolls to the position without it.
                        if (state.position >= 0) {
                            when (val lm = layoutManager) {
                                is StaggeredGridLayoutManager -> {
                                    lm.scrollToPositionWithOffset(state.position, state.offset)
                                }
                                is LinearLayoutManager -> {
                                    lm.scrollToPositionWithOffset(state.position, state.offset)
                                }
                                else -> scrollToPosition(state.position)
                            }
                        }
                    }
                    FeedViewState.Clear -> {
                        // Empties the list, hides the view and detaches its listeners.
                        feedAdapter?.apply { submitList(emptyList()) { updateVisibility() } }
                        isVisible = false
                        adapter = null
                        removeOnScrollListener(scrollListener)
                        scrollChangeListener?.let { setOnScrollChangeListener(null) }
                    }
                    FeedViewState.Restore -> {
                        // Reattaches the adapter and listeners if they were removed.
                        if (adapter == null) {
                            adapter = feedAdapter
                            scrollChangeListener?.let { setOnScrollChangeListener(it) }
                            addOnScrollListener(scrollListener)
                        }
                    }
                    else -> Unit
                }
            }
        })

        jobs.add(coroutineOwner.lifecycleScope.launch {
            viewModel?.messages?.collect { event ->
                when (event) {
                    is FeedEvent.AddToCart -> overlayDelegate.onAddToCartStateChanged(event.addToCartState)
                    is FeedEvent.Click -> onClickCallback?.invoke()
                    is FeedEvent.ItemAction -> onItemCallback?.invoke(event.data)
                    is FeedEvent.ComponentAction -> onComponentCallback?.invoke(event.component, event.data)
                }
            }
        })
    }

    private fun updateFeedComponents(components: List<FeedComponent>) {
        // Non-blocking update: ListAdapter computes the diff on a background thread.
        feedAdapter?.apply {
            val listChangedOrEmpty = {
                updateVisibility()
            }
            // Empty emissions are dropped, so the current items stay on screen; only a Clear event
            // empties the list.
            if (components.isNotEmpty()) {
                submitList(components) { listChangedOrEmpty() }
            }
        }
    }

    private fun setInitialItems(feed: Feed) {
        viewModel?.onAction(FeedAction.SetInitialItems(feed))
    }

    private fun setUpRecyclerView(viewType: ViewType) {
        val isTabBarEnabled = TabBarUtil.isEnabled()
        feedAdapter = FeedAdapter(
            viewModel,
            engagementFactory,
            isTabBarEnabled,
            visibilityDelegate,
            flashOfferTimerEnabled
        )
        // MOSAIC uses two vertical spans with GAP_HANDLING_NONE, so the grid does not move items
        // around to fill gaps; TABLE uses a plain vertical list.
        val layoutManager: RecyclerView.LayoutManager = when (viewType) {
            ViewType.MOSAIC -> {
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                    gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
            }

            ViewType.TABLE -> {
                LinearLayoutManager(appContext)
            }
        }

        this.layoutManager = layoutManager

        // Walks backwards so that removing an entry does not shift the indexes still to be
        // checked. This leaves at most one MosaicSpacingDecoration after repeated binds.
        for (i in itemDecorationCount - 1 downTo 0) {
            if (getItemDecorationAt(i) is MosaicSpacingDecoration) {
                removeItemDecorationAt(i)
            }
        }
        if (viewType == ViewType.MOSAIC) {
            addItemDecoration(MosaicSpacingDecoration(appContext))
        }

        // With no item animator, list diffs apply without change animations.
        itemAnimator = null

        val isMosaic = viewType == ViewType.MOSAIC
        // Keeps 8 off-screen item views for the grid and 2 for the list before they return to the
        // recycled pool.
        setItemViewCacheSize(if (isMosaic) 8 else 2)

        isNestedScrollingEnabled = false
        isFocusable = true
        adapter = feedAdapter
    }

    /**
     * This is the only place scrollChangeListener is created. Clear and onDetachedFromWindow
     * remove it only if it exists, and Restore reattaches that same instance.
     */
    private fun setUpScrollListeners(callback: ((dx: Int, dy: Int) -> Unit)?) {
        onScrolledCallback = callback
        scrollChangeListener = View.OnScrollChangeListener { _, x, y, _, _ ->
            onScrolledCallback?.invoke(x, y)
        }.also {
            setOnScrollChangeListener(it)
        }
        addOnScrollListener(scrollListener)
    }

    /**
     * Heights of zero or below are ignored, and larger ones are clamped to maxHeight. With
     * maxHeight 2700, a 5000 px content range gives 2700 and 1200 gives 1200. The layout params
     * are reassigned only when the height actually changes, so an unchanged value triggers no new
     * layout request.
     */
    fun updateHeight(height: Int) {
        if (height > 0) {
            val newHeight = minOf(height, maxHeight)
            if (layoutParams.height != newHeight) {
                val lp = layoutParams as ViewGroup.LayoutParams
                lp.height = newHeight
                layoutParams = lp
            }
        }
    }

    /**
     * Cancels the collectors and drops the adapter, listeners and callbacks that bind set up. It
     * also clears MosaicHeightCache under its lock and resets FeedStateMapper, both of which are
     * objects rather than per-view state.
     */
    final override fun onDetachedFromWindow() {
        jobs.forEach { it.cancel() }
        jobs.clear()

        adapter = null
        removeOnScrollListener(scrollListener)
        scrollChangeListener?.let { setOnScrollChangeListener(null) }
        scrollManager = null
        feedAdapter = null
        engagementFactory = null
        visibilityDelegate = null
        onClickCallback = null
        onItemCallback = null
        isVisibilityPending = false
        synchronized(MosaicHeightCache.lock) {
            MosaicHeightCache.heights.clear()
        }
        FeedStateMapper.reset()
        onComponentCallback = null
        // Cleanup overlay delegate
        overlayDelegate.apply {
            anchorView = null
            viewModel = null
        }
        super.onDetachedFromWindow()
    }

    fun resetFeed() {
        // Cleared under the same lock used in onDetachedFromWindow, before the view model is asked
        // to reset.
        synchronized(MosaicHeightCache.lock) {
            MosaicHeightCache.heights.clear()
        }
        viewModel?.onAction(FeedAction.Reset)
    }

    fun refresh() {
        viewModel?.onAction(FeedAction.Refresh)
    }

    fun setOverlayBallAnimationEnabled(enabled: Boolean) {
        overlayDelegate.isOverlayBallAnimationEnabled = enabled
    }

    fun updateVisibility() {
        // Only Product and Recommendation components make the view visible; a list holding other
        // component types alone, or no adapter, keeps it hidden.
        val isKeepniteVisible = feedAdapter?.currentList?.any {
            it is FeedComponent.Product || it is FeedComponent.Recommendation
        } == true
        isVisible = if (isKeepniteVisible) {
            true
        } else {
            false
        }

        // Once visible, the height is set after layout to computeVerticalScrollRange, the total
        // content height. For example, content of 1800 px with maxHeight 2700 makes the view 1800
        // px tall.
        if (isVisible && !isVisibilityPending) {
            isVisibilityPending = true

            // Adjusts the height to the content once the view is laid out.
            doOnLayout {
                isVisibilityPending = false
                updateHeight(computeVerticalScrollRange())
            }
        }
    }
}
