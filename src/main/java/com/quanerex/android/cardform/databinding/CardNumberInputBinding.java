/*
 * Binds the card number input screen: a FrameLayout root with one required InputFormTextField,
 * built either by bind from an existing view or by inflate from a fresh detached layout.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.cardform.R;
import com.quanerex.android.cardform.presentation.ui.custom.InputFormTextField;

public final class CardNumberInputBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final FrameLayout rootView;
    public final InputFormTextField numberCardField;

    private CardNumberInputBinding(final FrameLayout rootView,
        final InputFormTextField numberCardField) {
        this.rootView = rootView;
        this.numberCardField = numberCardField;
    }

    public static CardNumberInputBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.numberCardEditText;
            // A null result skips the return and falls out of the block, so the exception names
            // numberCardEditText.
            InputFormTextField numberCardField = (InputFormTextField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (numberCardField != null) {
                // Casting the root to FrameLayout happens after the lookup, so a missing field is
                // reported before a wrong root type would be.
                return new CardNumberInputBinding((FrameLayout) rootView, numberCardField);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static CardNumberInputBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cardform_card_number_input_fragment, null,
            false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
