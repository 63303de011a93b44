/*
 * Turns a stored activity into a no-argument Kotlin function that hands the activity to one of two
 * behaviour handlers and returns that handler's result.
 */
package com.quanerex.android.addresses.core.presentation.widgets.behaviours;

import androidx.appcompat.app.AppCompatActivity;

import com.quanerex.android.inappupdates.core.presentation.behaviours.ShieldInAppUpdatesBehaviour;

import kotlin.jvm.functions.Function0;

public final class ActivityBehaviourInvoker implements kotlin.jvm.functions.Function0 {

    // Selects which behaviour callback this instance forwards to.
    public final int selector;

    public final AppCompatActivity activity;

    public ActivityBehaviourInvoker(AppCompatActivity appCompatActivity, int i2) {
        this.selector = i2;
        this.activity = appCompatActivity;
    }

    @Override
    public final Object invoke() {
        // Only 0 reaches AddressesFloxBehaviour. Any other value, such as 1 or -3, falls to
        // ShieldInAppUpdatesBehaviour, and its result passes through unchanged.
        switch (this.selector) {
            case 0:
                return AddressesFloxBehaviour.handleActivity(this.activity);
            default:
                return ShieldInAppUpdatesBehaviour.handleActivity(this.activity);
        }
    }
}
