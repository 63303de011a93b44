/*
 * Loading skeleton for the payment section: inflates its layout into the shimmer base and defaults
 * to full width and content height in a LinearLayout parent.
 */
package com.quanerex.android.creditcard.dashboard.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quanerex.android.credits.ui_components.components.interfaces.BaseShimmerLayout
import com.quanerex.android.creditcard.dashboard.DashboardLayouts

class PaymentSkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseShimmerLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, DashboardLayouts.credit_card_dashboard_payment_skeleton_layout, this)
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Called from init, so the shimmer starts at construction without any action from the
        // caller.
        startShimmer()
    }
}
