package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.c3

class ThreeOrMoreBigSize : SubAccountDimenProvider {

    override fun resolveDimen(resources: Resources): Int {
        // Integer division drops the odd pixel: width 1081 gives 540 before adding c3.c(6).
        return resources.displayMetrics.widthPixels / 2 + c3.c(6)
    }
}
