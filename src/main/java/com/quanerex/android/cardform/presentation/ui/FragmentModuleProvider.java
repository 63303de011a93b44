/*
 * Produces the web view model for a fragment on each invoke(): it takes the ViewModelModule from
 * lazyModule and asks it for the model bound to componentCallbacks.
 */
package com.quanerex.android.cardform.presentation.ui;

import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import com.quanerex.android.cardform.di.module.ViewModelModule;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class FragmentModuleProvider implements Function0 {

    public final Lazy lazyModule;

    public final ComponentCallbacks componentCallbacks;

    public FragmentModuleProvider(Lazy lazy, ComponentCallbacks componentCallbacks) {
        this.lazyModule = lazy;
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // componentCallbacks must be a Fragment or this cast throws; this calls the Fragment
        // overload of getWebViewModel, not the activity one.
        return ((ViewModelModule) this.lazyModule.getValue()).getWebViewModel((Fragment) this.componentCallbacks);
    }
}
