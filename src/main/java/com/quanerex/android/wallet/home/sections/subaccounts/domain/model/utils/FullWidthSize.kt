/*
 * Resolves an item dimension equal to the full display width, in pixels, of the resources passed
 * in.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.domain.model.utils

import android.content.res.Resources

class FullWidthSize : SubAccountDimenProvider {

    override fun resolveDimen(resources: Resources): Int {
        return resources.displayMetrics.widthPixels
    }
}
