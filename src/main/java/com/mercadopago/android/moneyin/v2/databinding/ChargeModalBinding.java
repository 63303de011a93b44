/*
 * Binds the charge modal layout to typed fields: bind checks that the button, subtitle and title
 * exist under a given root and wraps them together with that root, while inflate creates the
 * layout with no parent and passes it to bind. Callers then reach the views through the public
 * final fields and through getRoot.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class ChargeModalBinding implements ViewBinding {

    public final AndesButton chargeModalButton;

    public final AndesTextView chargeModalSubtitle;

    public final AndesTextView chargeModalTitle;

    public final LinearLayout rootView;

    /**
     * Only bind calls this, and only after every child lookup has returned a non-null view, so no
     * field is ever null.
     */
    private ChargeModalBinding(LinearLayout linearLayout, AndesButton andesButton, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = linearLayout;
        this.chargeModalButton = andesButton;
        this.chargeModalSubtitle = andesTextView;
        this.chargeModalTitle = andesTextView2;
    }

    public static ChargeModalBinding bind(View view) {
        // Each step sets i2 before its lookup, so i2 always holds the ID just tried. When a lookup
        // fails, the exception therefore names that ID: a missing subtitle reports the subtitle's
        // resource name, not the title's.
        int i2 = MoneyInViewIds.charge_modal_button;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i2);
        if (andesButton != null) {
            i2 = MoneyInViewIds.charge_modal_subtitle;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i2);
            if (andesTextView != null) {
                i2 = MoneyInViewIds.charge_modal_title;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i2);
                if (andesTextView2 != null) {
                    // The root is cast without a check, so a root that is not a LinearLayout
                    // throws ClassCastException here, after all three children were found.
                    return new ChargeModalBinding((LinearLayout) view, andesButton, andesTextView, andesTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    public static ChargeModalBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, inflate returns the detached root, and the
        // root's layout_ attributes are not applied until a parent adds it.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_charge_fragment, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
