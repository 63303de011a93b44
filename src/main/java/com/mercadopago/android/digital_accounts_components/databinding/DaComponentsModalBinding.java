/*
 * Binds the da_components_modal layout, whose root is a NestedScrollView. bind looks up six
 * required children in a fixed order and throws on the first one missing. inflate creates the
 * layout with no parent and then runs bind. The result exposes the root, the back button, the
 * icon, two action buttons and the texts container as non-null fields.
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
 * View binding for the <i>da_components_modal</i> layout.
 */
public final class DaComponentsModalBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to NestedScrollView.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageView modalBackButton;

    @NonNull
    public final ImageView modalIcon;

    @NonNull
    public final AndesButton primaryModalAction;

    @NonNull
    public final AndesButton secondaryModalAction;

    @NonNull
    public final LinearLayout textsContainer;

    /**
     * Private so instances come only from bind, after every lookup has succeeded.
     */
    private DaComponentsModalBinding(@NonNull final NestedScrollView root,
        @NonNull final ImageView modalBackButton,
        @NonNull final LinearLayout modalCard,
        @NonNull final ImageView modalIcon,
        @NonNull final AndesButton primaryModalAction,
        @NonNull final AndesButton secondaryModalAction,
        @NonNull final LinearLayout textsContainer) {

        this.root = root;
        this.modalBackButton = modalBackButton;
        this.modalIcon = modalIcon;
        this.primaryModalAction = primaryModalAction;
        this.secondaryModalAction = secondaryModalAction;
        this.textsContainer = textsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DaComponentsModalBinding inflate(@NonNull final LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not applied at inflation.
        return bind(inflater.inflate(LayoutResources.da_components_modal, null, false));
    }

    @NonNull
    public static DaComponentsModalBinding bind(@NonNull final View view) {
        // Order is modal_back_button, modal_card, modal_icon, primary_modal_action,
        // secondary_modal_action, texts_container. id tracks the current lookup, so if
        // primary_modal_action is missing after three successes, the error names
        // primary_modal_action.
        int id = IdResources.modal_back_button;
        final ImageView modalBackButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (modalBackButton != null) {
            // modal_card is required even though it sits between the back button and the icon in
            // the check order.
            id = IdResources.modal_card;
            final LinearLayout modalCard = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (modalCard != null) {
                id = IdResources.modal_icon;
                final ImageView modalIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (modalIcon != null) {
                    id = IdResources.primary_modal_action;
                    final AndesButton primaryModalAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (primaryModalAction != null) {
                        id = IdResources.secondary_modal_action;
                        final AndesButton secondaryModalAction = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (secondaryModalAction != null) {
                            id = IdResources.texts_container;
                            final LinearLayout textsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (textsContainer != null) {
                                // Reached only when all six children were found; the root cast
                                // throws ClassCastException for a non-NestedScrollView root.
                                return new DaComponentsModalBinding(
                                    (NestedScrollView) view,
                                    modalBackButton,
                                    modalCard,
                                    modalIcon,
                                    primaryModalAction,
                                    secondaryModalAction,
                                    textsContainer);
                            }
                        }
                    }
                }
            }
        }
        // Reports the first missing id by resource name; getResourceName throws
        // Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
