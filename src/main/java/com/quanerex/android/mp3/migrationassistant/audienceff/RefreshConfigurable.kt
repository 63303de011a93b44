/*
 * This hooks the audience feature flag service into activity lifecycle callbacks, but only when
 * the restyle configurator flag is on and the context is an Application. The flag checker is
 * resolved once, when the object is built. Each configure call then resolves the service and
 * registers it only if it implements AudienceRefreshHooks.
 */
package com.quanerex.android.mp3.migrationassistant.audienceff

import android.app.Application
import android.content.Context
import com.quanerex.android.mp3.migrationassistant.audienceff.application.AudienceFeatureFlagService
import com.quanerex.android.mp3.migrationassistant.audienceff.di.AudienceFFModule
import com.quanerex.android.mp3.migrationassistant.audienceff.strategy.AudienceRefreshHooks
import com.quanerex.android.mp3.migrationassistant.featureflag.FeatureFlagCheckers
import com.quanerex.android.mp3.migrationassistant.featureflag.di.FeatureFlagModule

internal class RefreshConfigurable : RemoteConfigurable() {


    private val featureFlagChecker: FeatureFlagCheckers =
        FeatureFlagModule.featureFlagChecker.resolve()

    override fun configure(context: Context) {
        // The flag defaults to enabled when it cannot be resolved.
        if (featureFlagChecker.isFlagEnabled("is_audience_restyle_configurator_enabled", true) && context is Application) {
            AudienceFFModule.audienceFeatureFlag.resolve<AudienceFeatureFlagService>().run {
                // A service that doesn't implement the hooks is still resolved, but nothing is
                // registered for it.
                if (this is AudienceRefreshHooks) {
                    context.registerActivityLifecycleCallbacks(this)
                }
            }
        }
    }
}
