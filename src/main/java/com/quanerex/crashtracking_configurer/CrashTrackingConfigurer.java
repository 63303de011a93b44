/*
 * Sets up crash tracking: it reads four feature flags, each defaulting to false, resolves device
 * and user ids, and starts a new CrashTracker held in CrashTrack's static state, with ANR
 * detection when allowed. It then runs and empties the pending loader queue. Last, it hands tasks
 * to CrashTrack.execute that attach the user id, device id and site and register an error callback
 * built from the two error-event flags.
 */
package com.quanerex.crashtracking_configurer;

import android.content.Context;

import androidx.media3.exoplayer.analytics.f;

import com.quanerex.android.app_monitoring.core.MonitoringContext;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.authentication.AuthenticationManager;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.core.utils.SiteConfigUtils;
import com.quanerex.android.commons.crashtracking.CallbackTask;
import com.quanerex.android.commons.crashtracking.CrashTrack;
import com.quanerex.android.commons.crashtracking.CrashTracker;
import com.quanerex.android.commons.crashtracking.CrashTrackingConfigBuilder;
import com.quanerex.android.commons.crashtracking.CrashTrackingConfiguration;
import com.quanerex.android.commons.crashtracking.CrashTrackingLoader;
import com.quanerex.android.commons.crashtracking.LoaderQueue;
import com.quanerex.android.commons.crashtracking.MetadataTask;
import com.quanerex.android.commons.crashtracking.OnErrorTask;
import com.quanerex.android.commons.crashtracking.TrackableException;
import com.quanerex.android.commons.crashtracking.ValueTask;
import com.quanerex.android.commons.crashtracking.manager.CrashManagerConfig;
import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession;
import com.quanerex.android.melidata.storage.MelidataStorageManager;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.util.Arrays;
import java.util.Iterator;

public class CrashTrackingConfigurer implements Configurable {
    /**
     * The four Boolean flags stay null until configure assigns them from feature flags at its
     * start.
     */
    public Boolean anrEventEnabled;
    public Boolean bugsnagNetworkingEnabled;
    /**
     * Shared config: configure fills context and enabled, then reads them back for the site lookup
     * and the error callback check.
     */
    public CrashManagerConfig crashConfig = new CrashManagerConfig();
    public Boolean errorEventEnabled;
    public Boolean errorWarningEventEnabled;

    @Override // com.quanerex.android.configuration.manager.Configurable
    public void configure(Context context) {
        boolean anrDetection = false;
        this.bugsnagNetworkingEnabled = Boolean.valueOf(FeatureFlagChecker.INSTANCE.isFeatureEnabled(context, "is_bugsnag_networking_plugin_active", false));
        this.anrEventEnabled = Boolean.valueOf(FeatureFlagChecker.INSTANCE.isFeatureEnabled(context, "event_error_anr", false));
        this.errorEventEnabled = Boolean.valueOf(FeatureFlagChecker.INSTANCE.isFeatureEnabled(context, "event_error", false));
        this.errorWarningEventEnabled = Boolean.valueOf(FeatureFlagChecker.INSTANCE.isFeatureEnabled(context, "event_error_warning", false));
        // The storage device id is tried first and the device profile session only as a fallback;
        // with both null no uid metadata is sent.
        String deviceId = MelidataStorageManager.getDeviceId(context);
        if (deviceId == null) {
            deviceId = MobileDeviceProfileSession.getDeviceId(context);
        }
        // The user id is read only once authentication has started; otherwise it stays null and no
        // user task is queued.
        final String userId = AuthenticationManager.isStarted() ? AuthenticationFacade.getUserId() : null;
        CrashManagerConfig config = this.crashConfig;
        Boolean anrAvailable = Boolean.TRUE;
        Boolean networkingEnabled = this.bugsnagNetworkingEnabled;
        Boolean anrEnabled = this.anrEventEnabled;
        config.context = context;
        // enabled receives the TRUE object here; reassigning the local anrAvailable below does not
        // change it.
        config.enabled = anrAvailable;
        if (anrEnabled.booleanValue()) {
            // ANR detection needs the plugin's native library; it stays off if loading fails
            try {
                System.loadLibrary("bugsnag-plugin-android-anr");
            } catch (UnsatisfiedLinkError e) {
                CrashTrack.logException(new TrackableException("We are having problems to access the bugsnag-plugin-android-anr", e));
                anrAvailable = Boolean.FALSE;
            }
            if (anrAvailable.booleanValue()) {
                anrDetection = true;
            }
        }
        // The builder gets the key string and the two package prefixes; tracking is enabled and
        // ANR detection follows anrDetection.
        CrashTrackingConfigBuilder builder = new CrashTrackingConfigBuilder("BUGSNAG_API_KEY_PLACEHOLDER", Arrays.asList("com.mercadopago", "com.quanerex"));
        builder.enabled = true;
        builder.detectAnrs = anrDetection;
        networkingEnabled.booleanValue();
        CrashTrackingConfiguration configuration = new CrashTrackingConfiguration(builder);
        CrashTrackingConfiguration previousConfiguration = CrashTrack.configuration;
        // Any existing tracker is replaced; the new one is started before the configuration is
        // stored and initialized is set, all before the queued loaders run.
        CrashTrack.tracker = new CrashTracker();
        CrashTrack.tracker.start(context, configuration);
        CrashTrack.configuration = configuration;
        CrashTrack.initialized = true;
        // Run the loaders that were queued before the tracker was started
        LoaderQueue loaderQueue = CrashTrack.pendingLoaders;
        Iterator it = loaderQueue.loaders.iterator();
        while (it.hasNext()) {
            CrashTrackingLoader loader = (CrashTrackingLoader) it.next();
            if (loader != null) {
                loader.load();
            }
        }
        // Clearing after the loop keeps these loaders from running again if configure is called
        // once more; null entries are skipped.
        loaderQueue.loaders.clear();
        CrashTrack.execute(new CallbackTask(new f(5), 1));
        CrashManagerConfig manager = this.crashConfig;
        Boolean errorEnabled = this.errorEventEnabled;
        Boolean warningEnabled = this.errorWarningEventEnabled;
        // The site comes from the site configuration of the context stored in crashConfig, falling
        // back to MonitoringContext's site provider; if both give null, no site metadata is added.
        SiteId siteId = SiteConfigUtils.get(manager.context).getSiteId();
        final String site = siteId != null ? siteId.name() : MonitoringContext.siteProvider.getSite();
        if (userId != null) {
            CrashTrack.execute(new ValueTask(userId, 3));
        }
        if (deviceId != null) {
            // Device id and site go under the same "GLOBAL TAB" section, with the keys "uid" and
            // "site id".
            CrashTrack.execute(new MetadataTask("GLOBAL TAB", "uid", deviceId, 1));
        }
        if (site != null) {
            CrashTrack.execute(new MetadataTask("GLOBAL TAB", "site id", site, 1));
        }
        // The error callback receives both error-event flags and is registered only while
        // crashConfig.enabled is true, which configure sets above.
        if (manager.enabled.booleanValue()) {
            CrashTrack.execute(new OnErrorTask(new com.google.android.exoplayer2.analytics.g(errorEnabled, warningEnabled, 14), null, 1));
        }
    }
}
