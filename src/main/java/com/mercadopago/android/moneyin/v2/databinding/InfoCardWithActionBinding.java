/*
 * Maps an inflated info card layout to typed final fields: an action button, the card container,
 * an icon and a main label. inflate builds the layout without a parent and passes the root to
 * bind. bind checks the children in a fixed order and returns an instance only when all are found,
 * otherwise it throws with the first missing id. The root doubles as the container.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class InfoCardWithActionBinding implements ViewBinding {
    /**
     * Same object as container, because bind passes the root for both.
     */
    public final ConstraintLayout rootView;
    public final AndesButton infoCardActionButton;
    public final ConstraintLayout container;
    public final CanvasImageView infoCardIcon;
    public final AndesTextView infoCardMainLabel;

    /**
     * Private, so instances only come from bind once every required lookup has passed.
     */
    private InfoCardWithActionBinding(
        ConstraintLayout rootView,
        AndesButton infoCardActionButton,
        ConstraintLayout container,
        CanvasImageView infoCardIcon,
        FrameLayout infoCardIconContainer,
        AndesTextView infoCardMainLabel) {
        this.rootView = rootView;
        this.infoCardActionButton = infoCardActionButton;
        this.container = container;
        this.infoCardIcon = infoCardIcon;
        this.infoCardMainLabel = infoCardMainLabel;
    }

    public static InfoCardWithActionBinding bind(View view) {
        int id;
        missingId: {
            id = MoneyInViewIds.info_card_with_action_button;
            AndesButton infoCardActionButton = (AndesButton) ViewBindings.findChildViewById(view, id);
            if (infoCardActionButton != null) {
                // The cast sits between the first and second lookups. If the button is missing,
                // the missing-view exception comes first. If the button is present and the root is
                // not a ConstraintLayout, a ClassCastException is thrown before the icon is looked
                // up.
                ConstraintLayout container = (ConstraintLayout) view;
                id = MoneyInViewIds.info_card_with_action_icon;
                CanvasImageView infoCardIcon = (CanvasImageView) ViewBindings.findChildViewById(view, id);
                if (infoCardIcon != null) {
                    // The icon container must exist for bind to succeed, even though it is not
                    // kept as a field.
                    id = MoneyInViewIds.info_card_with_action_icon_container;
                    FrameLayout infoCardIconContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (infoCardIconContainer != null) {
                        id = MoneyInViewIds.info_card_with_action_main_label;
                        AndesTextView infoCardMainLabel = (AndesTextView) ViewBindings.findChildViewById(view, id);
                        if (infoCardMainLabel != null) {
                            // Reached only when the button, icon, icon container and label were
                            // all found.
                            return new InfoCardWithActionBinding((ConstraintLayout) view, infoCardActionButton,
                                container, infoCardIcon, infoCardIconContainer, infoCardMainLabel);
                        }
                    }
                }
            }
            break missingId;
        }
        // The message names the id still held in id, which is the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static InfoCardWithActionBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the root's layout parameters are
        // not resolved and the root stays detached until the caller adds it.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_ui_components_info_card_with_action, null, false));
    }

    @Override
    public final View getRoot() {
        // Returns the same view as container.
        return rootView;
    }
}
