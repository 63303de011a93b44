/*
 * Wraps the loading activity layout, whose root is a FrameLayout with no bound children, in a
 * typed holder. Inflation ends in bind, which only null-checks the root and casts it.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.credits.expressmoney.R;

public final class ExpressMoneyLoadingActivityBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Alias of rootView: both fields hold the same FrameLayout instance.
     */
    @NonNull
    public final FrameLayout rootLayout;

    private ExpressMoneyLoadingActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpressMoneyLoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyLoadingActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the inflater never adds the view itself. The
        // attachToParent branch then adds it exactly once.
        View root = inflater.inflate(R.layout.express_money_loading_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpressMoneyLoadingActivityBinding bind(@NonNull View rootView) {
        // Null is rejected up front, with the argument name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException.
        FrameLayout rootLayout = (FrameLayout) rootView;

        return new ExpressMoneyLoadingActivityBinding((FrameLayout) rootView, rootLayout);
    }
}
