/*
 * Resolves half the display width plus 6 dp; the width comes from the resources passed in, but the
 * density comes from the system resources.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.content.res.Resources

class TwoItemsSize : SubAccountDimenProvider {

    override fun resolveDimen(resources: Resources): Int {
        // Width 1080 at density 2 gives 540 + 12 = 552.
        return resources.displayMetrics.widthPixels / 2 + (6 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
