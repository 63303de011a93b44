/*
 * Keeps the split button's visibility in step with the pager's selected page, reading the
 * activity's binding and flags on each selection. Scroll callbacks do nothing.
 */
package com.mercadopago.payment.flow.fcu.activities

import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.mercadopago.payment.flow.fcu.databinding.NewPaymentBinding
import com.mercadopago.payment.flow.fcu.utils.extensions.isMluSite

class NewPaymentPageChangeListener(val activity: NewPaymentActivity) : OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        // The cast assumes the activity's binding is a NewPaymentBinding; any other type throws.
        val button: View = (activity.requireBinding(null) as NewPaymentBinding).splitButton

        // The first page always shows the split button; the second hides it or sets its state.
        when (position) {
            0 -> {
                button.visibility = View.VISIBLE
            }
            1 -> {
                // On MLU omnichannel, fragment readiness is not checked.
                if (isMluSite() && activity.isOmniChannel) {
                    button.visibility = View.GONE
                } else {
                    // Hidden once the fragment is ready, shown while it is not; positions above 1
                    // leave the button unchanged.
                    button.isVisible = activity.isFragmentReady.not()
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
