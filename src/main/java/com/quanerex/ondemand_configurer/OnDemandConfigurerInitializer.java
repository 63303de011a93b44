/*
 * Sets up the on-demand image resource loader and keeps its cache in step with theme changes.
 * configure initializes ImageLoaderProvider from a config built off the context. It then clears
 * the cache if a theme is already loaded, and runs a cache-expiry action when a feature flag
 * allows it. Only after that does it subscribe this object to the theme dispatcher. From then on,
 * onEvent clears the same cache whenever a dispatched bundle carries an app_theme key. Both clears
 * read the static ImageLoaderProvider.pipeline and do nothing while it is null.
 */
package com.quanerex.ondemand_configurer;

import android.content.Context;
import android.os.Bundle;

import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider;
import com.quanerex.android.on.demand.resources.core.OnDemandResourcesConfig;
import com.quanerex.android.on.demand.resources.core.pipeline.Pipeline;
import com.quanerex.android.on.demand.resources.internal.action.CacheExpiryAction;
import com.quanerex.android.on.demand.resources.internal.action.ClearCacheAction;
import com.quanerex.android.on.demand.resources.internal.pipeline.ResourcePipeline;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.app_theme.core.ThemeConfig;

public class OnDemandConfigurerInitializer implements Configurable, EventListener2 {

    public final OnDemandConfigurerDependencies dependencies;

    /**
     * Delegates with a fresh, empty dependencies object, so the field is non-null for default
     * construction.
     */
    public OnDemandConfigurerInitializer() {
        this(new OnDemandConfigurerDependencies());
    }

    public OnDemandConfigurerInitializer(OnDemandConfigurerDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public void configure(Context initContext) {
        // Only the builder's environment and settings are read; they feed a new config passed to
        // ImageLoaderProvider, and the builder itself is not built here.
        OnDemandResourcesConfig.Builder args = OnDemandResourcesConfig.builder(initContext);

        ImageLoaderProvider.initialize(
                initContext,
                new OnDemandResourcesConfig(args.environment, args.settings)
        );

        //con un theme ya cargado, limpia la cache de on demand
        if (ThemeConfig.currentTheme != null && ThemeConfig.isInitialized) {
            // Both conditions must hold: a non-null current theme whose ThemeConfig is not yet
            // marked initialized skips the clear. The clear is keyed by the on_demand_updated_at
            // storage entry.
            Pipeline pipeline = ImageLoaderProvider.pipeline;
            if (pipeline != null) {
                ClearCacheAction action = new ClearCacheAction("com.quanerex.android.on.demand.resources.kvs.storage#on_demand_updated_at");
                ((ResourcePipeline) pipeline).execute(action);
            }
        }

        // The flag defaults to false, so the expiry action runs only when the flag is enabled. It
        // gets both the updated-at and expires-on keys, and runs after the clear above when both
        // apply.
        if (FeatureFlagChecker.INSTANCE.isFeatureEnabled(initContext, "is_ondemand_enabled", false)) {
            Pipeline pipeline = ImageLoaderProvider.pipeline;
            CacheExpiryAction action = new CacheExpiryAction("com.quanerex.android.on.demand.resources.kvs.storage#on_demand_updated_at",
                    "com.quanerex.android.on.demand.resources.kvs.storage#on_demand_cache_expires_on");
            ((ResourcePipeline) pipeline).execute(action);
        }

        // Subscribing under "theme_dispatcher" is the last step, after the provider and cache
        // steps above have run.
        DataDispatcher.Companion.subscribe("theme_dispatcher", this);
    }

    /**
     * Both overrides are final, so subclasses cannot change the engine class or thread mode this
     * listener declares.
     */
    @Override
    public final Class<BaseEventDispatcher> engineClass() {
        return BaseEventDispatcher.class;
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }

    @Override
    public void onEvent(Bundle data) {
        // Only the presence of the app_theme key matters; its value is never read, and bundles
        // without it are ignored. data must be non-null, and a null pipeline makes the event a
        // no-op.
        if (data.containsKey("app_theme")) {
            //limpiar
            Pipeline pipeline = ImageLoaderProvider.pipeline;
            if (pipeline != null) {
                ClearCacheAction action = new ClearCacheAction("com.quanerex.android.on.demand.resources.kvs.storage#on_demand_updated_at");
                ((ResourcePipeline) pipeline).execute(action);
            }
        }
    }
}
