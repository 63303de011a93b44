/*
 * Binds the card verification value screen layout to typed references: the card image, the title,
 * the security input and the on-screen keyboard. bind resolves five children in sequence, each of
 * them required, and throws naming the first one not found. inflate builds the layout detached and
 * delegates to bind, and getRoot returns the ConstraintLayout that bind was given.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.keyboard.Keyboard;
import com.mercadopago.android.point_ui.components.securityInput.SecurityInput;
import com.mercadopago.payment.flow.fcu.R;
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar;

public final class CardVerificationValueBinding implements ViewBinding {
    public final ImageView ivCard;
    public final Keyboard keyboard;
    public final ConstraintLayout root;
    public final SecurityInput securityInput;
    public final AndesTextView tvTitle;

    /**
     * Takes the toolbar as a parameter but stores no field for it. The other four children and the
     * root are kept.
     */
    private CardVerificationValueBinding(ConstraintLayout root, ImageView ivCard, Keyboard keyboard, SecurityInput securityInput,
            TestPaymentToolbar testpaymentToolbar, AndesTextView tvTitle) {
        this.root = root;
        this.ivCard = ivCard;
        this.keyboard = keyboard;
        this.securityInput = securityInput;
        this.tvTitle = tvTitle;
    }

    public static CardVerificationValueBinding bind(View view) {
        // Each required id is written to i before its lookup, so the throw below reports the view
        // that stopped the chain.
        int i = R.id.ivCard;
        ImageView ivCard = (ImageView) ViewBindings.findChildViewById(view, i);
        if (ivCard != null) {
            i = R.id.keyboard;
            Keyboard keyboard = (Keyboard) ViewBindings.findChildViewById(view, i);
            if (keyboard != null) {
                i = R.id.securityInput;
                SecurityInput securityInput = (SecurityInput) ViewBindings.findChildViewById(view, i);
                if (securityInput != null) {
                    // testpayment_toolbar has to be present for bind to succeed, even though the
                    // binding does not expose it afterwards.
                    i = R.id.testpayment_toolbar;
                    TestPaymentToolbar testpaymentToolbar = (TestPaymentToolbar) ViewBindings.findChildViewById(view, i);
                    if (testpaymentToolbar != null) {
                        i = R.id.tvTitle;
                        AndesTextView tvTitle = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (tvTitle != null) {
                            // The root is cast only after all five children were found, so a
                            // non-ConstraintLayout root surfaces as ClassCastException at this
                            // point.
                            return new CardVerificationValueBinding((ConstraintLayout) view, ivCard, keyboard, securityInput, testpaymentToolbar, tvTitle);
                        }
                    }
                }
            }
        }
        // For example, with ivCard and keyboard present but securityInput absent, i equals
        // R.id.securityInput when control reaches here, and that id's resource name is appended to
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardVerificationValueBinding inflate(LayoutInflater layoutInflater) {
        // The layout is inflated without a parent and not attached. Whoever calls this places
        // getRoot() on screen.
        return bind(layoutInflater.inflate(R.layout.activity_card_verification_value, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
