/*
 * Hosts a vertical list of movement rows with a header above it and a separate container for extra
 * content such as an empty state. The layout is inflated in init, then the binding exposes the
 * RecyclerView and the header to callers, who fill them directly. Padding is kept in four
 * properties and pushed to the RecyclerView, not to this view, whenever any one of them changes.
 */
package com.quanerex.android.credit_card.statements.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credit_card.statements.StatementsLayouts
import com.quanerex.android.credit_card.statements.databinding.MovementsListBinding
import com.quanerex.android.credits.ui_components.components.models.ContainerLayoutPaddingSize

class MovementsLayoutView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : LinearLayout(context, attributeSet, style) {

    private val binding: MovementsListBinding by lazy { MovementsListBinding.bind(this) }
    val containerRowsLayout: RecyclerView by lazy { binding.movementsRows }
    val headerView: MovementsHeaderView by lazy { binding.movementsHeader }

    init {
        orientation = VERTICAL
        inflate(context, StatementsLayouts.credit_card_statements_movements_layout, this)
    }

    /**
     * Starts from the NONE padding dimension, but this value is only stored; it reaches the list
     * the first time any padding setter runs, since initializers skip the setter.
     */
    var topPadding = resources.getDimensionPixelSize(ContainerLayoutPaddingSize.NONE.format.resId)
        set(value) {
            field = value
            applyPadding()
        }

    var startPadding = resources.getDimensionPixelSize(ContainerLayoutPaddingSize.NONE.format.resId)
        set(value) {
            field = value
            applyPadding()
        }

    var endPadding = resources.getDimensionPixelSize(ContainerLayoutPaddingSize.NONE.format.resId)
        set(value) {
            field = value
            applyPadding()
        }

    var bottomPadding = resources.getDimensionPixelSize(ContainerLayoutPaddingSize.NONE.format.resId)
        set(value) {
            field = value
            applyPadding()
        }

    /**
     * A null view is ignored, and repeated calls stack views in the container instead of replacing
     * them, so call clearContent first to swap content.
     */
    fun addContentView(emptyStateView: View?) {
        if (emptyStateView != null) {
            binding.movementsEmptyState.addView(emptyStateView)
        }
    }

    fun clearContent() {
        binding.movementsEmptyState.removeAllViews()
    }

    /**
     * Rewrites all four sides at once from the stored fields, so changing one side keeps the other
     * three.
     */
    private fun applyPadding() {
        binding.movementsRows.setPadding(startPadding, topPadding, endPadding, bottomPadding)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
