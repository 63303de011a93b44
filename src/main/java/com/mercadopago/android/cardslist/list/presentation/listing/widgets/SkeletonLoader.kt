/*
 * Fills a container with placeholder rows while content loads: one title row, then card rows,
 * either a fixed count or as many as fit the screen. The constructor starts availableHeight at the
 * display height. Each call to addSkeletonRows deducts the title row and every card row from it,
 * so a later call that fills the screen fits fewer rows. The shimmer frame of every inflated row
 * is collected in the public shimmerLayouts list.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.widgets

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.mercadopago.android.cardslist.CardsListDimens
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.CardsListLayouts
import com.quanerex.android.everest_canvas.shimmer.CanvasShimmerFrameLayout

class SkeletonLoader(private val context: Context, private val rootView: ViewGroup) {

    /**
     * Screen pixels not yet covered by skeleton rows; it starts at the full display height and
     * only decreases.
     */
    private var availableHeight: Int?
    val shimmerLayouts = mutableListOf<CanvasShimmerFrameLayout>()

    /**
     * The context must be an Activity or the cast throws, because the display metrics are read
     * through its window manager.
     */
    init {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)

        availableHeight = displayMetrics.heightPixels
    }

    fun addSkeletonRows(quantity: Int) {
        val titleSkeleton =
            View.inflate(context, CardsListLayouts.cards_list_skeleton_title_row, null)
        shimmerLayouts.add(titleSkeleton.findViewById(CardsListIds.titleSkeletonShimmerLayout))
        val titleSkeletonRow = titleSkeleton.findViewById<LinearLayout>(CardsListIds.titleSkeletonRow)
        // Deducts whatever height the title row reports right after inflation, before it is added
        // to the container.
        availableHeight = availableHeight?.minus(titleSkeletonRow.height)

        val marginVertical = context.resources.getDimension(CardsListDimens.cards_list_0_0m).toInt()
        val marginHorizontal = context.resources.getDimension(CardsListDimens.cards_list_0_0m).toInt()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical)
        rootView.addView(titleSkeleton, params)

        // This one row height both sizes the fill count and is deducted from availableHeight for
        // each card row.
        val minRowHeight = context.resources.getDimension(CardsListDimens.cards_list_row_max_height).toInt()
        // A quantity of 0 fills the remaining screen height with rows
        val finalQuantity =
            if (quantity == 0) availableHeight?.div((minRowHeight + 1)) ?: 0 else quantity
        // Fill example: with 1900 pixels left and a row height of 99, the count is 1900 / (99 +
        // 1), which is 19 rows. A negative quantity gives an empty range and adds no card rows.
        for (i in 0 until finalQuantity) {
            val skeleton =
                View.inflate(context, CardsListLayouts.cards_list_skeleton_card_row, null)
            shimmerLayouts.add(skeleton.findViewById(CardsListIds.skeletonShimmerLayout))

            val marginStartVertical = context.resources.getDimension(CardsListDimens.cards_list_0_0m).toInt()
            val marginStartHorizontal = context.resources.getDimension(CardsListDimens.cards_list_0_0m).toInt()
            val paramsRow = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            paramsRow.setMargins(
                marginStartHorizontal,
                marginStartVertical,
                marginStartHorizontal,
                marginStartVertical
            )
            rootView.addView(skeleton, paramsRow)
            // Keeps the remaining height current, so a later call with quantity 0 fits fewer rows.
            availableHeight = availableHeight?.minus(minRowHeight)
        }
    }
}
