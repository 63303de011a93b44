/*
 * Static factory that builds a new FilterSectionsPresenter and wraps it in an MvpDelegate typed to
 * the sections view. The private constructor keeps the class from being instantiated.
 */
package com.quanerex.android.mldashboard.presentation.screen.filter.instance;

import com.quanerex.android.mldashboard.presentation.mvp.MvpDelegate;
import com.quanerex.android.mldashboard.presentation.screen.filter.presenter.FilterSectionsPresenter;

public final class FilterSectionsInstance {

    private FilterSectionsInstance() {
    }

    public static MvpDelegate<FilterSectionsPresenter.View, FilterSectionsPresenter> buildMvpDelegate(final FilterSectionsPresenter.View view) {
        final FilterSectionsPresenter presenter = FilterSectionsInstance.buildPresenter();
        return new MvpDelegate<>(presenter);
    }

    /**
     * Each call creates a separate presenter, so delegates built here hold no shared state.
     */
    private static FilterSectionsPresenter buildPresenter() {
        return new FilterSectionsPresenter();
    }

}
