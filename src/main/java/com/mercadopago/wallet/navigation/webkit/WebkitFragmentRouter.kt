/*
 * Chooses the Webkit fragment class this WebKitFragmentProvider returns for an engine type. A
 * remote feature flag, read on every call and defaulting to false, forces WebkitPageFragment for
 * all types. With the flag off, only LANDING maps to WebkitLandingFragment. The result is never
 * null despite the nullable return type.
 */
package com.mercadopago.wallet.navigation.webkit

import com.quanerex.android.mlwebkit.landing.WebkitLandingFragment
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.quanerex.android.navigation_manager.core.model.EngineType
import com.quanerex.android.navigation_manager.core.navigation.WebKitFragmentProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class WebkitFragmentRouter : WebKitFragmentProvider {

    companion object {
        private const val WEBKIT_PAGE_FRAGMENT_FEATURE = "nav_manager_is_webkit_page_fragment_enabled"
    }

    override fun getFragmentClass(engineType: EngineType): Class<*>? =
        if (FeatureFlagChecker.isFeatureEnabled(WEBKIT_PAGE_FRAGMENT_FEATURE, false)) {
            WebkitPageFragment::class.java
        } else {
            when (engineType) {
                EngineType.LANDING -> WebkitLandingFragment::class.java
                else -> WebkitPageFragment::class.java
            }
        }
}
