/*
 * Takes an optional AdnTemplate and, only when it is non-null, starts sendMetrics for the fragment
 * on the IO dispatcher in the fragment view's lifecycle scope; a null template does nothing.
 */
package com.quanerex.android.advertising.adn.presentation.splash

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.advertising.adn.domain.model.AdnTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SendMetricsCallback(
    private val fragment: FullScreenAdsFragment
) : (AdnTemplate?) -> Unit {

    @Override
    override fun invoke(adnTemplate: AdnTemplate?) {
        if (adnTemplate != null) {
            // The view lifecycle scope cancels this job when the fragment's view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                sendMetrics(fragment, adnTemplate)
            }
        }
    }
}
