/*
 * Binds an inflated full-width button widget by finding the button and the container around it by
 * id and exposing both beside the root. bind checks the button first and the container second, and
 * a miss at either throws with that child's resource name.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class ButtonFullWidgetBinding implements ViewBinding {
    public final AndesButton button;
    /**
     * Filled from wallet_home_button_full_widget_loan_container.
     */
    public final ConstraintLayout loanContainer;
    public final View rootView;

    private ButtonFullWidgetBinding(View view, AndesButton andesButton, ConstraintLayout constraintLayout) {
        this.rootView = view;
        this.button = andesButton;
        this.loanContainer = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ButtonFullWidgetBinding bind(View view) {
        // id is kept in step with the current lookup, so if the button is present but the
        // container is absent, the message names the container id.
        int id = WidgetIds.wallet_home_button_full_widget_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = WidgetIds.wallet_home_button_full_widget_loan_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                return new ButtonFullWidgetBinding(view, andesButton, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
