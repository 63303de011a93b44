/*
 * Deferred setup step that, when invoked, reads the activator's configuration, asks the signal
 * source for its contribution to that configuration, and appends any non-null result to the
 * activator's shared lists. The kind value picks between feature effects and a session listener,
 * so one task class serves both registration paths.
 */
package com.quanerex.android.app_monitoring.setup.infra.activator;

import java.util.Collection;
import java.util.List;

import com.quanerex.android.app_monitoring.setup.features.session.SessionListener;
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2;
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivatorTask implements Function0 {
    public final int kind;
    public final Signal2 signalSource;
    public final ActivatorFeature activator;

    public ActivatorTask(Signal2 signalSource, ActivatorFeature activator, int kind) {
        this.kind = kind;
        this.signalSource = signalSource;
        this.activator = activator;
    }

    @Override
    public final Object invoke() {
        // 0 collects the signal's effects; any other value registers its session listener.
        switch (kind) {
            case 0: {
                ActivatorFeature activator = this.activator;
                // The configuration is requested from the activator on every invocation rather
                // than stored in this task.
                SdkConfiguration configuration = activator.getConfiguration();
                List list = signalSource.features(configuration);
                // A null feature list adds nothing and leaves the effects unchanged.
                if (list != null) {
                    activator.effects.addAll((Collection) list);
                }
                // Unit.INSTANCE fills the Object return that Function0 requires.
                return Unit.INSTANCE;
            }
            default: {
                ActivatorFeature activator = this.activator;
                SdkConfiguration configuration = activator.getConfiguration();
                SessionListener listener = signalSource.sessionListener(configuration);
                // Skipping null means this task never puts a null entry into sessionListeners.
                if (listener != null) {
                    activator.sessionListeners.add(listener);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
