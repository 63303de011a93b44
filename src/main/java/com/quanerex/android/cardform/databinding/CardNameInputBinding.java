/*
 * Binds the card name input screen, whose root must be a FrameLayout holding one
 * InputFormTextField; inflate builds the layout detached and passes its root to bind.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.cardform.R;
import com.quanerex.android.cardform.presentation.ui.custom.InputFormTextField;

public final class CardNameInputBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final FrameLayout rootView;
    public final InputFormTextField nameCardField;

    private CardNameInputBinding(final FrameLayout rootView,
        final InputFormTextField nameCardField) {
        this.rootView = rootView;
        this.nameCardField = nameCardField;
    }

    public static CardNameInputBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.nameCardEditText;
            // findChildViewById searches the root's children, so the name field has to sit below
            // the root rather than be the root itself.
            InputFormTextField nameCardField = (InputFormTextField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nameCardField != null) {
                // The FrameLayout cast runs only after the field is found; any other root type
                // throws ClassCastException here.
                return new CardNameInputBinding((FrameLayout) rootView, nameCardField);
            }
        }
        // On a null field, getResourceName turns nameCardEditText's numeric ID into the name shown
        // in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static CardNameInputBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.cardform_card_name_input_fragment, null,
            false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
