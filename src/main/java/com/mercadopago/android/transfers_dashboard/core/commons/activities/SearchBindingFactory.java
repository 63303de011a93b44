/*
 * Builds the search screen's view binding on demand. When invoke is called, it inflates the search
 * layout with the activity's own inflater and content root, then binds the resulting view.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds;
import com.mercadopago.android.transfers_dashboard.core.databinding.SearchActivityBinding;

import kotlin.jvm.functions.Function0;

public final class SearchBindingFactory implements Function0 {

    public final SearchActivity activity;

    public SearchBindingFactory(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final Object invoke() {
        int i = SearchActivity.NO_FLAGS;
        SearchActivity searchActivity = activity;
        LayoutInflater layoutInflater = searchActivity.getLayoutInflater();
        ViewGroup root = searchActivity.getContentRoot();
        // The root is passed only for layout parameters, and attachToRoot is false, so whoever
        // uses this binding must add its root view to the screen.
        return SearchActivityBinding.bind(layoutInflater.inflate(TransfersLayoutIds.transfers_dashboard_core_search_activity, root, false));
    }
}
