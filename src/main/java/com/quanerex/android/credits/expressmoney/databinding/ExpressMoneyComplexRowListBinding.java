/*
 * Wraps the express_money_complex_row_list layout and holds its ConstraintLayout root together
 * with the RecyclerView inside it, so callers reach the list without repeating the ID lookup. Both
 * inflate overloads build the view tree from the layout and hand it to bind. bind can also wrap a
 * tree that already exists. It resolves the child and returns a holder only when the child is
 * present, and throws otherwise.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyComplexRowListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView complexRowRecyclerListView;

    private ExpressMoneyComplexRowListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView complexRowRecyclerListView) {
        this.rootView = rootView;
        this.complexRowRecyclerListView = complexRowRecyclerListView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyComplexRowListBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so the exception below can name that view by its
        // resource name.
        int id = R.id.complex_row_recycler_list_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.complex_row_recycler_list_view);
        if (recyclerView != null) {
            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ExpressMoneyComplexRowListBinding((ConstraintLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpressMoneyComplexRowListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyComplexRowListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply layout params to the root. Attaching
        // is left to the addView below.
        View root = inflater.inflate(R.layout.express_money_complex_row_list, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
