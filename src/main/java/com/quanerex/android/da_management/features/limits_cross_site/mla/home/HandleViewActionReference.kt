/*
 * Passes each ViewAction it receives to the fragment's handleViewAction, so it can serve as the
 * section adapter's action callback.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home

import com.quanerex.android.da_management.commons.ui.ViewAction

internal class HandleViewActionReference(
    private val fragment: LimitsHomeFragment
) : (ViewAction) -> Unit {
    override fun invoke(viewAction: ViewAction) {
        fragment.handleViewAction(viewAction)
    }
}
