/*
 * Binds the checkbox-with-text section: bind requires an AndesCheckbox and an AndesTextView under
 * a ConstraintLayout root and wraps them, and inflate supplies a freshly inflated, unattached copy
 * of that layout.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CheckboxTextSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesCheckbox checkbox;
    public final AndesTextView text;
    /**
     * This refers to the same view as rootView, because bind hands the cast root to both
     * constructor parameters.
     */
    public final ConstraintLayout layout;

    private CheckboxTextSectionBinding(@NonNull ConstraintLayout root, @NonNull AndesCheckbox checkbox, @NonNull AndesTextView text, @NonNull ConstraintLayout layout) {
        this.rootView = root;
        this.checkbox = checkbox;
        this.text = text;
        this.layout = layout;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxTextSectionBinding bind(@NonNull View rootView) {
        // Lookups go andesCheckbox and then andesTvText, and id keeps the one that failed. For
        // example, a layout with the checkbox but no text reports andesTvText.
        int id = DaManagementIds.andesCheckbox;
        AndesCheckbox checkbox = (AndesCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = DaManagementIds.andesTvText;
            AndesTextView text = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                // The cast runs only after both children are found, so a missing child is reported
                // ahead of a wrong root type.
                ConstraintLayout layout = (ConstraintLayout) rootView;
                return new CheckboxTextSectionBinding(layout, checkbox, text, layout);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CheckboxTextSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is unattached; the caller must place getRoot() in a parent.
        return bind(inflater.inflate(LayoutIds.da_management_checkbox_text_section, null, false));
    }
}
