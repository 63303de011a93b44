/*
 * On item click, passes LEFT, a zero, the RIGHT value of -6 dp converted to pixels with the system
 * density, and flag 7 to k3.e.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.k3

class SimpleMarginLeft : SubAccountClickListener {

    companion object {
        private const val LEFT = 0
        private const val RIGHT = -6
        private const val FLAG = 7
    }

    override fun onItemClick(view: View) {
        // The fourth argument is RIGHT (-6 dp) in pixels; toInt truncates toward zero, so at
        // density 2.625 the value -15.75 becomes -15, while the third argument stays 0.
        k3.e(view, LEFT, 0, (RIGHT * Resources.getSystem().displayMetrics.density).toInt(), FLAG)
    }
}
