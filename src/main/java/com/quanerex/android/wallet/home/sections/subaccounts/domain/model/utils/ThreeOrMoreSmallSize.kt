package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.content.res.Resources
import com.google.android.gms.internal.mlkit_vision_common.c3

class ThreeOrMoreSmallSize : SubAccountDimenProvider {

    override fun resolveDimen(resources: Resources): Int {
        // Half the width minus c3.c(4); width 1080 gives 540 minus that.
        return resources.displayMetrics.widthPixels / 2 - c3.c(4)
    }
}
