/*
 * Calls OmidClientImpl.ensureOmidActivated with the context during configuration.
 * OmidWebViewWarmUp is then scheduled only when FeatureFlagUtils reports the warm-up flag as on.
 * The priority is a fixed 7.
 */
package com.quanerex.android.viewability.configurator

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.viewability.sdk.OmidClientImpl
import com.quanerex.android.viewability.sdk.OmidWebViewWarmUp
import com.quanerex.android.viewability.ui.util.FeatureFlagUtils

class OmsdkConfigurator : Configurable {

    val priority: Int
        get() = 7

    override fun configure(context: Context) {
        OmidClientImpl.ensureOmidActivated(context)
        if (FeatureFlagUtils.isOmidWebViewWarmUpEnabled()) {
            OmidWebViewWarmUp.schedule(context)
        }
    }
}
