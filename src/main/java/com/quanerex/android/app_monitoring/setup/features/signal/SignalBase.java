package com.quanerex.android.app_monitoring.setup.features.signal;

import android.content.Context;

import com.quanerex.android.app_monitoring.core.services.MonitoringService;
import com.quanerex.android.app_monitoring.core.services.Service2;
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal;
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration;

import java.util.List;

/**
 * One signal of an SDK that configures itself when set up and may bring adapters for the
 * monitoring routers. A signal overrides createService, or createLogService when its service is a
 * log service. {@link #asSignal2()} lets the setup run it like any other signal.
 */
public abstract class SignalBase {

    /** The kind of monitoring data this signal sends. */
    public abstract Signal getSignal();

    /** Sets the SDK up to send this signal, as the signal configuration says. */
    public abstract void configure(Context context, SdkConfiguration sdkConfig, SignalContract signalConfiguration);

    /** The service that sends this signal's data; by default the log service. */
    public MonitoringService createService(SdkConfiguration sdkConfig) {
        return createLogService(sdkConfig);
    }

    /** The log service of a logs signal; a signal that overrides neither method has no service. */
    public Service2 createLogService(SdkConfiguration sdkConfig) {
        throw new IllegalStateException(getSignal() + " signal has no service");
    }

    /** The adapters that route the monitoring calls to this signal; null when it brings none. */
    public List<?> getAdapters(SdkConfiguration sdkConfig) {
        return null;
    }

    /** This signal as the setup runs signals: setup configures it and createService delegates. */
    public final Signal2 asSignal2() {
        final SignalBase base = this;
        return new Signal2() {
            @Override
            public Signal getSignal() {
                return base.getSignal();
            }

            @Override
            public MonitoringService createService(SdkConfiguration sdkConfig) {
                return base.createService(sdkConfig);
            }

            @Override
            public void setup(Context context, SdkConfiguration sdkConfig, SignalContract signalConfiguration) {
                base.configure(context, sdkConfig, signalConfiguration);
            }
        };
    }
}
