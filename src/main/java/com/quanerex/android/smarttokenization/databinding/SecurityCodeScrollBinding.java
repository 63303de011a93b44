/*
 * Binds a ScrollView root, inflated from smart_tokenization_security_code_activity, to a pay
 * button, a card component, a security code input, a toolbar, a subtitle and a title. inflate
 * produces the tree, and bind resolves each child in turn and builds the binding only when all six
 * are present. Callers use the public fields directly, and getRoot returns the ScrollView.
 */
package com.quanerex.android.smarttokenization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.secureinputs.presentation.securitycode.SecurityCodeInputAndes;
import com.quanerex.android.smarttokenization.ResourceIds;
import com.quanerex.android.smarttokenization.SmartTokenizationLayouts;
import com.quanerex.android.smarttokenization.presentation.ui.CardComponent;
import com.quanerex.android.smarttokenization.presentation.ui.custom.ButtonProgress;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * SecurityCodeScrollBinding
 * com.quanerex.android.smarttokenization.databinding
 */
public final class SecurityCodeScrollBinding implements ViewBinding {

    /**
     * This is the same view passed to bind, so bind requires the root of the layout to be a
     * ScrollView.
     */
    public final ScrollView root;
    public final ButtonProgress payButton;
    public final CardComponent cardComponent;
    public final SecurityCodeInputAndes securityCodeInput;
    public final Toolbar toolbar;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private SecurityCodeScrollBinding(
            ScrollView rootView,
            ButtonProgress payButton,
            CardComponent cardComponent,
            SecurityCodeInputAndes securityCodeInput,
            Toolbar toolbar,
            AndesTextView subtitle,
            AndesTextView title
    ) {
        this.root = rootView;
        this.payButton = payButton;
        this.cardComponent = cardComponent;
        this.securityCodeInput = securityCodeInput;
        this.toolbar = toolbar;
        this.subtitle = subtitle;
        this.title = title;
    }

    public static SecurityCodeScrollBinding bind(View view) {
        int id;
        id = ResourceIds.btPay;
        // The search runs below view; a child that has the id but a different class fails the cast
        // with ClassCastException.
        ButtonProgress payButton = (ButtonProgress) ViewBindings.findChildViewById(view, id);

        // Each further lookup runs only after the previous one succeeded, and id is reassigned
        // before each one, so after a failure id names the view that was not found.
        if (payButton != null) {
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
                                // The root is cast only after all six children are found, so a
                                // missing child is reported before a root of the wrong type.
                                return new SecurityCodeScrollBinding(
                                        (ScrollView) view,
                                        payButton,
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

        // For example, if payButton and cardComponent are found but the input is absent, id equals
        // ResourceIds.securityCode and its resource name ends up in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SecurityCodeScrollBinding inflate(LayoutInflater inflater) {
        // The tree is inflated with no parent and is not attached, so the caller must add the
        // ScrollView to a container and supply its layout parameters.
        return bind(inflater.inflate(SmartTokenizationLayouts.smart_tokenization_security_code_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
