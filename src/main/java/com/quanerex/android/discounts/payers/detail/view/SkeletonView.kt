/*
 * Inflates a fixed skeleton layout into this LinearLayout and exposes the layout's container
 * ViewStub, so callers can inflate real content in its place later.
 */
package com.quanerex.android.discounts.payers.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.PayersViewIds

class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, DiscountsPayersLayouts.discounts_payers_skeleton_view, this)
    }
    /**
     * Property initializers and init blocks run in declaration order, so this lookup must stay
     * below init; placed above it, the layout would not yet be inflated and the lookup would fail.
     */
    val containerStub: ViewStub = findViewById(PayersViewIds.container)
}
