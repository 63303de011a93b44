/*
 * Calls LastVersionResetter when the app version differs from the value last stored under
 * LastVersionWithError and the version checker allows reporting. configure first makes sure
 * FeatureFlagServiceImpl.sharedPreferences is set. It reads the stored value only when the feature
 * flag service is available and otherwise treats it as empty. Before invoking the resetter it
 * passes the current version and that key to featureService.putString, then passes an empty string
 * with the same key.
 */
package com.quanerex.android.opentelemetry

import android.content.Context
import com.quanerex.android.addresses.core.framework.flox.bricks.data.PreferencesLazyFactory
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.instore.copypaste.ui.LastVersionResetter
import com.quanerex.android.notifications.NotificationsLazyFactory
import com.quanerex.android.opentelemetry.cross.CrossConfig
import com.quanerex.android.opentelemetry.featureFlagService.FeatureFlagServiceImpl
import io.opentelemetry.sdk.e

public class OpenTelemetryConfigurable : Configurable {

    private val sdkLazy: Lazy<e>

    public constructor() {
        sdkLazy = NotificationsLazyFactory.create(11)
    }

    /**
     * Wraps the supplied instance so that both constructors expose it through the same Lazy type.
     */
    public constructor(builder: e) {
        sdkLazy = lazy {
            builder
        }
    }

    override fun configure(context: Context) {
        // The lazy is assigned only when it is still null, so later calls keep the existing one.
        if (FeatureFlagServiceImpl.sharedPreferences == null) FeatureFlagServiceImpl.sharedPreferences = PreferencesLazyFactory.create(context, 28)
        val crossConfig = CrossConfig(context)
        val errorHandler: LastVersionResetter = LastVersionResetter(context, this, 28)
        // When the service is unavailable the stored value counts as empty, so any non-empty
        // appVersion differs and only shouldReport decides.
        val lastVersionReported = if (FeatureFlagServiceImpl.isAvailable()) {
            // The shared property is mutable, so it is read again here, and a null throws
            // UninitializedPropertyAccessException.
            val preferences = FeatureFlagServiceImpl.sharedPreferences
                ?: throw UninitializedPropertyAccessException("lateinit property sharedPreferences has not been initialized")
            preferences.value.getString("LastVersionWithError", "")
        } else {
            ""
        }
        // For example, a stored 1.2 with a current 1.3 and shouldReport true runs the block, while
        // a stored 1.3 skips it.
        if (lastVersionReported != crossConfig.appVersion && crossConfig.versionChecker.shouldReport()) {
            crossConfig.featureService.putString(crossConfig.appVersion, "LastVersionWithError")
            errorHandler.invoke()
            // This runs only if invoke returns normally, and if it throws, the version written
            // above stays in place.
            crossConfig.featureService.putString("", "LastVersionWithError")
        }
    }
}
