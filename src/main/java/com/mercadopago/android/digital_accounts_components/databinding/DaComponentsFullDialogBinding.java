/*
 * Binds the da_components_full_dialog layout, whose root is a NestedScrollView. bind checks five
 * required children in order and stops at the first missing one. inflate creates the layout with
 * no parent and then runs bind. The resulting binding exposes the root and those five views as
 * non-null final fields.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.mercadopago.android.digital_accounts_components.IdResources;
import com.mercadopago.android.digital_accounts_components.LayoutResources;

/**
 * View binding for the <i>da_components_full_dialog</i> layout.
 */
public final class DaComponentsFullDialogBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to NestedScrollView, so the layout's top element must
     * be of that type.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView modalIcon;

    @NonNull
    public final AndesButton primaryAction;

    @NonNull
    public final AndesButton secondaryAction;

    @NonNull
    public final LinearLayout textsContainer;

    private DaComponentsFullDialogBinding(@NonNull final NestedScrollView root,
        @NonNull final ImageView backButton,
        @NonNull final ImageView modalIcon,
        @NonNull final AndesButton primaryAction,
        @NonNull final AndesButton secondaryAction,
        @NonNull final LinearLayout textsContainer) {

        this.root = root;
        this.backButton = backButton;
        this.modalIcon = modalIcon;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.textsContainer = textsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * A null parent means the root's XML layout parameters are not applied at inflation.
     */
    @NonNull
    public static DaComponentsFullDialogBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.da_components_full_dialog, null, false));
    }

    /**
     * Checks back_button, modal_icon, primary_action, secondary_action and texts_container in that
     * order. id always holds the current lookup, so if modal_icon is missing, id is modal_icon
     * when the exception is built.
     */
    @NonNull
    public static DaComponentsFullDialogBinding bind(@NonNull final View view) {
        int id = IdResources.back_button;
        final ImageView backButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = IdResources.modal_icon;
            final ImageView modalIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (modalIcon != null) {
                id = IdResources.primary_action;
                final AndesButton primaryAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (primaryAction != null) {
                    id = IdResources.secondary_action;
                    final AndesButton secondaryAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (secondaryAction != null) {
                        id = IdResources.texts_container;
                        final LinearLayout textsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (textsContainer != null) {
                            // Reached only when all five children exist; a root of any other type
                            // than NestedScrollView throws ClassCastException here.
                            return new DaComponentsFullDialogBinding(
                                (NestedScrollView) view,
                                backButton,
                                modalIcon,
                                primaryAction,
                                secondaryAction,
                                textsContainer);
                        }
                    }
                }
            }
        }
        // Names the first missing id through getResourceName, which throws
        // Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
