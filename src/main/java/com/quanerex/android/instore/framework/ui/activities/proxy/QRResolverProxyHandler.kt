/*
 * Reports whether the restyled QR resolver should be used: only when the remote flag (default
 * false) and FeatureUtils.isEnabled() are both true.
 */
package com.quanerex.android.instore.framework.ui.activities.proxy

import android.content.Context
import com.quanerex.android.instore.framework.flags.FeatureFlagListener
import com.quanerex.android.instore.framework.ui.utils.FeatureUtils

internal class QRResolverProxyHandler(val context: Context, private val migrationFlag: FeatureFlagListener, private val restylingUtils: FeatureUtils) {

    suspend fun shouldRedirectToRestyled(): Boolean {
        val enabledFeature = migrationFlag.isAsyncFeatureEnabled(
            "is_instore_qr_resolver_v2_migration_enabled",
            defaultValue = false
        )
        // Boolean and does not short-circuit, so isEnabled() is called even when the flag is
        // false.
        return enabledFeature and restylingUtils.isEnabled()

    }
}
