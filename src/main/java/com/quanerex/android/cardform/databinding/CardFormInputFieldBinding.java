/*
 * Binds an input row's text field and label found under a given root. There is only bind, so the
 * caller supplies an already inflated view, and the root is kept as a plain View without a cast.
 */
package com.quanerex.android.cardform.databinding;

import android.view.View;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardform.R;

public final class CardFormInputFieldBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final View rootView;
    public final AndesTextfield cardFormInputField;
    public final AndesTextView cardFormLabel;

    private CardFormInputFieldBinding(final View rootView,
        final AndesTextfield cardFormInputField,
        final AndesTextView cardFormLabel) {
        this.rootView = rootView;
        this.cardFormInputField = cardFormInputField;
        this.cardFormLabel = cardFormLabel;
    }

    /**
     * The text field is required first; if it is missing, the label is never looked up and the
     * error names cardFormInputField.
     */
    public static CardFormInputFieldBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.cardFormInputField;
            AndesTextfield cardFormInputField = (AndesTextfield) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardFormInputField == null) {
                break missingId;
            }

            // The label field is filled from the view whose ID is cardFormLabelInputField.
            id = R.id.cardFormLabelInputField;
            AndesTextView cardFormLabel = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (cardFormLabel != null) {
                return new CardFormInputFieldBinding(rootView, cardFormInputField,
                    cardFormLabel);
            }
        }
        // Reached only through the break or when the label lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
