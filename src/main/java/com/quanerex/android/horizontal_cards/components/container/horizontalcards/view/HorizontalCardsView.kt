/*
 * Lays out a horizontally scrolling row of card views, with a shimmer placeholder shown while
 * loading. Callers pass the cards and optional sizing to setup, which rebuilds the layout manager,
 * a new adapter sized from the screen width, the spacing decoration and the side padding, in that
 * order. Values passed to setup are kept for later calls. setLoading switches between the shimmer
 * and the list.
 */
package com.quanerex.android.horizontal_cards.components.container.horizontalcards.view

import android.content.res.Resources
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.X3
import com.quanerex.android.horizontal_cards.components.R
import com.quanerex.android.horizontal_cards.components.commons.horizontalbase.HorizontalBaseView
import com.quanerex.android.horizontal_cards.components.databinding.HorizontalCardsBinding

class HorizontalCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: HorizontalCardsBinding
    private var adapter: HorizontalCardsAdapter? = null
    /**
     * Number of cards meant to fit on screen at once; it drives both the card width and the result
     * of the layout manager's p().
     */
    private var visibleViewCount = 3
    private var spacing = X3.b(8, context)
    private var padding = X3.b(20, context)

    /**
     * Before the first setup there is no adapter, so this returns a new empty list.
     */
    val views: List<HorizontalBaseView>
        get() = adapter?.views ?: arrayListOf()

    init {
        LayoutInflater.from(context).inflate(R.layout.horizontal_cards_components_horizontal_cards_view, this)
        binding = HorizontalCardsBinding.bind(this)

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private class HorizontalCardsScrollListener(listener: HorizontalCardsContainerView) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = throw NullPointerException()

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = throw NullPointerException()
    }

    private fun setOnScrollListener(listener: HorizontalCardsContainerView) {
        binding.recyclerView.addOnScrollListener(HorizontalCardsScrollListener(listener))
    }

    private fun setupAdapter(views: List<HorizontalBaseView>) {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        // Width left after the gaps between visible cards and both side paddings, split evenly;
        // e.g. a 1080 px screen, 3 visible, spacing 24 and padding 60 give (1080 - 48 - 120) / 3 =
        // 304. Only the divisor is coerced to at least 1.
        val cardWidth = (screenWidth - (visibleViewCount - 1) * spacing - padding * 2) / visibleViewCount.coerceAtLeast(1)

        // A fresh adapter is built on every setup so the newly computed card width takes effect.
        val newAdapter = HorizontalCardsAdapter(cardWidth)
        adapter = newAdapter
        binding.recyclerView.adapter = newAdapter

        adapter?.run {
            this.views.run {
                clear()
                addAll(views)
            }
            notifyDataSetChanged()
        }
    }

    private fun setupComponent(views: List<HorizontalBaseView>) = binding.run {
        setupLayoutManager(views.size)
        setupAdapter(views)

        // Removing the previous decoration keeps repeated setup calls from stacking extra spacing.
        if (recyclerView.itemDecorationCount > 0) recyclerView.removeItemDecorationAt(0)
        recyclerView.addItemDecoration(SpacingItemDecoration(spacing))

        // With clipping off, cards scroll through the side padding instead of being cut at it.
        recyclerView.clipToPadding = false
        recyclerView.setPadding(padding, 0, padding, 0)
    }

    private fun setupLayoutManager(viewCount: Int) {
        val layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun p(): Boolean {
                // Reads visibleViewCount at call time; with 3 visible, 4 cards give true and 3
                // give false.
                return viewCount > visibleViewCount
            }
        }
        binding.recyclerView.layoutManager = layoutManager
    }

    fun setLoading(loading: Boolean) = binding.run {
        if (loading) {
            recyclerView.visibility = GONE
            skeleton.shimmerLayout.run {
                visibility = VISIBLE
                setAutoStart(true)
                startIfEnabled()
            }
        } else {
            recyclerView.visibility = VISIBLE
            skeleton.shimmerLayout.run {
                visibility = GONE
                setAutoStart(false)
                hideShimmer()
            }
        }
    }

    fun setListener(listener: HorizontalCardsContainerView) {
        setOnScrollListener(listener)
    }

    fun setup(
        views: List<HorizontalBaseView>,
        numberOfVisibleViews: Int? = null,
        horizontalPadding: Int? = null,
        spacingBetweenViews: Int? = null
    ) {

        // A null argument keeps the value from earlier calls or the default, so partial updates
        // are allowed.
        numberOfVisibleViews?.also { visibleViewCount = it }
        spacingBetweenViews?.also { spacing = X3.b(it, context) }
        horizontalPadding?.also { padding = X3.b(it, context) }

        setupComponent(views)
    }

    companion object
}
