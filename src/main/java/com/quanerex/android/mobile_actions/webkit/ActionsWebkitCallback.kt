/*
 * Wraps a captured value in a one-argument function whose behavior is picked by an integer kind.
 * Kind 0 passes the value to a JS result. Kind 1 hides a tab's awareness dot in either a bottom
 * navigation view or a tab bar. Kind 2 shows or hides a payment screen's bottom view from a cart's
 * active flag. Any other kind returns the value unchanged.
 */
package com.quanerex.android.mobile_actions.webkit

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI
import com.mercadopago.android.isp.point.commons.data.model.omni.CartDataOmnichannelDTO
import com.mercadopago.android.isp.point.commons.presentation.features.newPayment.CommonsNewPaymentActivity
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.CatalogOmnichannelFragment
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.OmnichannelView
import com.mercadopago.payment.flow.fcu.databinding.NewPaymentBinding

/**
 * Runs one of several callbacks, chosen by [kind], on the given argument with the captured [value].
 */
internal class ActionsWebkitCallback(
    private val value: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    /**
     * Each kind casts argument and value with as, so they must have the types that kind expects; a
     * mismatch throws ClassCastException.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> (argument as JsResult).result(value)
            1 -> {
                // Hides the awareness dot of the tab at the given position
                val position = argument as Int
                // The view's first child is taken as the menu view and the tab at position inside
                // it; a missing or differently typed view ends the null-checked chain without any
                // change.
                if (value is BottomNavigationView) {
                    val menuView = value.getChildAt(0) as? BottomNavigationMenuView
                    val itemView = menuView?.getChildAt(position) as? BottomNavigationItemView
                    itemView?.findViewById<ConstraintLayout>(R.id.tabbar_awareness_dot_container)
                        ?.visibility = View.GONE
                } else if (value is ViewGroup) {
                    (value as TabbarUI).navigationView.getTabPosition(position).view
                        .findViewById<ConstraintLayout>(R.id.tabbar_awareness_dot_container)
                        ?.visibility = View.GONE
                }
            }
            2 -> {
                val omnichannelView = argument as OmnichannelView
                val cartData = value as CartDataOmnichannelDTO
                // Only true counts as active: true hides the bottom view, while false or null
                // shows it.
                if (cartData.active == true) {
                    (omnichannelView as CatalogOmnichannelFragment).listener?.let {
                        ((it as CommonsNewPaymentActivity).requireBinding(null) as NewPaymentBinding)
                            .bottomView.visibility = View.GONE
                    }
                } else {
                    (omnichannelView as CatalogOmnichannelFragment).listener?.let {
                        ((it as CommonsNewPaymentActivity).requireBinding(null) as NewPaymentBinding)
                            .bottomView.visibility = View.VISIBLE
                    }
                }
            }
            else -> return value
        }
        // Kinds 0 to 2 all end here with Unit; only the else branch returns the value itself.
        return Unit
    }
}
