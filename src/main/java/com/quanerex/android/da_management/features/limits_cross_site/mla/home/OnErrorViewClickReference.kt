package com.quanerex.android.da_management.features.limits_cross_site.mla.home

import com.google.android.play.core.appupdate.g
import com.quanerex.android.da_management.features.limits_cross_site.LimitsCrossSiteActivity

internal class OnErrorViewClickReference(
    private val fragment: LimitsHomeFragment
) : () -> Unit {
    /**
     * Retry action. The cast holds because this listener is only passed to showError after the
     * host was checked to be LimitsCrossSiteActivity.
     */
    override fun invoke() {
        fragment.apply {
            viewModel.getLimitsHome()
            g.e((activity as LimitsCrossSiteActivity).binding.value.limitsContent)
        }
    }
}
