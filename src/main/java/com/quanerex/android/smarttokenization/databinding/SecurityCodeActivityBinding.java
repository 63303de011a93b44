/*
 * Binds the root ConstraintLayout of the smart_tokenization_cvv_screen_activity layout to six
 * child views, which callers reach through public final fields. inflate builds the view tree and
 * passes it to bind, which looks up the children in a fixed order and either returns a binding
 * that holds all of them or throws. An instance keeps no other state, and getRoot hands back the
 * same root it was built with.
 */
package com.quanerex.android.smarttokenization.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputAndes;
import com.quanerex.android.smarttokenization.ResourceIds;
import com.quanerex.android.smarttokenization.SmartTokenizationLayouts;
import com.quanerex.android.smarttokenization.presentation.ui.CardComponent;
import com.quanerex.android.smarttokenization.presentation.ui.custom.ButtonProgress;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * SecurityCodeActivityBinding
 * com.quanerex.android.smarttokenization.databinding
 */
public final class SecurityCodeActivityBinding implements ViewBinding {

    /**
     * The same object as the view passed to bind, typed as ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final ButtonProgress continueButton;
    public final CardComponent cardComponent;
    public final SecurityCodeInputAndes securityCodeInput;
    public final Toolbar toolbar;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private SecurityCodeActivityBinding(
            ConstraintLayout rootView,
            ButtonProgress continueButton,
            CardComponent cardComponent,
            SecurityCodeInputAndes securityCodeInput,
            Toolbar toolbar,
            AndesTextView subtitle,
            AndesTextView title
    ) {
        this.root = rootView;
        this.continueButton = continueButton;
        this.cardComponent = cardComponent;
        this.securityCodeInput = securityCodeInput;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static SecurityCodeActivityBinding bind(View view) {
        int id;
        id = ResourceIds.btContinue;
        // Each cast assumes the layout declares that view type under the id; a view of another
        // type gives ClassCastException instead of the NullPointerException below.
        ButtonProgress continueButton = (ButtonProgress) ViewBindings.findChildViewById(view, id);

        // The nesting stops at the first null lookup and leaves id at that lookup's id for the
        // error message; the order is button, card, security code input, toolbar, subtitle, title.
        if (continueButton != null) {
            id = ResourceIds.cardDrawer;
            CardComponent cardComponent = (CardComponent) ViewBindings.findChildViewById(view, id);

            if (cardComponent != null) {
                id = ResourceIds.securityCode;
                SecurityCodeInputAndes securityCodeInput = (SecurityCodeInputAndes) ViewBindings.findChildViewById(view, id);

                if (securityCodeInput != null) {
                    id = ResourceIds.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);

                    if (toolbar != null) {
                        id = ResourceIds.tvSubtitle;
                        AndesTextView subtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                        if (subtitle != null) {
                            id = ResourceIds.tvTitle;
                            AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(view, id);

                            if (title != null) {
                                // The root cast runs only after all six children were found, and
                                // it throws ClassCastException if view is not a ConstraintLayout.
                                return new SecurityCodeActivityBinding(
                                        (ConstraintLayout) view,
                                        continueButton,
                                        cardComponent,
                                        securityCodeInput,
                                        toolbar,
                                        subtitle,
                                        title
                                );
                            }
                        }
                    }
                }
            }
        }

        // For example, if the toolbar lookup returns null, id equals ResourceIds.toolbar here and
        // the message carries that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityCodeActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached and
        // gets no layout parameters from a parent, so the caller must add root to a container.
        return bind(inflater.inflate(SmartTokenizationLayouts.smart_tokenization_cvv_screen_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
