package com.quanerex.android.app_monitoring.setup.infra.activator;

import com.quanerex.android.app_monitoring.instrumentation.network.NetworkInterceptor;
import com.quanerex.android.app_monitoring.setup.features.session.SessionListener;
import com.quanerex.android.app_monitoring.setup.features.signal.DefaultSignal;
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2;
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract;
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration;
import com.quanerex.android.app_monitoring.setup.infra.features.Feature2;
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link.PropagationLink;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The signal side of one SDK's activator: the SDK's configuration, the features (effects) and
 * session listeners its signals bring, and the network instrumentation and propagation link it
 * offers, if any.
 */
public abstract class ActivatorFeature {

    /** Features collected from the signals when they are configured. */
    public final List<Feature2> effects = new ArrayList<>();

    /** Session listeners collected from the signals when they are configured. */
    public final List<SessionListener> sessionListeners = new ArrayList<>();

    /** The configuration of the SDK. */
    public abstract SdkConfiguration getConfiguration();

    /** The network instrumentation of the SDK; null when it has none. */
    public NetworkInterceptor getNetworkInstrumentation() {
        return null;
    }

    /** The link that propagates the SDK's signals to the others; null when it has none. */
    public PropagationLink getLinkProvider() {
        return null;
    }

    /** The signals the SDK sends, set up when it is activated; none unless a subclass brings some. */
    public List<Signal2> getSignals() {
        return Collections.emptyList();
    }

    /** How the signals are set up; the placeholder contract unless a subclass has its own. */
    public SignalContract getSignalContract() {
        return new DefaultSignal();
    }
}
