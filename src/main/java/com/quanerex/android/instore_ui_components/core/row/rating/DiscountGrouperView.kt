/*
 * Shows a horizontally scrolling row of badges built from a DiscountGrouper, with faded edges.
 * bindDiscountGrouper clears the container, maps the group's size string to a badge type, and adds
 * one RowBadgeView per tag with spacing padding. A listener stored through setOnClickListener is
 * attached only to badges created after it is set, so it must be set before binding.
 */
package com.quanerex.android.instore_ui_components.core.row.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView

import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.DiscountGrouperBinding
import com.quanerex.android.instore_ui_components.core.row.model.DiscountGrouper

class DiscountGrouperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private val binding: DiscountGrouperBinding

    private var clickListener: RatingClickListener? = null

    init {
        val view =
            LayoutInflater.from(context)
                .inflate(InstoreLayoutIds.instore_ui_components_core_discount_grouper_view, this)
        binding = DiscountGrouperBinding.bind(view)
        isHorizontalFadingEdgeEnabled = true
        setFadingEdgeLength(resources.getDimensionPixelSize(DimenRes.ui_6m))
    }

    fun bindDiscountGrouper(discountGrouper: DiscountGrouper) {
        with(binding) {
            // Clearing first keeps a rebind from stacking badges onto the old ones.
            discountGrouperContainer.removeAllViews()

            // The size is uppercased and matched to an enum name, so "large" gives LARGE; any
            // other name falls back to DEFAULT.
            val badgeType = try {
                RowBadgeView.BadgeType.valueOf(discountGrouper.size.uppercase())
            } catch (e: IllegalArgumentException) {
                RowBadgeView.BadgeType.DEFAULT
            }

            discountGrouper.tagList.forEachIndexed { index, badge ->
                val rowBadgeView = RowBadgeView(context, badgeType = badgeType)
                rowBadgeView.setBadge(badge)

                // For three tags: the first gets a 2m left inset, the second a 1m (LARGE) or 0.5m
                // left gap, and the third the same gap plus 2m right padding. A single tag gets
                // only the left inset.
                if (index != 0) {
                    rowBadgeView.setPadding(
                        if (badgeType == RowBadgeView.BadgeType.LARGE) resources.getDimensionPixelSize(
                            DimenRes.ui_1m
                        ) else resources.getDimensionPixelSize(DimenRes.ui_050m),
                        0,
                        if (index == discountGrouper.tagList.size - 1) resources.getDimensionPixelSize(
                            DimenRes.ui_2m
                        ) else 0,
                        0
                    )
                } else {
                    rowBadgeView.setPadding(resources.getDimensionPixelSize(DimenRes.ui_2m), 0, 0, 0)
                }

                discountGrouperContainer.addView(rowBadgeView)
                // Null until setOnClickListener is called; then it is set on each new badge.
                clickListener?.let { rowBadgeView.setOnClickListener(it) }
            }
        }
    }

    fun setOnClickListener(clickListener: RatingClickListener) {
        this.clickListener = clickListener
    }


}
