package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c3
import com.google.android.gms.internal.mlkit_vision_common.k3

class DoubleMarginRight : SubAccountClickListener {

    companion object {
        private const val LEFT = 0
        private const val RIGHT = -6
        private const val FLAG = 3
    }

    override fun onItemClick(view: View) {
        // Unlike the single-side variants, RIGHT goes through c3.c for both the third and fourth
        // arguments.
        k3.e(view, LEFT, c3.c(RIGHT), c3.c(RIGHT), FLAG)
    }
}
