/*
 * Decides how each quantity row is drawn from a DisplayDataConfig: its text color, whether its
 * selection marker shows, and whether tapping it is allowed. Positions up to the stock count are
 * active and report taps to the listener. The row whose position equals selectedPosition shows the
 * marker. quantityThreshold is not read here.
 */
package com.quanerex.android.cart.scp.quantity.adapter.setup

import android.view.View
import com.quanerex.android.cart.scp.R
import com.quanerex.android.cart.scp.quantity.QuantityAdapterActionListener
import com.quanerex.android.cart.scp.quantity.adapter.provider.models.DisplayDataConfig

internal open class SetupDefaultDisplayData(
    private val displayDataConfig: DisplayDataConfig,
    private var listenerAdapter: QuantityAdapterActionListener
) : SetupDisplayDataOnQuantityAdapter {

    override fun getTextColor(position: Int): Int {
        // The stock bound is inclusive: with stock 5, position 5 gets the dark color and position
        // 6 the light gray.
        return if (displayDataConfig.stock >= position) R.color.andes_gray_900
        else R.color.andes_gray_250
    }

    override fun getVisibilityDisplaySelector(position: Int): Int =
        if (displayDataConfig.selectedPosition == position) View.VISIBLE else View.GONE

    override fun setClickListener(position: Int, view: View?) {
        // Positions above stock get no click listener and are disabled instead; a null view is
        // skipped in both branches.
        if (displayDataConfig.stock >= position) {
            view?.setOnClickListener { listenerAdapter.onSelectPositionQuantity(position) }
        } else view?.isEnabled = false
    }
}
