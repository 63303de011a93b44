/*
 * Binds an edit-reason bottom sheet whose root is a ScrollView, exposing its button, text field
 * and title. bind requires four children, including a container layout, and checks them in a fixed
 * order. The first absent one produces a NullPointerException with its resource name. inflate
 * builds the layout detached and delegates to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.Ids;
import com.quanerex.android.da_management.Layouts;

public final class EditReasonBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AndesButton editReasonButton;

    @NonNull
    public final AndesTextfield editReasonTextField;

    @NonNull
    public final AndesTextView editReasonTitle;

    /**
     * Private and reached only through bind. The argument order matches the order in which bind
     * checks the views.
     */
    private EditReasonBottomSheetBinding(
        @NonNull final ScrollView rootView,
        @NonNull final AndesButton editReasonButton,
        @NonNull final ConstraintLayout editReasonContainer,
        @NonNull final AndesTextfield editReasonTextField,
        @NonNull final AndesTextView editReasonTitle
    ) {
        this.rootView = rootView;
        this.editReasonButton = editReasonButton;
        this.editReasonTextField = editReasonTextField;
        this.editReasonTitle = editReasonTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditReasonBottomSheetBinding bind(@NonNull final View rootView) {
        // id always holds the ID currently being checked. For example, if the button and container
        // exist but the text field does not, the exception names Ids.edit_reason_text_field.
        int id = Ids.edit_reason_button;
        final AndesButton editReasonButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
        if (editReasonButton != null) {
            id = Ids.edit_reason_container;
            // The container must be present for bind to succeed. If it is absent, the reported ID
            // is Ids.edit_reason_container.
            final ConstraintLayout editReasonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (editReasonContainer != null) {
                id = Ids.edit_reason_text_field;
                final AndesTextfield editReasonTextField = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
                if (editReasonTextField != null) {
                    id = Ids.edit_reason_title;
                    final AndesTextView editReasonTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (editReasonTitle != null) {
                        // Requires the inflated root to be a ScrollView; a different root type
                        // throws ClassCastException.
                        return new EditReasonBottomSheetBinding((ScrollView) rootView,
                            editReasonButton, editReasonContainer, editReasonTextField,
                            editReasonTitle);
                    }
                }
            }
        }
        // Only reached after one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static EditReasonBottomSheetBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the returned binding's root is not attached anywhere yet.
        return bind(inflater.inflate(Layouts.da_management_fragment_edit_reason_bottom_sheet, null, false));
    }
}
