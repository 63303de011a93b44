/*
 * Forwards lifecycle events to a SecurityActivityObserver, and calls its onStopEvent only for
 * ON_STOP.
 */
package com.quanerex.android.security.security_preferences;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SecurityActivityObserver_LifecycleAdapter implements GeneratedAdapter {
    final SecurityActivityObserver observer;

    SecurityActivityObserver_LifecycleAdapter(SecurityActivityObserver securityActivityObserver) {
        this.observer = securityActivityObserver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The catch-all pass is skipped, so the observer acts only on specific events.
        if (onAny) {
            return;
        }
        // When a logger is present, approveCall must allow the call, which keeps the method from
        // running twice for one event; without a logger the call always proceeds.
        if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onStopEvent", 1))) {
            this.observer.onStopEvent();
        }
    }
}
