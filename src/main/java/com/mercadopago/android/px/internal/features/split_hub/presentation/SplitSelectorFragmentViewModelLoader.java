/*
 * Behaves the same as SplitSelectorFragmentViewModelFactory: a Kotlin no-argument function whose
 * invoke requests a fragment-scoped SplitSelectorViewModel from the ViewModelModule. It passes the
 * host cast to Fragment, plus the stored saved-state owner and arguments.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation;

import android.content.ComponentCallbacks;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.savedstate.SavedStateRegistryOwner;

import com.mercadopago.android.px.internal.di.ViewModelModule;

import kotlin.jvm.functions.Function0;

public final class SplitSelectorFragmentViewModelLoader implements Function0 {
    public final ViewModelModule module;
    public final ComponentCallbacks host;
    public final SavedStateRegistryOwner owner;
    public final Bundle arguments;

    public SplitSelectorFragmentViewModelLoader(final ViewModelModule module, final ComponentCallbacks host,
        final SavedStateRegistryOwner owner, final Bundle arguments) {
        this.module = module;
        this.host = host;
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public Object invoke() {
        // Nothing is looked up until this runs, and a non-Fragment host throws ClassCastException
        // here.
        return module.getFragmentViewModel((Fragment) host, SplitSelectorViewModel.class, owner, arguments);
    }
}
