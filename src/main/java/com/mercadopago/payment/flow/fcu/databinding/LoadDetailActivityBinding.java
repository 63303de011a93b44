/*
 * Binds a detail-entry layout rooted in a ConstraintLayout and exposes an edit text, a continue
 * button and the container. bind requires concept, concept1, continue_btn and tittle in that order
 * and throws on the first one that is absent. inflate creates the layout without a parent and
 * delegates to bind.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.widget.CustomPointBackListenerEditText;

public final class LoadDetailActivityBinding implements androidx.viewbinding.ViewBinding {

    public final CustomPointBackListenerEditText concept;

    public final AndesButton continueBtn;

    /**
     * container is not a child lookup: bind passes the root in its place, so container and
     * rootView are the same ConstraintLayout.
     */
    public final ConstraintLayout container;

    public final ConstraintLayout rootView;

    private LoadDetailActivityBinding(ConstraintLayout constraintLayout, CustomPointBackListenerEditText customPointBackListenerEditText, AndesTextfield andesTextfield, AndesButton andesButton, ConstraintLayout constraintLayout2, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
        this.concept = customPointBackListenerEditText;
        this.continueBtn = andesButton;
        this.container = constraintLayout2;
    }

    public static LoadDetailActivityBinding bind(View view) {
        int id = FcuViewIds.concept;
        // concept must be a CustomPointBackListenerEditText, while concept1 is a separate
        // AndesTextfield. A view of another class under either id throws ClassCastException.
        CustomPointBackListenerEditText customPointBackListenerEditText = (CustomPointBackListenerEditText) ViewBindings.findChildViewById(view, id);
        if (customPointBackListenerEditText != null) {
            id = FcuViewIds.concept1;
            AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, id);
            if (andesTextfield != null) {
                id = FcuViewIds.continue_btn;
                AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                if (andesButton != null) {
                    // The root cast comes after the first three children are found, so a missing
                    // child among them is reported before a wrong root type. A missing tittle is
                    // still reported after the cast.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = FcuViewIds.tittle;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                    if (andesTextView != null) {
                        return new LoadDetailActivityBinding(constraintLayout, customPointBackListenerEditText, andesTextfield, andesButton, constraintLayout, andesTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static LoadDetailActivityBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the caller must attach getRoot() itself, and the root's XML
        // layout_ attributes are not applied.
        return bind(layoutInflater.inflate(LayoutRes.load_detail_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
