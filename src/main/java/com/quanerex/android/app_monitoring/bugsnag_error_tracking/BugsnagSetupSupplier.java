/*
 * A Function0 whose switchIndex picks one of five Bugsnag setup steps, each reading the shared
 * BugsnagConfigHolder owner. The steps are: resolve the credential, build a Configuration from its
 * API key, pair both into a BugsnagSignalConfiguration, create instrumentation only when features
 * exist, or apply user, callbacks and global metadata to the static Bugsnag client. Cases 2 and 3
 * read the holder's credential value, and case 2 also reads its configuration value, so both
 * values must be obtainable when those cases run. Case 0 works only through side effects and
 * returns Unit.
 */
package com.quanerex.android.app_monitoring.bugsnag_error_tracking;

import com.bugsnag.android.Bugsnag;
import com.bugsnag.android.Configuration;
import com.quanerex.android.andesui.searchbox.behavior.ActionDispatchFunction;
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.instrumentation.BugsnagInstrumentation;
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.signalConfiguration.BugsnagSignalConfiguration;
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry;
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration;
import com.quanerex.android.app_monitoring.setup.infra.credential.Credential;
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureManager2;
import com.quanerex.android.app_monitoring.extension.AppMonitoringAttributes;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.full.KClasses;

public final class BugsnagSetupSupplier
implements Function0 {
    /**
     * Values 0 to 3 pick a specific step; any other value, for example 4 or -1, runs the
     * credential lookup in default.
     */
    public final int switchIndex;
    /**
     * Every case reads this holder and its config; the supplier never assigns anything back to it.
     */
    public final BugsnagConfigHolder owner;

    public BugsnagSetupSupplier(BugsnagConfigHolder bugsnagConfigHolder, int switchIndex) {
        this.switchIndex = switchIndex;
        this.owner = bugsnagConfigHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 3: {
                BugsnagCredential bugsnagCredential;
                bugsnagCredential = (BugsnagCredential)this.owner.credential.getValue();
                // Each call builds a new Configuration keyed by the credential's apiKey, so
                // results from two calls are distinct objects.
                Configuration configuration = new Configuration(bugsnagCredential.apiKey);
                return configuration;
            }
            case 2: {
                BugsnagConfigHolder bugsnagConfigHolder = this.owner;
                Configuration configuration = (Configuration)bugsnagConfigHolder.bugsnagConfiguration.getValue();
                BugsnagCredential bugsnagCredential = (BugsnagCredential)bugsnagConfigHolder.credential.getValue();
                return new BugsnagSignalConfiguration(configuration, bugsnagCredential);
            }
            case 1: {
                SdkConfiguration sdkConfiguration = this.owner.config;
                Object object2 = ((FeatureManager2)sdkConfiguration.featureManager).getFeatures();
                Collection object = (Collection)object2;
                // XOR with true negates isEmpty, so instrumentation is created only when the
                // feature collection has at least one entry; an empty collection makes invoke
                // return null.
                boolean handlerObject = object.isEmpty() ^ true;
                boolean bl2 = handlerObject;
                Object object3 = null;
                if (bl2) {
                    object3 = new BugsnagInstrumentation(null, null, 3, null);
                }
                return object3;
            }
            case 0: {
                AppMonitoringAttributes attributes = (AppMonitoringAttributes)this.owner.config.attributes;
                String string = attributes.userId;
                // A null user id is reported as "unknown"; the email and name arguments are passed
                // as null.
                Bugsnag.setUser(string != null ? string : "unknown", null, null);
                SdkConfiguration sdkConfiguration = this.owner.config;
                CallbackRegistry object = sdkConfiguration.callbacks;
                // The callback registry is optional; when it is null, neither the error callback
                // nor the breadcrumb callback is registered.
                if (object != null) {
                    object.addErrorCallback(new ActionDispatchFunction(2));
                }
                object = sdkConfiguration.callbacks;
                if (object != null) {
                    object.addBreadcrumbCallback(new ActionDispatchFunction(3));
                }
                Map metadata;
                // A non-null metadata map is attached under the single section "GLOBAL DATA"; a
                // null map skips this step.
                if ((metadata = sdkConfiguration.globalMetadata) != null) {
                    Bugsnag.addMetadata("GLOBAL DATA", metadata);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Use the first configured Bugsnag credential, or a default instance when none is set
                Iterator iterator = this.owner.config.credentialStore.credentials.iterator();
                Object found;
                // Skips credentials of other types in store iteration order; if the iterator runs
                // out, found ends as null and the fallback below applies.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!(found instanceof BugsnagCredential));
                Credential credential = (BugsnagCredential)found;
                // The fallback uses Kotlin reflection, which needs a constructor callable without
                // arguments and throws IllegalArgumentException when none or several qualify.
                return (BugsnagCredential)(credential == null
                        ? (Credential)KClasses.createInstance(Reflection.getOrCreateKotlinClass(BugsnagCredential.class))
                        : credential);
            }
        }
    }
}
