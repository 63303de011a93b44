/*
 * Undoes a lifecycle observer registration when a Compose DisposableEffect leaves composition. It
 * keeps the owner and observer it was given, and on dispose it removes that observer from the
 * owner's current lifecycle.
 */
package com.quanerex.android.login.challenges.password.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleObserverEffect implements DisposableEffectResult {

    public final LifecycleOwner owner;
    public final LifecycleEventObserver observer;

    public LifecycleObserverEffect(LifecycleOwner lifecycleOwner, LifecycleEventObserver lifecycleEventObserver) {
        this.owner = lifecycleOwner;
        this.observer = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
