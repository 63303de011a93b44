package com.quanerex.android.remedy.unified_onboarding.core.base.middle_base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanerex.android.remedy.unified_onboarding.core.base.OuBaseFragment;

/**
 * Base fragment that subscribes to its view model's observables once the view is created.
 * @param <T> view model to be bound to
 */
public abstract class OUMiddleBaseFragment<T extends OUMiddleViewModel> extends OuBaseFragment<T> {

    /**
     * Index of the first observable, matching the 0 passed with firstObservable below.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Final so subclasses cannot skip the three subscriptions; each view creation subscribes again
     * with the view's lifecycle owner.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The index 0, 1 or 2 tells OUMiddleObserver which of the three observables fired.
        viewModel.firstObservable.f(getViewLifecycleOwner(), new OUMiddleObserver(this, 0));
        viewModel.secondObservable.f(getViewLifecycleOwner(), new OUMiddleObserver(this, 1));
        viewModel.thirdObservable.f(getViewLifecycleOwner(), new OUMiddleObserver(this, 2));

        return rootView;
    }
}
