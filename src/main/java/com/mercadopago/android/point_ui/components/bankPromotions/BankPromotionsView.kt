/*
 * Shows bank promotion options in a two-column vertical grid backed by its own adapter. Both
 * constructors set up spacing, the grid, margins and the adapter at once, so callers can then
 * attach a listener and append options, and each of those calls redraws the whole list.
 */
package com.mercadopago.android.point_ui.components.bankPromotions

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.commons.SpacingItemDecoration
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.bankPromotions.adapter.BankPromotionsAdapter

internal class BankPromotionsView : RecyclerView {

    /**
     * Created in setupLayout, which both constructors call, so it exists before any other method
     * uses it.
     */
    internal lateinit var bankPromotionsAdapter: BankPromotionsAdapter

    constructor(context: Context) : super(context) {
        setupLayout()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupLayout()
    }

    fun setupListener(bankPromotionsViewListener: BankPromotionsListener) {
        bankPromotionsAdapter.listener = bankPromotionsViewListener
        // Redraws every row so items already bound pick up the new listener.
        bankPromotionsAdapter.notifyDataSetChanged()
    }

    /**
     * Appends the options after the ones already shown.
     */
    fun addPromotions(promotions: List<BankPromotionsOption>) {
        // Nothing here removes or deduplicates options, and an empty list only causes a redraw.
        bankPromotionsAdapter.options.addAll(promotions)
        bankPromotionsAdapter.notifyDataSetChanged()
    }

    fun setupLayout() {
        // Item decoration
        addItemDecoration(SpacingItemDecoration(4f))

        // Layout manager
        val columns = 2
        layoutManager = GridLayoutManager(context, columns).apply {
            orientation = RecyclerView.VERTICAL
        }

        // Layout params
        val margin = context.resources.getDimension(DimenRes.ui_1_5m).toInt()
        // Replaces any incoming layout params with a full-parent size and horizontal margins of
        // the ui_1_5m dimension.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            this.setMargins(margin, 0, margin, 0)
        }
        bankPromotionsAdapter = BankPromotionsAdapter()
        adapter = bankPromotionsAdapter

        // Lets RecyclerView skip re-measuring itself when items change.
        setHasFixedSize(true)
    }

    companion object
}
