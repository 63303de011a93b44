/*
 * Wraps the inflated amount-detail layout as a ViewBinding whose root must be a LinearLayout. Both
 * inflate overloads end in bind, which rejects null and casts the root.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.dami_ui_components.ui_components.R;

/**
 * Binding of dami_ui_components_amount_detail_component, the way view binding generates it.
 * AmountDetailComponent reads no view of it, so it holds the root only.
 */
public final class AmountDetailComponentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private AmountDetailComponentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AmountDetailComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AmountDetailComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed with false only so its layout params apply to the root; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.dami_ui_components_amount_detail_component, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; the one-argument inflate passes null with false,
            // so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AmountDetailComponentBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null from Java callers is rejected here by
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new AmountDetailComponentBinding((LinearLayout) rootView);
    }
}
