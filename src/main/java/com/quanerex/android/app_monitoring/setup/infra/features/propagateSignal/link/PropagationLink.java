/*
 * Abstract link bound to a provider, holding a mutable list of children; subclasses must name the
 * provider.
 */
package com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link;

import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName;

import java.net.URL;
import java.util.ArrayList;

public abstract class PropagationLink {
    public final ArrayList children;

    public abstract ProviderName getProvider();

    /**
     * Each URL accessor returns null unless a subclass overrides it, so callers must handle null.
     */
    public URL getUrl() {
        return null;
    }

    public URL getTrackingUrl() {
        return null;
    }

    public URL getRedirectUrl() {
        return null;
    }

    public URL getSourceUrl() {
        return null;
    }

    public PropagationLink() {
        this.children = new ArrayList();
    }
}
