/*
 * Builds the web view model for an activity on demand: invoke reads the lazily created
 * ViewModelModule2 and asks it for the model bound to the host.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.content.ComponentCallbacks;

import androidx.fragment.app.FragmentActivity;

import com.quanerex.android.cardform.di.module.ViewModelModule2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class ActivityModuleProvider2 implements Function0 {
    public final ComponentCallbacks host;
    public final Lazy moduleLazy;

    public ActivityModuleProvider2(Lazy lazy, ComponentCallbacks componentCallbacks) {
        this.moduleLazy = lazy;
        this.host = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if host is not a FragmentActivity.
        return ((ViewModelModule2) moduleLazy.getValue()).getWebViewModel((FragmentActivity) host);
    }
}
