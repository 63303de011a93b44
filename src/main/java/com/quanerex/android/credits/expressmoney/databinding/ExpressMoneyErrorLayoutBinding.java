/*
 * Wraps the express_money_error_layout layout, a ConstraintLayout root containing one ErrorView
 * exposed as fullscreenError. bind finds the ErrorView in an existing tree and throws with the
 * ID's resource name if it is missing. The inflate overloads build the tree from the layout and
 * pass it to bind.
 */
package com.quanerex.android.credits.expressmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.expressmoney.R;
import com.quanerex.android.ui.widgets.ErrorView;

public final class ExpressMoneyErrorLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ErrorView fullscreenError;

    private ExpressMoneyErrorLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ErrorView fullscreenError) {
        this.rootView = rootView;
        this.fullscreenError = fullscreenError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ExpressMoneyErrorLayoutBinding bind(@NonNull View rootView) {
        // id is kept so the exception message can name the view that was not found.
        int id = R.id.fullscreen_error;
        ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, R.id.fullscreen_error);
        if (errorView != null) {
            // The root is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new ExpressMoneyErrorLayoutBinding((ConstraintLayout) rootView, errorView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExpressMoneyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpressMoneyErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so addView below decides attaching. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.express_money_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
