/*
 * Retries after an error: it asks the view model for the limits home again and makes the host
 * activity's limitsContent view visible.
 */
package com.quanerex.android.da_management.features.limits_cross_site.mla.home

import androidx.core.view.isVisible
import com.quanerex.android.da_management.features.limits_cross_site.LimitsCrossSiteActivity

internal class OnErrorViewClickReference(
    private val fragment: LimitsHomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            viewModel.getLimitsHome()
            (activity as LimitsCrossSiteActivity).binding.value.limitsContent.isVisible = true
        }
    }
}
