/*
 * Binds the root ConstraintLayout of the smart_tokenization_security_code_fragment layout to the
 * button, the card, the input, the toolbar and the two text views it must contain. bind checks
 * each child in a fixed order and returns only when every lookup succeeded; otherwise it throws
 * and names the first view not found. The root is stored twice, as root and as layout, so both
 * fields refer to one object. inflate creates the tree and then calls bind.
 */
package com.quanerex.android.smarttokenization.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputAndes;
import com.quanerex.android.smarttokenization.ResourceIds;
import com.quanerex.android.smarttokenization.SmartTokenizationLayouts;
import com.quanerex.android.smarttokenization.presentation.ui.CardComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * SecurityCodeFragmentBinding
 * com.quanerex.android.smarttokenization.databinding
 */
public final class SecurityCodeFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AndesButton tokenizeButton;
    public final CardComponent cardComponent;
    /**
     * This is not a separate child, because bind assigns the root view itself here.
     */
    public final ConstraintLayout layout;
    public final SecurityCodeInputAndes securityCodeInput;
    public final Toolbar toolbar;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private SecurityCodeFragmentBinding(
            ConstraintLayout rootView,
            AndesButton tokenizeButton,
            CardComponent cardComponent,
            ConstraintLayout layout,
            SecurityCodeInputAndes securityCodeInput,
            Toolbar toolbar,
            AndesTextView subtitle,
            AndesTextView title
    ) {
        this.root = rootView;
        this.tokenizeButton = tokenizeButton;
        this.cardComponent = cardComponent;
        this.layout = layout;
        this.securityCodeInput = securityCodeInput;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static SecurityCodeFragmentBinding bind(View view) {
        int id;
        id = ResourceIds.btTokenize;
        // The lookups run in the order tokenize button, card, security code input, toolbar,
        // subtitle, title; a view found with the wrong type makes its cast throw
        // ClassCastException.
        AndesButton tokenizeButton = (AndesButton) ViewBindings.findChildViewById(view, id);

        if (tokenizeButton != null) {
            id = ResourceIds.cardDrawer;
            CardComponent cardComponent = (CardComponent) ViewBindings.findChildViewById(view, id);

            if (cardComponent != null) {
                // The root is cast here rather than looked up, so id is not changed, and a root of
                // the wrong type fails with ClassCastException before the input is checked.
                ConstraintLayout layout = (ConstraintLayout) view;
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
                                // layout is passed for both the root parameter and the layout
                                // parameter.
                                return new SecurityCodeFragmentBinding(
                                        layout,
                                        tokenizeButton,
                                        cardComponent,
                                        layout,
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

        // id still holds the last id tried, for example ResourceIds.securityCode when the input is
        // absent, so the message names that view; the root cast never sets id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityCodeFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // caller is responsible for adding it to a container.
        return bind(inflater.inflate(SmartTokenizationLayouts.smart_tokenization_security_code_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
