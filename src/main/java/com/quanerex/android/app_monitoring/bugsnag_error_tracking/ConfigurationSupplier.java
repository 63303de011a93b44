/*
 * Supplies values derived from one SdkConfiguration as a Kotlin zero-argument function, with a
 * fixed index choosing what each call returns. The index and configuration are set once at
 * construction. Every call to invoke then does one of two things: it reads from the configuration
 * (the client manager or the current activator priority), or it builds a new setup or holder
 * object that wraps the configuration. The Otel signal setup is the fallback for any index outside
 * 0–14.
 */
package com.quanerex.android.app_monitoring.bugsnag_error_tracking;

import com.quanerex.android.app_monitoring.datadog_activator.DatadogConfigHolder;
import com.quanerex.android.app_monitoring.datadog_activator.DatadogSignalSetup;
import com.quanerex.android.app_monitoring.meli_activator.ConfigDataHolder;
import com.quanerex.android.app_monitoring.meli_activator.MeliSignalSetup;
import com.quanerex.android.app_monitoring.otel_activator.OtelConfigHolder;
import com.quanerex.android.app_monitoring.otel_activator.OtelSignalSetup;
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority;
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration;

import kotlin.jvm.functions.Function0;

public final class ConfigurationSupplier
implements Function0 {
    /**
     * Selects the branch invoke takes. Values 0–14 each have a case, and any other value, such as
     * -1 or 15, falls to the default Otel signal setup.
     */
    public final int switchIndex;
    /**
     * Shared by every branch, so each constructed holder or setup wraps this same configuration
     * instance.
     */
    public final SdkConfiguration config;

    /**
     * Nothing is checked here, so an out-of-range index only shows up as the default branch when
     * invoke runs.
     */
    public ConfigurationSupplier(SdkConfiguration sdkConfiguration, int switchIndex) {
        this.switchIndex = switchIndex;
        this.config = sdkConfiguration;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            default: {
                Object setup;
                setup = new OtelSignalSetup(this.config);
                return setup;
            }
            case 14: {
                Object holder;
                holder = new OtelConfigHolder(this.config);
                return holder;
            }
            case 13: {
                Object clientManager;
                // Indexes 1, 5, 8 and 13 all return this same field unchanged, so for one
                // configuration they yield the identical object.
                clientManager = this.config.clientManager;
                return clientManager;
            }
            case 12: {
                Object sDKActivatorPriority;
                // The priority is fetched through getValue on each call rather than captured at
                // construction. The cast throws ClassCastException if the stored value is not an
                // SDKActivatorPriority.
                sDKActivatorPriority = (SDKActivatorPriority)this.config.activatorSettings.priority.getValue();
                return sDKActivatorPriority;
            }
            case 11: {
                Object sDKActivatorPriority;
                sDKActivatorPriority = (SDKActivatorPriority)this.config.activatorSettings.priority.getValue();
                return sDKActivatorPriority;
            }
            case 10: {
                Object setup;
                setup = new MeliSignalSetup(this.config);
                return setup;
            }
            case 9: {
                Object holder;
                holder = new ConfigDataHolder(this.config);
                return holder;
            }
            case 8: {
                Object clientManager;
                clientManager = this.config.clientManager;
                return clientManager;
            }
            case 7: {
                Object setup;
                setup = new DatadogSignalSetup(this.config);
                return setup;
            }
            case 6: {
                Object holder;
                holder = new DatadogConfigHolder(this.config);
                return holder;
            }
            case 5: {
                Object clientManager;
                clientManager = this.config.clientManager;
                return clientManager;
            }
            case 4: {
                Object sDKActivatorPriority;
                sDKActivatorPriority = (SDKActivatorPriority)this.config.activatorSettings.priority.getValue();
                return sDKActivatorPriority;
            }
            case 3: {
                ErrorResult2 errorResult;
                errorResult = new ErrorResult2(this.config);
                return errorResult;
            }
            case 2: {
                BugsnagConfigHolder holder;
                holder = new BugsnagConfigHolder(this.config);
                return holder;
            }
            case 1: {
                Object clientManager;
                clientManager = this.config.clientManager;
                return clientManager;
            }
            // Index 0 performs the same priority read as indexes 4, 11 and 12, so all four give
            // equal results for one configuration.
            case 0: {
                Object sDKActivatorPriority;
                sDKActivatorPriority = (SDKActivatorPriority)this.config.activatorSettings.priority.getValue();
                return sDKActivatorPriority;
            }
        }
    }
}
