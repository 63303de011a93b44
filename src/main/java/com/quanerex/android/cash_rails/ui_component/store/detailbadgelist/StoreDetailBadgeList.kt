/*
 * Builds a ConstraintLayout whose only child is the inflated badge-list layout, and exposes that
 * child's view binding so owners can reach its inner views.
 */
package com.quanerex.android.cash_rails.ui_component.store.detailbadgelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.ui_component.databinding.StoreDetailBadgeListBinding

internal class StoreDetailBadgeList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: StoreDetailBadgeListBinding


    init {
        // Inflating with attachToRoot false and then calling addView makes the layout's root a
        // child of this view, so the binding below wraps that child rather than this layout.
        val view = LayoutInflater.from(context)
            .inflate(
                LayoutIds.cash_rails_ui_component_store_detail_badge_list,
                this,
                false
            )
            .also(::addView)
        binding = StoreDetailBadgeListBinding.bind(view)
    }
}
