/*
 * Gives typed access to the search screen's widget and recent-accounts list. inflate builds the
 * layout detached and passes it to bind, which looks up both children, builds the binding only
 * when both exist and otherwise throws; getRoot returns the view bind received.
 */
package com.mercadopago.android.transfers_dashboard.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SearchRecentAccounts;
import com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.searchwidget.SearchWidget;

public final class SearchActivityBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout root;

    public final SearchWidget searchWidget;
    public final SearchRecentAccounts recentAccounts;

    private SearchActivityBinding(ConstraintLayout root, SearchWidget searchWidget,
            SearchRecentAccounts recentAccounts) {
        this.root = root;
        this.searchWidget = searchWidget;
        this.recentAccounts = recentAccounts;
    }

    public static SearchActivityBinding bind(View view) {
        // Reassigned before each lookup, so on failure it holds the ID that was missing: with the
        // widget found but the recent-accounts container absent, the message names
        // recent_account_container.
        int id;
        id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.moneyout_searchwidget;
        SearchWidget searchWidget = (SearchWidget) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (searchWidget != null) {
            id = com.mercadopago.android.transfers_dashboard.core.TransfersViewIds.recent_account_container;
            SearchRecentAccounts recentAccounts = (SearchRecentAccounts) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (recentAccounts != null) {
                return new SearchActivityBinding((ConstraintLayout) view, searchWidget, recentAccounts);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SearchActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the view stays detached, so callers add
        // getRoot() to their hierarchy themselves.
        View view = inflater.inflate(
            com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds.transfers_dashboard_core_search_activity,
            null,
            false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
