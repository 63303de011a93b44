/*
 * A Function0 that serves default values and factories for monitoring setup, picked by
 * switchIndex. It covers the HIGH activator priority, a no-op error tracker, device build
 * properties, fresh collections, feature and flag objects, and a webkit interceptor bundle; any
 * unlisted index yields a TrustedDeviceInstance. Many cases build a new object on each call, so a
 * caller needing one shared value must keep the first result. Case 11 differs: it hands over and
 * clears the static pending WebkitSessionInterceptor.
 */
package com.quanerex.android.app_monitoring.datadog_activator;

import android.os.Build;

import com.google.android.datatransport.runtime.q;
import com.quanerex.android.app_monitoring.core.services.errortracking.NoopErrorTracking;
import com.quanerex.android.app_monitoring.extension.WebkitSessionInterceptor;
import com.quanerex.android.app_monitoring.extension.features.featureFlag.FeatureFlagTracker;
import com.quanerex.android.app_monitoring.extension.features.melidata.MelidataTrackingFeature;
import com.quanerex.android.app_monitoring.setup.features.screenHolder.ScreenTracker;
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority;
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags;
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.DefaultFlagService;
import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ModuleTracking;
import com.quanerex.android.app_monitoring.setup.infra.moduleTracking.ModuleTrackingConfiguration;
import com.quanerex.android.assistant.chat.ui.chat.ChatActivity;
import com.quanerex.android.authchallenges.components.andes.builder.CardModalBuilder;
import com.quanerex.android.authentication.devicesigning.domain.TrustedDeviceInstance;
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class DatadogDefaultsSupplier
implements Function0 {
    /**
     * Values 0 to 28 each select a case; any other value, such as 29 or -1, returns
     * TrustedDeviceInstance.getInstance().
     */
    public final int switchIndex;

    public DatadogDefaultsSupplier(int switchIndex) {
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            default: {
                return TrustedDeviceInstance.getInstance();
            }
            case 28: {
                int value = CardModalBuilder.DEFAULT_STYLE;
                return Unit.INSTANCE;
            }
            case 27: {
                int value = CardModalBuilder.DEFAULT_STYLE;
                return Unit.INSTANCE;
            }
            case 26: {
                int value = CardModalBuilder.DEFAULT_STYLE;
                return Unit.INSTANCE;
            }
            case 25: {
                int value = ChatActivity.REQUEST_CODE;
                return Unit.INSTANCE;
            }
            case 24: {
                // Returns the flag's state at call time, boxed as a Boolean.
                return AMFlags.ERROR_LOGS_ENABLED.isEnabled();
            }
            case 23: {
                Object object = ModuleTracking.INSTANCE;
                // Returns a set view backed by a new ConcurrentHashMap, so it accepts concurrent
                // adds and removes; each call makes a separate set.
                object = Collections.newSetFromMap(new ConcurrentHashMap());
                return object;
            }
            case 22: {
                Object object = ModuleTracking.INSTANCE;
                // A new, empty ConcurrentHashMap on each call.
                object = new ConcurrentHashMap();
                return object;
            }
            case 21: {
                // Returns a fixed message string, not a flag value.
                return "NoopFlagService -> isEnabled()";
            }
            case 20: {
                // Cases 18 to 20 each return a new, empty LinkedHashSet, which keeps insertion
                // order.
                Object object = new LinkedHashSet();
                return object;
            }
            case 19: {
                Object object = new LinkedHashSet();
                return object;
            }
            case 18: {
                Object object = new LinkedHashSet();
                return object;
            }
            case 17: {
                Object object = ScreenTracker.INSTANCE;
                // A fixed two-element set of webkit screen names; Kotlin's setOf returns a
                // read-only set.
                object = SetsKt.setOf(new String[]{"WebkitPageActivity", "WebkitPageFragment"});
                return object;
            }
            case 16: {
                Object object = ScreenTracker.INSTANCE;
                // CopyOnWriteArrayList copies its array on each write, so readers can iterate
                // while other threads add entries without ConcurrentModificationException.
                object = new CopyOnWriteArrayList();
                return object;
            }
            case 15: {
                // Case 15 supplies no value, so callers must accept null.
                return null;
            }
            case 14: {
                // Returns the flag constant itself rather than whether it is enabled, unlike case
                // 24.
                return AMFlags.OTEL_LOGS_BATCH;
            }
            case 13: {
                io.opentelemetry.sdk.b object;
                Logger logger = io.opentelemetry.sdk.a.O;
                object = new io.opentelemetry.sdk.b();
                // The flag is checked once while the object is built; field a is assigned only
                // here and only when the flag is on.
                boolean bl2 = AMFlags.OTEL_B3_PROPAGATION.isEnabled();
                if (bl2) {
                    object.a = new q(23);
                }
                return object;
            }
            case 12: {
                Object object = new DefaultFlagService();
                return object;
            }
            case 11: {
                // Hand over the pending interceptor once and clear it
                WebkitSessionInterceptor.Companion.getClass();
                WebkitSessionInterceptor webkitSessionInterceptor = WebkitSessionInterceptor.instance;
                WebkitSessionInterceptor.instance = null;
                // A pending interceptor becomes a one-element list, and none gives an empty list.
                // Because the static is cleared right after reading, a second call in a row gets
                // the empty list.
                List interceptors = webkitSessionInterceptor != null ? CollectionsKt.listOf(webkitSessionInterceptor) : null;
                Object object = interceptors != null ? interceptors : CollectionsKt.emptyList();
                // Only the first list argument can carry interceptors; the other lists are empty
                // and the fourth argument is null.
                WebkitPageInterceptors webkitPageInterceptors = new WebkitPageInterceptors((List)object, CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, CollectionsKt.emptyList());
                return webkitPageInterceptors;
            }
            case 10: {
                Object object = new MelidataTrackingFeature(null, null, 3, null);
                return object;
            }
            case 9: {
                FeatureFlagTracker featureFlagTracker = new FeatureFlagTracker(null, null, 3, null);
                return featureFlagTracker;
            }
            case 8: {
                ModuleTrackingConfiguration moduleTrackingConfiguration = new ModuleTrackingConfiguration(0, null, null, 7, null);
                return moduleTrackingConfiguration;
            }
            case 7: {
                Object object;
                object = new WebkitSessionInterceptor(null, 1, null);
                // Unlike case 11, this builds a new interceptor on each call and leaves the static
                // instance untouched.
                return CollectionsKt.listOf(object);
            }
            // Cases 2 to 6 read android.os.Build fields (model, brand, fingerprint, manufacturer,
            // release version), which stay fixed for the running device.
            case 6: {
                Object object;
                object = Build.VERSION.RELEASE;
                return object;
            }
            case 5: {
                Object object;
                object = Build.MANUFACTURER;
                return object;
            }
            case 4: {
                Object object;
                object = Build.FINGERPRINT;
                return object;
            }
            case 3: {
                Object object;
                object = Build.BRAND;
                return object;
            }
            case 2: {
                Object object;
                object = Build.MODEL;
                return object;
            }
            case 1: {
                // Each call yields a new NoopErrorTracking, so results of separate calls are
                // distinct objects.
                NoopErrorTracking noopErrorTracking = new NoopErrorTracking();
                return noopErrorTracking;
            }
            // Case 0 has no body and leaves the switch; the HIGH priority return below is reached
            // by no other index.
            case 0: 
        }
        SDKActivatorPriority sDKActivatorPriority = SDKActivatorPriority.HIGH;
        return sDKActivatorPriority;
    }
}
