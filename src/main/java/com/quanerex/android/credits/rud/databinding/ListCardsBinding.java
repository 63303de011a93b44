/*
 * Binds the list-cards layout: bind() finds the LinearLayout with RudIds.list_cards under the
 * given root and keeps both. If that lookup returns null, it throws a NullPointerException naming
 * the ID.
 */
package com.quanerex.android.credits.rud.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.rud.RudIds;

public final class ListCardsBinding implements ViewBinding {
    public final LinearLayout listCards;
    public final View rootView;

    private ListCardsBinding(View view, LinearLayout linearLayout) {
        this.rootView = view;
        this.listCards = linearLayout;
    }

    public static ListCardsBinding bind(View view) {
        int i = RudIds.list_cards;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            return new ListCardsBinding(view, linearLayout);
        }
        // The message is a fixed prefix plus the full resource name of list_cards, the only ID
        // this binding checks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
