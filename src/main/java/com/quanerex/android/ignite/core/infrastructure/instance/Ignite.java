/*
 * Static entry point that wires the flag library together. It builds SharedPreferences
 * repositories, flag services and action objects, and lazily creates REST clients and loaders on
 * demand. initialize must run first, because context stays null until then and every path that
 * reads preferences or creates the cache dereferences it. The custom cache setting is read when a
 * client is first built, so changing it later through initialize does not alter clients already
 * cached in the static fields.
 */
package com.quanerex.android.ignite.core.infrastructure.instance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.quanerex.android.ignite.core.action.flag.FindFeatureFlagAction;
import com.quanerex.android.ignite.core.action.flag.GetAllFeatureFlagsAction;
import com.quanerex.android.ignite.core.action.flag.IsFeatureEnabledAction;
import com.quanerex.android.ignite.core.action.flag.StoreFeatureFlagDefaultsAction;
import com.quanerex.android.ignite.core.domain.flag.FeatureFlagRepository2;
import com.quanerex.android.ignite.core.domain.flag.FeatureFlagService2;
import com.quanerex.android.ignite.core.infrastructure.flag.repository.sharedpreferences.SharedPreferencesFlagRepository;
import com.quanerex.android.ignite.core.infrastructure.flag.service.FeatureFlagsLoader;
import com.quanerex.android.ignite.core.infrastructure.flag.service.HTTPFeatureFlagsReloader;
import com.quanerex.android.ignite.core.infrastructure.flag.service.restclient.FeatureFlagApi;
import com.quanerex.android.ignite.core.infrastructure.flag.service.restclient.IgniteRestClient;
import com.quanerex.android.ignite.core.infrastructure.instance.configuration.InstanceConfig;
import com.quanerex.android.restclient.RestClient;
import com.quanerex.android.restclient.decorator.cache.CacheHelper;

import java.io.IOException;

import okhttp3.Cache;

public final class Ignite {

    private static final String PREFS_NAME = "ignite_preferences";
    private static final String CACHE_FILE = "ignite_cache";
    /**
     * 10485760 bytes is 10 × 1024 × 1024, that is 10 MiB.
     */
    private static final long CACHE_SIZE = 10485760L;

    private static HTTPFeatureFlagsReloader httpFeatureFlagsReloader;

    private static FeatureFlagsLoader httpFeatureFlags;
    private static FeatureFlagApi igniteAPI;

    private static IgniteRestClient igniteService;

    private static boolean isCustomCacheEnabled;

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Ignite() {
    }

    // Closes the custom cache and deletes its directory contents.
    public static void clearCache() {
        // With the custom cache off, this class never configured a cache directory, so there is
        // nothing to delete.
        if (!isCustomCacheEnabled) {
            return;
        }

        // A new Cache object is opened over the same directory the clients use; delete removes its
        // stored entries and try-with-resources closes it afterwards.
        try (Cache cache = createCache()) {
            cache.delete();
        } catch (IOException e) {
            e.getMessage();
        }
    }


    private static Cache createCache() {
        return CacheHelper.INSTANCE.createCache(CacheHelper.INSTANCE.getCacheFile(context, CACHE_FILE), CACHE_SIZE);
    }

    /**
     * Each call makes a new repository, but all of them read the same named preferences file, so
     * they see the same flags.
     */
    private static FeatureFlagRepository2 featureFlags() {
        return sharedPreferencesFeatureFlags();
    }

    private static FeatureFlagService2 flagService() {
        return new FeatureFlagService2(featureFlags());
    }

    /**
     * Unlike provideFeatureFlagsReloader, this builds a new reloader on each call, with a client
     * that never gets the custom cache.
     */
    public static HTTPFeatureFlagsReloader httpFeatureFlagsReloader() {
        return new HTTPFeatureFlagsReloader(featureFlags(), igniteAPIClient());
    }

    private static FeatureFlagApi igniteAPIClient() {
        RestClient.RestClientBuilder builder = RestClient.createBuilder("https://api.service.example");
        return builder.createService(FeatureFlagApi.class);
    }

    /**
     * Built once under the class lock and shared by the loader that preloadFlags uses.
     */
    @Deprecated
    private static synchronized IgniteRestClient igniteRestClient() {
        if (igniteService == null) {
            RestClient.RestClientBuilder builder = RestClient.createBuilder("https://api.service.example");
            // isCustomCacheEnabled is read only here, on first creation.
            if (isCustomCacheEnabled) {
                builder.setCache(createCache());
            }
            igniteService = builder.createService(IgniteRestClient.class);
        }
        return igniteService;
    }

    public static void initialize(InstanceConfig newInstance) {
        context = newInstance.getContext();
        isCustomCacheEnabled = newInstance.isCustomCache();
    }

    @Deprecated
    public static void preloadFlags() {
        // Each call reuses the single loader, so a new preload disposes any preload still running.
        Ignite.provideHttpFeatureFlags().preloadIfNoCached();
    }

    public synchronized static HTTPFeatureFlagsReloader provideFeatureFlagsReloader() {
        // synchronized keeps concurrent first callers from building two reloaders.
        if (httpFeatureFlagsReloader == null) {
            httpFeatureFlagsReloader = new HTTPFeatureFlagsReloader(featureFlags(), provideIgniteServices());
        }
        return httpFeatureFlagsReloader;
    }

    @Deprecated
    private synchronized static FeatureFlagsLoader provideHttpFeatureFlags() {
        if (httpFeatureFlags == null) {
            httpFeatureFlags = new FeatureFlagsLoader(featureFlags(), igniteRestClient());
        }
        return httpFeatureFlags;
    }

    private synchronized static FeatureFlagApi provideIgniteServices() {
        if (igniteAPI == null) {
            RestClient.RestClientBuilder builder = RestClient.createBuilder("https://api.service.example");
            if (isCustomCacheEnabled) {
                builder.setCache(createCache());
            }
            igniteAPI = builder.createService(FeatureFlagApi.class);
        }
        return igniteAPI;
    }

    /**
     * Each resolve method wraps a new FeatureFlagService2 over a new repository, so the four
     * methods differ only in the action class they build.
     */
    public static FindFeatureFlagAction resolveFindFlagByName() {
        return new FindFeatureFlagAction(flagService());
    }

    public static GetAllFeatureFlagsAction resolveGetAllFeatures() {
        return new GetAllFeatureFlagsAction(flagService());
    }

    public static IsFeatureEnabledAction resolveIsFeatureEnabled() {
        return new IsFeatureEnabledAction(flagService());
    }

    public static StoreFeatureFlagDefaultsAction resolveStoreDefaultFeatureFlags() {
        return new StoreFeatureFlagDefaultsAction(flagService());
    }

    private static SharedPreferences sharePreferences() {
        // MODE_PRIVATE limits the file to this app, and the same name always opens the same
        // preferences file.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static FeatureFlagRepository2 sharedPreferencesFeatureFlags() {
        return new SharedPreferencesFlagRepository(sharePreferences());
    }
}
