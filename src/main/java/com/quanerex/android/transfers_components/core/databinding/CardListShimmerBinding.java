/*
 * Wraps the card list shimmer layout, whose root is a LinearLayout, without looking up any
 * children. SmartSuggestionsBinding also binds it over an included view.
 */
package com.quanerex.android.transfers_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.transfers_components.core.ComponentIds;

public final class CardListShimmerBinding implements ViewBinding {
    public final LinearLayout root;

    private CardListShimmerBinding(LinearLayout root) {
        this.root = root;
    }

    public static CardListShimmerBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. A non-LinearLayout
        // root throws ClassCastException.
        if (view != null) {
            return new CardListShimmerBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static CardListShimmerBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated with no parent and left unattached.
        return bind(layoutInflater.inflate(ComponentIds.transfers_components_smart_suggestions_card_list_shimmer, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
