/*
 * Function0 that supplies two lazily built values for the search activity, chosen by the integer
 * code. Code 0 inflates and binds the search layout. Any other code asks the activity's view-model
 * module for a factory and creates a SearchViewModel with the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.search;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.databinding.SearchActivityBinding;

import kotlin.jvm.functions.Function0;

public final class SearchViewModelProvider implements Function0 {
    public final int type;
    public final SearchActivity activity;

    public SearchViewModelProvider(SearchActivity searchActivity, int i) {
        this.type = i;
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                int i = SearchActivity.SCREEN_MODE;
                SearchActivity activity = this.activity;
                // attachToRoot is false, so the root gets the content view's layout params but is
                // not added to it here.
                return SearchActivityBinding.bind(activity.getLayoutInflater().inflate(LayoutResources.moneyout_search_activity, activity.getContentView(), false));
            default:
                SearchActivity activity2 = this.activity;
                // The factory receives the activity itself; the cast throws ClassCastException if
                // create returns another type.
                return (SearchViewModel) activity2.viewModelModule.getSearchViewModel$core_release().create(activity2);
        }
    }
}
