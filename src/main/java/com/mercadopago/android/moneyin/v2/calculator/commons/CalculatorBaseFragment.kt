/*
 * Serves as the base for the per-site calculator fragments. It gives them a tracking helper and
 * read access to the arguments that CalculatorBaseActivity sets. Its helpers reach the host's
 * progress bar and action bar only when the host is a DamiBaseActivity; with any other host they
 * do nothing.
 */
package com.mercadopago.android.moneyin.v2.calculator.commons

import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.dami_ui_components.activities.DamiBaseActivity
import com.quanerex.android.dami_ui_components.utils.TrackingUtils

abstract class CalculatorBaseFragment : AbstractFragment() {
    val damiHelper: TrackingUtils = TrackingUtils.create()

    val amount: Double?
        get() = arguments?.getDouble("amount", 0.0)

    val paymentMethod: String?
        get() = arguments?.getString("pm")

    fun closeHostActivity() {
        (activity as? DamiBaseActivity)?.hideProgressBar()
    }

    fun setActionBarTitle(title: String?) {
        val actionBar = (activity as? DamiBaseActivity)?.supportActionBar
        actionBar?.let {
            // A null title leaves the action bar untouched.
            title?.let {
                actionBar.E(title)
                actionBar.G()
            }
        }
    }

    fun initToolbar() {
        (activity as? DamiBaseActivity)?.showProgressBar()
    }
}
