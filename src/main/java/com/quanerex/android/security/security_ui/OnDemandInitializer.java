/*
 * Prepares on-demand resources and the security UI once at app startup. It initializes the image
 * loader provider and submits a cache-expiry action to its pipeline. It then sets up the security
 * UI preferences and helper and registers an activity lifecycle callback. The static initialize is
 * the only entry point. Each call builds a short-lived instance and registers another callback.
 */
package com.quanerex.android.security.security_ui;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider;
import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.internal.action.CacheExpiryAction;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.security.security_preferences.data.remote.SecurityRemoteConfig;
import com.quanerex.android.security.security_ui.data.remote.RemoteConfig;

public final class OnDemandInitializer {

    public final Application application;

    private OnDemandInitializer(@NonNull final Application application) {
        this.application = application;
    }

    public static void initialize(@NonNull final Application application) {
        final OnDemandInitializer helper = new OnDemandInitializer(application);
        helper.init();
    }

    @SuppressWarnings("checkstyle:MultipleVariableDeclarations")
    private void init() {
        ImageLoaderProvider.initialize(application.getApplicationContext());
        // The cast below requires the provider's pipeline to be a ResourcePipeline, or it throws
        // ClassCastException.
        final Pipeline pipeline = ImageLoaderProvider.pipeline;
        final CacheExpiryAction action = new CacheExpiryAction(
            "com.quanerex.android.on.demand.resources.kvs.storage#on_demand_updated_at",
            "com.quanerex.android.on.demand.resources.kvs.storage#on_demand_cache_expires_on"
        );
        ((ResourcePipeline) pipeline).submit(action);

        Application app = application;

        // This must run before the callback is built, because its one-argument constructor reads
        // SecurityUiPreferences.instance.
        SecurityUiPreferences.initialize(app);
        SecurityUiHelper.Companion.init();

        SecurityRemoteConfig remoteConfig = new RemoteConfig(app);

        // The callback's enabled flag is read from the feature flag once, here, falling back to
        // the remote-config boolean default, and stays fixed for the callback's lifetime.
        app.registerActivityLifecycleCallbacks(
            new SecurityUIActivityLifecycleCallback(
                FeatureFlagChecker.isFeatureEnabled(
                    "security_preferences_security_status",
                    remoteConfig
                        .getBooleanResource(BoolIds.security_ui_security_status_default)))
        );
    }
}
