package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.k3

class DoubleMarginRight : SubAccountClickListener {

    companion object {
        private const val LEFT = 0
        private const val RIGHT = -6
        private const val FLAG = 3
    }

    override fun onItemClick(view: View) {
        // Unlike the single-side variants, RIGHT is converted from dp to pixels for both the third and fourth
        // arguments.
        k3.e(view, LEFT, (RIGHT * Resources.getSystem().displayMetrics.density).toInt(), (RIGHT * Resources.getSystem().displayMetrics.density).toInt(), FLAG)
    }
}
