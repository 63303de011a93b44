/*
 * Wraps a divider layout that has no bound children, so the binding holds only its FrameLayout
 * root. bind needs nothing but a non-null root, and inflate creates the layout and passes it
 * straight to bind.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyDividerLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ExpressMoneyDividerLayoutBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyDividerLayoutBinding bind(@NonNull View rootView) {
        // This is the only check. A null root fails with a NullPointerException whose message is
        // rootView, and a root that is not a FrameLayout fails at the cast.
        if (rootView != null) {
            return new ExpressMoneyDividerLayoutBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ExpressMoneyDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyDividerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.express_money_divider_layout, parent, false);
        // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
