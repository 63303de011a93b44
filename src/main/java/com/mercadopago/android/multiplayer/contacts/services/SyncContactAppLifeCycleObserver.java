/*
 * Ties contact syncing to app visibility: the injected syncer starts a sync when the lifecycle
 * reaches ON_START and stops it at ON_STOP.
 */
package com.mercadopago.android.multiplayer.contacts.services;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

public class SyncContactAppLifeCycleObserver implements LifecycleObserver {

    private ContactSyncer syncer;

    public SyncContactAppLifeCycleObserver(ContactSyncer syncer) {
        this.syncer = syncer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // The completion callback is empty, so nothing runs when a foreground sync ends.
        syncer.startSync(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        syncer.stopSync();
    }
}
