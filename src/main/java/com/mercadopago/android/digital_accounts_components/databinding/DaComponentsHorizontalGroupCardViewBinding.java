/*
 * Binds the da_components_horizontal_group_card_view layout, whose root is a FrameLayout. bind
 * requires one child, group_view_items_container. Two inflate overloads create the layout either
 * without a parent or measured against a given one, and both pass it through bind.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

/**
 * View binding for the <i>da_components_horizontal_group_card_view</i> layout.
 */
public final class DaComponentsHorizontalGroupCardViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    private DaComponentsHorizontalGroupCardViewBinding(@NonNull final FrameLayout root, @NonNull final LinearLayout groupViewItemsContainer) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DaComponentsHorizontalGroupCardViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.da_components_horizontal_group_card_view, null, false));
    }

    /**
     * Inflates against parent so the root receives layout parameters suited to it, but never
     * attaches during inflation. The view is added to parent only when attachToParent is true,
     * which then requires parent to be non-null.
     */
    public static DaComponentsHorizontalGroupCardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutResources.da_components_horizontal_group_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DaComponentsHorizontalGroupCardViewBinding bind(@NonNull final View view) {
        // The single required lookup; if it is absent, bind throws before any binding exists.
        final int id = IdResources.group_view_items_container;
        final LinearLayout groupViewItemsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (groupViewItemsContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root cast throws ClassCastException unless the layout's top element is a
        // FrameLayout.
        return new DaComponentsHorizontalGroupCardViewBinding((FrameLayout) view, groupViewItemsContainer);
    }
}
