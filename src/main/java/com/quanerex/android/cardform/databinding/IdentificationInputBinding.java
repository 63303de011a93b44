/*
 * Binds the identification input screen, which needs one InputFormTextField under a FrameLayout
 * root; inflate builds the layout without a parent and routes its root through bind.
 */
package com.quanerex.android.cardform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.quanerex.android.cardform.R;
import com.quanerex.android.cardform.presentation.ui.custom.InputFormTextField;

public final class IdentificationInputBinding implements androidx.viewbinding.ViewBinding {

    /**
     * Rootview of the binding generated class
     */
    public final FrameLayout rootView;
    public final InputFormTextField identificationField;

    private IdentificationInputBinding(final FrameLayout rootView,
        final InputFormTextField identificationField) {
        this.rootView = rootView;
        this.identificationField = identificationField;
    }

    /**
     * With a single required view, the block ends without returning when the field is null, and
     * that leads straight to the throw.
     */
    public static IdentificationInputBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.identificationEditText;
            InputFormTextField identificationField = (InputFormTextField) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (identificationField != null) {
                return new IdentificationInputBinding((FrameLayout) rootView,
                    identificationField);
            }
        }
        // The message carries the resource name of identificationEditText, the only ID this method
        // can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(
            missingId));
    }

    public static IdentificationInputBinding inflate(LayoutInflater inflater) {
        // Passing false for attachToRoot keeps the new view detached, so the caller must add
        // getRoot to a parent to show it.
        return bind(inflater.inflate(R.layout.cardform_identification_input_fragment, null,
            false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
