/*
 * Turns the model's content cards into a RecyclerView on the widget card, choosing the layout from
 * the card data. supports requires a non-empty card list and a positive height and width. bindView
 * then shows the recycler, adds a snap helper and scroll listener for pager animation, picks a
 * layout manager, applies margins only to the horizontal list, sets the adapter and finally
 * applies paddings. Guards on existing fling listeners and item decorations let the same recycler
 * be bound again without stacking helpers.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.factories

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.U4
import com.quanerex.android.loyalty_ui_components.components.crossselling.CrossSellAdapter
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetModel
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCrossSellWidgetView
import com.quanerex.android.loyalty_ui_components.components.databinding.LoyaltyStepsCardBinding
import com.quanerex.android.loyalty_ui_components.components.factories.ComponentFactory
import com.quanerex.android.loyalty_ui_components.components.models.ComponentModelMarker
import com.quanerex.android.loyalty_ui_components.components.utils.DisplayUtils

/**
 * This Factory handles the logo carousel render.
 */
internal class CrossSellRecyclerFactory : ComponentFactory {

    override fun supports(model: ComponentModelMarker): Boolean {
        val contentCards = (model as? LoyaltyCrossSellWidgetModel)?.contentCards
        return contentCards != null &&
            contentCards.cardList.isNotEmpty() &&
            contentCards.height > 0 &&
            contentCards.width > 0
    }

    /**
     * Skips silently when the model or binding has the wrong type. The root view must be a
     * LoyaltyCrossSellWidgetView, because the adapter is built with that cast.
     */
    override fun bindView(model: ComponentModelMarker, binding: ViewBinding) {
        val dataModel = model as? LoyaltyCrossSellWidgetModel
        val bindingData = binding as? LoyaltyStepsCardBinding

        if (bindingData != null && dataModel != null && dataModel.contentCards != null) {
            val contentCards = dataModel.contentCards
            val logosRecycler = bindingData.logosRecyclerView
            logosRecycler.visibility = View.VISIBLE
            val adapter =
                dataModel.let {
                    CrossSellAdapter(
                        bindingData.root.context,
                        bindingData.root as LoyaltyCrossSellWidgetView,
                        it,
                    )
                }

            // Scrolling Snap -> Carousel
            if (contentCards.isPagerAnimation) {
                // LinearSnapHelper.attachToRecyclerView throws if a fling listener is already set,
                // so on a rebind the snap helper and scroll listener are added only the first
                // time.
                if (logosRecycler.onFlingListener == null) {
                    LinearSnapHelper().attachToRecyclerView(logosRecycler)
                    logosRecycler.addOnScrollListener(
                        CrossSellScrollListener(
                            logosRecycler,
                            contentCards.cardList?.size,
                        ),
                    )
                }
            }

            // Grid
            if (contentCards.isGrid) {
                // A grid uses two columns regardless of how many cards there are.
                logosRecycler.layoutManager =
                    GridLayoutManager(bindingData.root.context, 2)

                // Any existing decoration counts, not only a SpacingItemDecoration, so rebinding
                // never adds a second spacing decoration.
                val hasDecorators =
                    logosRecycler.itemDecorationCount >= 1
                if (!hasDecorators) {
                    // Items Spacing in Grids
                    logosRecycler.addItemDecoration(
                        SpacingItemDecoration(
                            10,
                            4,
                        ),
                    )
                }

                // Nested scrolling is switched off for both grid layouts; only the horizontal list
                // keeps its default.
                logosRecycler.isNestedScrollingEnabled = false
            } else if (contentCards.cardList?.size == 1 || contentCards.cardList?.size == 2) {
                // In case the cards to show are 1 or 2, instead of showing an horizontal recycler view, a Grid recycler view is made to show all the cards in 1 row
                logosRecycler.layoutManager =
                    GridLayoutManager(
                        bindingData.root.context,
                        contentCards.cardList!!.size,
                    )
                logosRecycler.isNestedScrollingEnabled = false
            } else {
                // Three or more non-grid cards scroll in one horizontal row.
                logosRecycler.layoutManager =
                    LinearLayoutManager(
                        bindingData.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false,
                    )
                // Margins are changed only in this branch. Each side given in the model is
                // converted from dp, and a missing side keeps the recycler's current margin,
                // falling back to 0. For example, top = 8 and left = null set topMargin to the
                // converted value of 8 and leave leftMargin unchanged.
                dataModel.margins?.let {
                    // The hard cast throws unless the parent supplies margin layout params. params
                    // is the recycler's own params object, so each fallback reads a side's current
                    // value before that side is overwritten.
                    val params = logosRecycler.layoutParams as ViewGroup.MarginLayoutParams
                    with(it) {
                        params.topMargin =
                            (
                                top?.toFloat()?.let { margin ->
                                    DisplayUtils.dpToPxWithContext(margin, logosRecycler.context)
                                }
                                    ?: (logosRecycler.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                                    ?: 0
                            ).toInt()
                        params.leftMargin =
                            (
                                left?.toFloat()?.let { margin ->
                                    DisplayUtils.dpToPxWithContext(margin, logosRecycler.context)
                                }
                                    ?: (logosRecycler.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                                    ?: 0
                            ).toInt()
                        params.rightMargin =
                            (
                                right?.toFloat()?.let { margin ->
                                    DisplayUtils.dpToPxWithContext(
                                        margin,
                                        logosRecycler.context,
                                    )
                                } ?: (logosRecycler.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                                    ?: 0
                            ).toInt()
                        params.bottomMargin =
                            (
                                bottom?.toFloat()?.let { margin ->
                                    DisplayUtils.dpToPxWithContext(
                                        margin,
                                        logosRecycler.context,
                                    )
                                }
                                    ?: (logosRecycler.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                                    ?: 0
                            ).toInt()
                    }
                    // Reassigning the params makes the recycler lay out again with the new
                    // margins.
                    logosRecycler.layoutParams = params
                }
            }

            logosRecycler.adapter = adapter

            // Apply padding
            contentCards.paddings?.let { U4.a(logosRecycler, it) }
        }
    }

    /**
     * This class is just a utility to add different kins of spacing in the RecyclerView items
     * @param topDp: Vertical spacing between items
     * @param sideDp: Horizontal spacing between items
     */
    class SpacingItemDecoration(
        private val topDp: Int,
        private val sideDp: Int,
    ) : RecyclerView.ItemDecoration() {
        /**
         * Offsets are computed for each child on every layout pass. Children at layout position 2
         * or later get topDp above them when more than two children are attached, which is the
         * second row onward of a two-column grid. Every child gets -sideDp on its left and right,
         * so it reaches past its cell. With the grid's 10 and 4, rows after the first gain a 10
         * gap and each item extends 4 beyond its cell on both sides. childCount counts attached
         * views, not adapter items.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // The default implementation zeroes outRect, so the bottom offset stays 0 and top
            // stays 0 unless set below.
            super.getItemOffsets(outRect, view, parent, state)

            with(view.context) {
                val spaceTop =
                    DisplayUtils.dpToPxWithContext(topDp.toFloat(), this).toInt()
                val spaceSide =
                    DisplayUtils.dpToPxWithContext(sideDp.toFloat(), this).toInt()
                // When the items are in a grid, Adds spacing between the items.
                if (parent.childCount > 2 &&
                    parent.getChildLayoutPosition(
                        view,
                    ) >= 2
                ) {
                    outRect.top = spaceTop
                }

                outRect.left = -spaceSide
                outRect.right = -spaceSide
            }
        }
    }
}
