/*
 * A factory that builds an internal-deeplink logout listener from a lifecycle observer's page
 * query params manager and platform id.
 */
package com.quanerex.android.mlwebkit.configurator;

import com.quanerex.android.mlwebkit.configurator.internaldeeplinks.InternalDeeplinksLogoutListener;

import kotlin.jvm.functions.Function0;

public final class InternalDeeplinksFactory implements Function0<InternalDeeplinksLogoutListener> {
    /**
     * The observer given at construction; the factory only reads it when invoke runs.
     */
    public final WebKitLifecycleObserver configurator;

    public InternalDeeplinksFactory(WebKitLifecycleObserver webKitLifecycleObserver) {
        this.configurator = webKitLifecycleObserver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final InternalDeeplinksLogoutListener invoke() {
        WebKitLifecycleObserver webKitLifecycleObserver = this.configurator;
        // Both values are read at invoke time, so each new listener gets whatever the observer
        // holds at that call.
        return new InternalDeeplinksLogoutListener(webKitLifecycleObserver.getPageQueryParamsManager(), webKitLifecycleObserver.getPlatformId());
    }
}
