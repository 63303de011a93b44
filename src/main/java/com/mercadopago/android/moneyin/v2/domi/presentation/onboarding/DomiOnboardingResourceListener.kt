/*
 * Once an on-demand resource finishes loading, the onboarding container is shown and the
 * fragment's loading view is hidden.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding

import android.view.View
import com.quanerex.android.on.demand.resources.core.listener.ResourceListener
import com.mercadopago.android.moneyin.v2.databinding.DomiOnboardingBinding
import okio.Source

class DomiOnboardingResourceListener(
    private val binding: DomiOnboardingBinding,
    private val fragment: DomiOnboardingFragment
) : ResourceListener {
    override fun onResourceLoaded(resourceName: String, source: Source) {
        binding.clDamiContainer.visibility = View.VISIBLE
        // The safe calls skip this step when the fragment's binding is null.
        fragment.binding?.loading?.visibility = View.GONE
    }

    /**
     * Errors are ignored, so the loading view stays visible.
     */
    override fun onResourceError(resourceName: String, cause: Throwable) = Unit
}
