/*
 * On item click, passes LEFT, the RIGHT value of -6 dp converted to pixels with the system
 * density, a zero, and flag 11 to k3.e.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.k3

class SimpleMarginRight : SubAccountClickListener {

    companion object {
        private const val LEFT = 0
        private const val RIGHT = -6
        private const val FLAG = 11
    }

    override fun onItemClick(view: View) {
        // At density 3 the third argument is -18 px and the fourth stays 0.
        k3.e(view, LEFT, (RIGHT * Resources.getSystem().displayMetrics.density).toInt(), 0, FLAG)
    }
}
