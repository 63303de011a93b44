package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c3

class SimplePadding : SubAccountTouchListener {

    override fun onItemTouch(view: View) {
        // All four sides are equal, half of DoublePadding's horizontal value.
        view.setPadding(c3.c(8), c3.c(8), c3.c(8), c3.c(8))
    }
}
