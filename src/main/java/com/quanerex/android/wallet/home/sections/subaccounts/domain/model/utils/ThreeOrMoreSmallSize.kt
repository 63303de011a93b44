package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.content.res.Resources

class ThreeOrMoreSmallSize : SubAccountDimenProvider {

    override fun resolveDimen(resources: Resources): Int {
        // Half the width minus 4 dp in pixels; width 1080 gives 540 minus that.
        return resources.displayMetrics.widthPixels / 2 - (4 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
