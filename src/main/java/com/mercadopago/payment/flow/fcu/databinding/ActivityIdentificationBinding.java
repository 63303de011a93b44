/*
 * Binds the identification screen layout, which holds an error message, a title, a document type
 * input, a numeric keyboard and a test payment toolbar. bind requires all five children plus a
 * ConstraintLayout root and throws naming the first child it cannot find. inflate applies the same
 * checks to a freshly inflated layout. Callers get the error message, the document type input and
 * the keyboard as fields, and the root through getRoot.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.documenttypeinput.DocumentTypeInputView;
import com.mercadopago.android.point_ui.components.keyboard.Keyboard;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar;

public final class ActivityIdentificationBinding implements ViewBinding {
    public final AndesTextView documentErrorMessage;
    public final DocumentTypeInputView documentTypeView;
    public final Keyboard numericInputKeyboard;
    public final ConstraintLayout root;

    private ActivityIdentificationBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesTextView andesTextView2, DocumentTypeInputView documentTypeInputView, Keyboard keyboard, TestPaymentToolbar testPaymentToolbar) {
        this.root = constraintLayout;
        this.documentErrorMessage = andesTextView;
        this.documentTypeView = documentTypeInputView;
        this.numericInputKeyboard = keyboard;
    }

    public static ActivityIdentificationBinding bind(View view) {
        // Lookup order is error message, title, document type input, keyboard, toolbar. Because
        // the toolbar is checked last, a layout that lacks both the keyboard and the toolbar is
        // reported as missing the keyboard.
        int id = FcuViewIds.documentErrorMessage;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
        if (andesTextView != null) {
            id = FcuViewIds.documentTitle;
            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, id);
            if (andesTextView2 != null) {
                id = FcuViewIds.documentTypeView;
                DocumentTypeInputView documentTypeInputView = (DocumentTypeInputView) ViewBindings.findChildViewById(view, id);
                if (documentTypeInputView != null) {
                    id = FcuViewIds.numericInputKeyboard;
                    Keyboard keyboard = (Keyboard) ViewBindings.findChildViewById(view, id);
                    if (keyboard != null) {
                        id = FcuViewIds.testpayment_toolbar;
                        // The found view is cast to TestPaymentToolbar before the null check, so a
                        // view with this id of a different class fails with ClassCastException.
                        TestPaymentToolbar testPaymentToolbar = (TestPaymentToolbar) ViewBindings.findChildViewById(view, id);
                        if (testPaymentToolbar != null) {
                            // Reached only with all five children present; the root must be a
                            // ConstraintLayout for this cast to succeed.
                            return new ActivityIdentificationBinding((ConstraintLayout) view, andesTextView, andesTextView2, documentTypeInputView, keyboard, testPaymentToolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityIdentificationBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until a caller
        // attaches it.
        return bind(layoutInflater.inflate(LayoutRes.activity_identification, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
