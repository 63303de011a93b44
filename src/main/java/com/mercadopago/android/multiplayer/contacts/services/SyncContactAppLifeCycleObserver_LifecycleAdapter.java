/*
 * Routes lifecycle events to the observer. ON_START calls onMoveToForeground and ON_STOP calls
 * onMoveToBackground. When a MethodCallsLogger is supplied, each call first passes the logger's
 * approveCall check.
 */
package com.mercadopago.android.multiplayer.contacts.services;

import android.arch.lifecycle.GeneratedAdapter;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MethodCallsLogger;

public class SyncContactAppLifeCycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final SyncContactAppLifeCycleObserver observer;

    SyncContactAppLifeCycleObserver_LifecycleAdapter(SyncContactAppLifeCycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer has no ON_ANY handler, so dispatches flagged onAny do nothing; events other
        // than start and stop fall through too.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With no logger the call always goes ahead; with one, approveCall decides.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                observer.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                observer.onMoveToBackground();
            }
        }
    }
}
