/*
 * Wraps a full-screen progress layout whose only exposed view is its RelativeLayout root. It has
 * no children to look up, so bind only checks for null and casts.
 */
package com.quanerex.android.cash_rails.express_seller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressbarFullscreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    private ProgressbarFullscreenBinding(
            @NonNull final RelativeLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProgressbarFullscreenBinding bind(@NonNull View rootView) {
        // Null input throws NullPointerException with the message rootView, not the missing-view
        // message the other bindings use.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException.
        return new ProgressbarFullscreenBinding((RelativeLayout) rootView);
    }

    @NonNull
    public static ProgressbarFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate; the caller adds getRoot() to a parent.
        View view = inflater.inflate(com.quanerex.android.cash_rails.express_seller.ExpressSellerLayouts.cash_rails_express_seller_progressbar_fullscreen, null, false);
            return ProgressbarFullscreenBinding.bind(view);
    }
}
