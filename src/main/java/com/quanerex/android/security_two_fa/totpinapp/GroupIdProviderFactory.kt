/*
 * Builds a GroupIdProvider from a Context by pairing a newly constructed ActivityStorage with a
 * feature flag that sets whether an app-independent group is used.
 */
package com.quanerex.android.security_two_fa.totpinapp

import android.content.Context
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.core.ContextHolder
import com.quanerex.android.security_two_fa.totpinapp.persistence.ActivityStorage

internal object GroupIdProviderFactory : (Context) -> GroupIdProvider {
    override fun invoke(context: Context): GroupIdProvider {
        val storage = ActivityStorage(context)
        val config = ContextHolder(context)
        return GroupIdProvider(
            storage = storage,
            useAppIndependentGroup = FeatureFlagChecker.isFeatureEnabled(config.context, "totp_in_app_enabled", false)
        )
    }
}
