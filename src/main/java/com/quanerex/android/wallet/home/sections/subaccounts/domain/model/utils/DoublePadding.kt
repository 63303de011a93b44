package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.c3

class DoublePadding : SubAccountTouchListener {

    override fun onItemTouch(view: View) {
        // Horizontal padding is twice the vertical: 16 left and right, 8 top and bottom.
        view.setPadding(c3.c(16), c3.c(8), c3.c(16), c3.c(8))
    }
}
