/*
 * On item click, passes two zero constants, a literal zero and flag 15 to k3.e for the clicked
 * view, with no density conversion.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.k3

class NoMargin : SubAccountClickListener {

    companion object {
        private const val LEFT = 0
        private const val RIGHT = 0
        private const val FLAG = 15
    }

    override fun onItemClick(view: View) {
        k3.e(view, LEFT, 0, RIGHT, FLAG)
    }
}
