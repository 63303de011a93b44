/*
 * Binds a divider view and an AndesButton found under a root view; bind searches for the divider
 * first, then the button, and returns an instance only when both exist.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;

public final class LevelBoosterActionButtonBinding implements ViewBinding {

    @NonNull
    public final AndesButton actionButton;

    @NonNull
    public final View actionDivider;

    @NonNull
    public final View rootView;

    private LevelBoosterActionButtonBinding(@NonNull View rootView, @NonNull View actionDivider,
        @NonNull AndesButton actionButton) {
        this.rootView = rootView;
        this.actionDivider = actionDivider;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelBoosterActionButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_level_booster_action_button_divider;
            View actionDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionDivider != null) {
                id = com.quanerex.android.loyalty_ui_components.components.ResourceIds.loyalty_level_booster_andes_action_button;
                // The declared type comes from the assignment, so a child with this id that is not
                // an AndesButton causes a ClassCastException rather than the missing-view error.
                AndesButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (actionButton != null) {
                    return new LevelBoosterActionButtonBinding(rootView, actionDivider, actionButton);
                }
            }
            break missingId;
        }
        // id is the button's id only when the divider lookup already succeeded; otherwise it is
        // still the divider's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
