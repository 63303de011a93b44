/*
 * Builds the MVP delegate for one tab. It creates a TabPresenter from the given tab and path
 * string, with no other dependencies, and wraps it in a new MvpDelegate. Each call creates a fresh
 * presenter.
 */
package com.quanerex.android.mldashboard.presentation.screen.home.instance;

import com.quanerex.android.mldashboard.core.infraestructure.repository.backend.dto.home.Tab;
import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.home.presenter.TabPresenter;

public final class TabInstance {

    private TabInstance() {
        // not instantiable
    }

    public static MvpDelegate<TabPresenter.View, TabPresenter> buildMvpDelegate(final TabPresenter.View view,
                                                                                final Tab tab,
                                                                                final String path) {
        final TabPresenter presenter = buildPresenter(tab, path);

        return new MvpDelegate<>(presenter);
    }

    private static TabPresenter buildPresenter(final Tab tab, final String path) {
        return new TabPresenter(tab, path);
    }
}
