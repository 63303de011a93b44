/*
 * Builds a SectionsAdapter for either a HomeFragment or a NavigationFragment, chosen by the type
 * code given at construction. As a Function0, invoke takes no arguments and returns the new
 * adapter. Both branches read the section registry and adapter dependency from the fragment's home
 * dependencies, and take the LinearLayoutManager from the fragment's layoutManager holder, so
 * these must be available when invoke runs.
 */
package com.quanerex.android.wallet.home.ui.home;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanerex.android.wallet.home.api.ApiSectionRegistry;
import com.quanerex.android.wallet.home.list.SectionsAdapter;

import kotlin.jvm.functions.Function0;

public final class AdapterFactory implements Function0 {
    public final int type;
    public final BaseFragment fragment;

    public AdapterFactory(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 casts the fragment to HomeFragment and every other value casts it to
        // NavigationFragment, so a mismatched fragment and type throws ClassCastException.
        switch (type) {
            case 0: {
                final HomeFragment homeFragment = (HomeFragment) fragment;
                final ApiSectionRegistry sectionRegistry = homeFragment.getHomeDependencies().getApiSectionRegistry();
                final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) homeFragment.layoutManager.getValue();
                final HomeFragmentTrackingListener onActionListener = new HomeFragmentTrackingListener(homeFragment);
                // The adapter receives the registry twice, then two distinct listener objects
                // wrapping the same fragment, then the fragment itself in five further positions.
                final HomeFragmentTrackingListener isYourAppFetchedListener = new HomeFragmentTrackingListener(homeFragment);
                return new SectionsAdapter(sectionRegistry, sectionRegistry, linearLayoutManager, onActionListener, isYourAppFetchedListener, homeFragment, homeFragment, homeFragment, homeFragment, homeFragment.getHomeDependencies().getAdapterDependency());
            }
            default: {
                final NavigationFragment navigationFragment = (NavigationFragment) fragment;
                final ApiSectionRegistry sectionRegistry = navigationFragment.getHomeDependencies().getApiSectionRegistry();
                final LinearLayoutManager linearLayoutManager2 = (LinearLayoutManager) navigationFragment.layoutManager.getValue();
                final NavigationFragmentTrackingListener onActionListener2 = new NavigationFragmentTrackingListener(navigationFragment);
                final NavigationFragmentTrackingListener isYourAppFetchedListener2 = new NavigationFragmentTrackingListener(navigationFragment);
                return new SectionsAdapter(sectionRegistry, sectionRegistry, linearLayoutManager2, onActionListener2, isYourAppFetchedListener2, navigationFragment, navigationFragment, navigationFragment, navigationFragment, navigationFragment.getHomeDependencies().getAdapterDependency());
            }
        }
    }
}
