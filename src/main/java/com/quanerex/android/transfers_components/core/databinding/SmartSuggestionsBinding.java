/*
 * Binds the smart suggestions layout. bind requires two included loading layouts, a header text
 * and a list under a ConstraintLayout root. Each included layout is bound with its own shimmer
 * binding as soon as it is found. A missing view stops the chain and throws NullPointerException
 * naming that view's id.
 */
package com.quanerex.android.transfers_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.transfers_components.core.ComponentIds;
import com.quanerex.android.transfers_components.core.ViewIds;

public final class SmartSuggestionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircularListShimmerBinding circularLoading;
    public final AndesTextView header;
    public final RecyclerView list;
    public final CardListShimmerBinding loadingShimmer;

    /**
     * The parameters arrive as card shimmer, circular shimmer, header, list, and the card shimmer
     * is stored in loadingShimmer.
     */
    private SmartSuggestionsBinding(ConstraintLayout root, CardListShimmerBinding cardListShimmerBinding, CircularListShimmerBinding circularListShimmerBinding, AndesTextView andesTextView, RecyclerView recyclerView) {
        this.root = root;
        this.loadingShimmer = cardListShimmerBinding;
        this.circularLoading = circularListShimmerBinding;
        this.header = andesTextView;
        this.list = recyclerView;
    }

    public static SmartSuggestionsBinding bind(View view) {
        // i always holds the id under lookup, so the error names the view that was not found.
        int i = ViewIds.card_loading;
        View cardLoadingView = ViewBindings.findChildViewById(view, i);
        if (cardLoadingView != null) {
            // The included card view is bound immediately. A root there that is not a LinearLayout
            // throws ClassCastException before the remaining lookups run.
            CardListShimmerBinding cardLoadingBinding = CardListShimmerBinding.bind(cardLoadingView);
            i = ViewIds.circular_loading;
            View circularLoadingView = ViewBindings.findChildViewById(view, i);
            if (circularLoadingView != null) {
                // Likewise, the circular include's root must be a ShimmerFrameLayout, or
                // ClassCastException is thrown here.
                CircularListShimmerBinding circularLoadingBinding = CircularListShimmerBinding.bind(circularLoadingView);
                i = ViewIds.smart_suggestions_header;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView != null) {
                    i = ViewIds.smart_suggestions_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView != null) {
                        // The outer root is cast to ConstraintLayout only once all four lookups
                        // succeed.
                        return new SmartSuggestionsBinding((ConstraintLayout) view, cardLoadingBinding, circularLoadingBinding, andesTextView, recyclerView);
                    }
                }
            }
        }
        // This point is reached on the first missing view. For example, if both loading views and
        // the header are found but the list is not, i is left at smart_suggestions_list and the
        // message names the list.
        StringBuilder sb = new StringBuilder();
        sb.append("Missing required view with ID: ");
        // getResourceName throws Resources.NotFoundException if the id has no name in these
        // resources.
        sb.append(view.getResources().getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    public static SmartSuggestionsBinding inflate(LayoutInflater layoutInflater) {
        // The view is inflated with no parent and not attached, then bound.
        return bind(layoutInflater.inflate(ComponentIds.transfers_components_smart_suggetions, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
