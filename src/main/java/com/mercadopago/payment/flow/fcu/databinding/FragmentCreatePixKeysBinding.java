/*
 * Binds a ConstraintLayout-rooted layout and exposes a confirm button and the text view found
 * under text_pix_tyc. bind checks button_confirm_pix, text_pix_first_line and text_pix_tyc in that
 * order and throws a NullPointerException naming the first one that is missing. inflate creates
 * the layout detached and hands it to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class FragmentCreatePixKeysBinding implements androidx.viewbinding.ViewBinding {

    public final AndesButton buttonConfirmPix;

    public final AndesTextView textPixTyc;

    public final ConstraintLayout rootView;

    /**
     * The second text view, from text_pix_tyc, is the one stored as textPixTyc, while
     * andesTextView is the text_pix_first_line view.
     */
    private FragmentCreatePixKeysBinding(ConstraintLayout constraintLayout, AndesButton andesButton, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.rootView = constraintLayout;
        this.buttonConfirmPix = andesButton;
        this.textPixTyc = andesTextView2;
    }

    public static FragmentCreatePixKeysBinding bind(View view) {
        int id = FcuViewIds.button_confirm_pix;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            id = FcuViewIds.text_pix_first_line;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView != null) {
                id = FcuViewIds.text_pix_tyc;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
                if (andesTextView2 != null) {
                    // The root is cast to ConstraintLayout only after the three children are
                    // found, so a root of another type fails here with ClassCastException.
                    return new FragmentCreatePixKeysBinding((ConstraintLayout) view, andesButton, andesTextView, andesTextView2);
                }
            }
        }
        // id still holds the id that failed, because each lookup assigns it first, and
        // getResourceName turns it into the full package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentCreatePixKeysBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutRes.fragment_create_pix_keys, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
