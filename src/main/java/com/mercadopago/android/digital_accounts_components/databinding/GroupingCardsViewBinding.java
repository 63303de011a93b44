/*
 * Wraps the grouping cards layout for typed access. Inflate builds the layout from
 * LayoutResources.da_components_group_component_view, bind wraps a view that already exists, and
 * both return a binding whose getRoot is that view.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.digital_accounts_components.LayoutResources;

/**
 * Binding of da_components_group_component_view, the way view binding generates it. GroupingCardsView reads no view of it, so it holds
 * the root only.
 */
public final class GroupingCardsViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private GroupingCardsViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupingCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupingCardsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false lets parent supply only the layout params. Attaching is
        // done once, by the addView below, and only when attachToParent is true.
        View root = inflater.inflate(LayoutResources.da_components_group_component_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupingCardsViewBinding bind(@NonNull View rootView) {
        // Bind rejects a null view with a NullPointerException that names the argument, even
        // though the parameter is annotated as non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new GroupingCardsViewBinding((LinearLayout) rootView);
    }
}
