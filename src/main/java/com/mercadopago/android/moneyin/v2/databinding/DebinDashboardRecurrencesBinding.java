/*
 * Binds a card that holds a recurrences list and gives callers a typed RecyclerView reference to
 * it. bind needs only that one child, so it checks it directly without nesting, and inflate
 * creates the card detached from any parent before binding it.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DebinDashboardRecurrencesBinding implements androidx.viewbinding.ViewBinding {

    public final CardView rootView;

    public final RecyclerView recurrencesList;

    private DebinDashboardRecurrencesBinding(CardView rootView, RecyclerView recurrencesList) {
        this.rootView = rootView;
        this.recurrencesList = recurrencesList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DebinDashboardRecurrencesBinding bind(View rootView) {
        // Only recurrences_list is required; if that id exists with a type other than
        // RecyclerView, the cast throws ClassCastException rather than reaching the null check.
        RecyclerView recurrencesList = (RecyclerView) ViewBindings.findChildViewById(rootView, MoneyInViewIds.recurrences_list);
        if (recurrencesList == null) {
            String missingId =
                    rootView.getResources().getResourceName(MoneyInViewIds.recurrences_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a CardView, or this cast throws ClassCastException after the child
        // lookup has already succeeded.
        return new DebinDashboardRecurrencesBinding((CardView) rootView, recurrencesList);
    }

    /**
     * With a null parent and attachToRoot false, the returned card is unattached, and the caller
     * must add getRoot() to a container.
     */
    public static DebinDashboardRecurrencesBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.moneyin_v2_debin_dashboard_recurrences, null, false));
    }
}
