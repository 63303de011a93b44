/*
 * Binds the group card layout, whose root is a CardView holding a title text and a RecyclerView
 * for its schedule rows. bind looks up the list first and then the title, casting each to its
 * expected type. inflate builds the layout with no parent and then delegates to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class DomiHubGroupCardBinding implements ViewBinding {
    public final RecyclerView schedulesList;
    public final AndesTextView title;
    public final CardView rootView;

    private DomiHubGroupCardBinding(CardView cardView, RecyclerView recyclerView, AndesTextView andesTextView) {
        this.rootView = cardView;
        this.schedulesList = recyclerView;
        this.title = andesTextView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DomiHubGroupCardBinding bind(View view) {
        View view2 = view;
        // If schedules_list is absent, i still holds its ID and the exception reports it; if only
        // the title is absent, i has already moved on to title.
        int i = MoneyInViewIds.schedules_list;
        View findViewById = ViewBindings.findChildViewById(view2, i);
        if (findViewById != null) {
            RecyclerView recyclerView = (RecyclerView) findViewById;
            i = MoneyInViewIds.title;
            findViewById = ViewBindings.findChildViewById(view2, i);
            if (findViewById != null) {
                // The root must itself be a CardView; any other root type raises
                // ClassCastException.
                CardView cardView = (CardView) view2;
                return new DomiHubGroupCardBinding(cardView, recyclerView, (AndesTextView) findViewById);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DomiHubGroupCardBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_domi_hub_group_card, null, false));
    }
}
