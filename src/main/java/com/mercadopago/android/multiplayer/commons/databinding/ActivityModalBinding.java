package com.mercadopago.android.multiplayer.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.buttongroup.AndesButtonGroup;
import com.mercadopago.android.multiplayer.commons.IdResources;
import com.mercadopago.android.multiplayer.commons.LayoutResources;
import com.mercadopago.android.multiplayer.commons.widgets.EmptyState;

/**
 * An inflated view binding representing multiplayer_commons_activity_modal.
 */
@SuppressWarnings("unused")
public final class ActivityModalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    /**
     * View: button_line_divider in multiplayer_commons_activity_modal
     */
    @NonNull
    public final View buttonLineDivider;

    /**
     * View: empty_state in multiplayer_commons_activity_modal
     */
    @NonNull
    public final EmptyState emptyState;

    /**
     * View: modal_actions_container in multiplayer_commons_activity_modal
     */
    @NonNull
    public final AndesButtonGroup actionsContainer;

    /**
     * View: modal_close_right in multiplayer_commons_activity_modal
     */
    @NonNull
    public final ImageView closeRightButton;

    /**
     * Two ImageViews arrive next to each other: imageView is modal_close and imageView2 is
     * modal_close_right. closeRightButton takes the second. If the two are swapped in the call
     * from bind, the code still compiles but the field points at the other close icon.
     */
    private ActivityModalBinding(@NonNull ConstraintLayout rootView, @NonNull View view, @NonNull EmptyState emptyState2, @NonNull AndesButtonGroup andesButtonGroup, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout) {
        this.root = rootView;
        this.buttonLineDivider = view;
        this.emptyState = emptyState2;
        this.actionsContainer = andesButtonGroup;
        this.closeRightButton = imageView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates a new instance of ActivityModalBinding.
     * <p>
     * This method inflates a new multiplayer_commons_activity_modal.
     *
     * @param inflater LayoutInflater used to inflate.
     * @return An inflated ActivityModalBinding.
     */
    @NonNull
    public static ActivityModalBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.multiplayer_commons_activity_modal, (android.view.ViewGroup) null, false));
    }

    /**
     * Binds the provided view to an ActivityModalBinding.
     *
     * @param rootView - the root android.view.View for the layout.
     * @return - an inflated ActivityModalBinding.
     * @throws NullPointerException - Throws NullPointerException if not all required views in the
     *                             layout were bound.
     */
    @NonNull
    public static ActivityModalBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view ID so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null, so only the earliest missing view of the six is
        // reported.
        missingId: {
            id = IdResources.button_line_divider;
            // This view is not cast, so a view of any type with this ID satisfies the lookup.
            View buttonLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (buttonLineDivider == null) {
                break missingId;
            }
            id = IdResources.empty_state;
            EmptyState emptyState = (EmptyState) ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }
            id = IdResources.modal_actions_container;
            AndesButtonGroup actionsContainer = (AndesButtonGroup) ViewBindings.findChildViewById(rootView, id);
            if (actionsContainer == null) {
                break missingId;
            }
            // modal_close must exist for bind to succeed. It only goes to the constructor.
            id = IdResources.modal_close;
            ImageView modalClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (modalClose == null) {
                break missingId;
            }
            id = IdResources.modal_close_right;
            ImageView closeRightButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeRightButton == null) {
                break missingId;
            }
            // modal_items_container is required in the same way, and it fills the last constructor
            // position.
            id = IdResources.modal_items_container;
            LinearLayout modalItemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (modalItemsContainer == null) {
                break missingId;
            }

            // The argument order must match the constructor. A root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ActivityModalBinding((ConstraintLayout) rootView, buttonLineDivider, emptyState,
                    actionsContainer, modalClose, closeRightButton, modalItemsContainer);
        }
        // This line is reached only through a break, with id naming the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
