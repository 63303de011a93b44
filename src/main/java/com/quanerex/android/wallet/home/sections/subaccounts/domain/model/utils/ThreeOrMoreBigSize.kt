package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.content.res.Resources

class ThreeOrMoreBigSize : SubAccountDimenProvider {

    override fun resolveDimen(resources: Resources): Int {
        // Integer division drops the odd pixel: width 1081 gives 540 before adding 6 dp in pixels.
        return resources.displayMetrics.widthPixels / 2 + (6 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
