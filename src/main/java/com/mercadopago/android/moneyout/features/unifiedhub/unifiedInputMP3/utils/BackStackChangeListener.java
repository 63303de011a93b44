/*
 * Adapts a Kotlin Function0 into a FragmentManager back stack listener. The manager and the
 * callback are fixed at construction. On a change, onBackStackChanged first takes this object out
 * of the manager's list m and then invokes the callback, so the manager passed in must be the one
 * this listener was added to.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.utils;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    public final Function0 callback;

    public BackStackChangeListener(FragmentManager fragmentManager, Function0<Unit> callback) {
        this.fragmentManager = fragmentManager;
        this.callback = callback;
    }

    // Unregisters itself from the fragment manager, then runs the callback once.
    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        ArrayList listeners = this.fragmentManager.m;
        // When m is null there is nothing to remove, and the callback still runs.
        if (listeners != null) {
            listeners.remove(this);
        }
        this.callback.invoke();
    }
}
