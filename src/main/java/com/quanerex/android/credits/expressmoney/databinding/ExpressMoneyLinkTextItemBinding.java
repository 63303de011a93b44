/*
 * Wraps an inflated link-text item layout, holding its root frame and one required text view so
 * callers reach them without repeated lookups. Both inflate methods end in bind. Callers can also
 * pass an already inflated root straight to bind, which checks that the child exists before any
 * instance is built.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyLinkTextItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView linkText;

    private ExpressMoneyLinkTextItemBinding(@NonNull FrameLayout rootView, @NonNull TextView linkText) {
        this.rootView = rootView;
        this.linkText = linkText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressMoneyLinkTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyLinkTextItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false lets a given parent supply layout params while attachment is left to the
        // addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.express_money_link_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressMoneyLinkTextItemBinding bind(@NonNull View rootView) {
        int id = R.id.link_text;
        // The search runs below rootView. A null result means the layout lacks the view, and the
        // exception message then carries the resource name of that id.
        TextView linkText = ViewBindings.findChildViewById(rootView, id);
        if (linkText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ExpressMoneyLinkTextItemBinding((FrameLayout) rootView, linkText);
    }
}
