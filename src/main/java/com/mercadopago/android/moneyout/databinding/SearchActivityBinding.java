/*
 * Binds the search screen layout, whose ConstraintLayout root must hold a SearchWidget and a
 * SearchRecentAccounts view. bind finds them in that order and throws naming the first missing id.
 * Otherwise it keeps both as fields. inflate builds the layout detached and passes it to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;
import com.mercadopago.android.moneyout.commons.uicomponents.searchwidget.SearchWidget;
import com.mercadopago.android.moneyout.features.unifiedhub.search.SearchRecentAccounts;

public final class SearchActivityBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final SearchWidget searchWidget;

    public final SearchRecentAccounts recentAccounts;

    /**
     * The parameter names differ from the fields: searchwidget fills searchWidget, and
     * recentAccountContainer fills recentAccounts.
     */
    private SearchActivityBinding(
        final ConstraintLayout rootView,
        final SearchWidget searchwidget,
        final SearchRecentAccounts recentAccountContainer) {
        this.rootView = rootView;
        this.searchWidget = searchwidget;
        this.recentAccounts = recentAccountContainer;
    }

    public static SearchActivityBinding bind(final View view) {
        int id = 0;
        final SearchWidget searchWidget = (SearchWidget) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.moneyout_searchwidget);
        if (searchWidget != null) {
            // The child under recent_account_container is cast to SearchRecentAccounts, so that id
            // must hold this custom view type for bind to succeed.
            final SearchRecentAccounts searchRecentAccounts = (SearchRecentAccounts) androidx.viewbinding.ViewBindings.findChildViewById(view, id = ViewIds.recent_account_container);
            if (searchRecentAccounts != null) {
                return new SearchActivityBinding((ConstraintLayout) view, searchWidget, searchRecentAccounts);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SearchActivityBinding inflate(final LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.moneyout_search_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
