/*
 * Binds the footer checkbox item: an AndesCheckbox and a LinkableLabel under a ConstraintLayout
 * root. bind finds the checkbox, then the label, and throws with the missing id if either is
 * absent. The root is exposed both as rootView and as remedyItemFooterCheckboxLayout.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.checkbox.AndesCheckbox;
import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.LinkableLabel;

public final class ItemFooterCheckboxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesCheckbox remedyItemFooterCheckboxCheckbox;

    /**
     * This is the same object as rootView, because bind passes the root view for both.
     */
    @NonNull
    public final ConstraintLayout remedyItemFooterCheckboxLayout;

    @NonNull
    public final LinkableLabel remedyItemFooterCheckboxText;

    private ItemFooterCheckboxBinding(@NonNull ConstraintLayout rootView, @NonNull AndesCheckbox remedyItemFooterCheckboxCheckbox, @NonNull ConstraintLayout remedyItemFooterCheckboxLayout, @NonNull LinkableLabel remedyItemFooterCheckboxText) {
        this.rootView = rootView;
        this.remedyItemFooterCheckboxCheckbox = remedyItemFooterCheckboxCheckbox;
        this.remedyItemFooterCheckboxLayout = remedyItemFooterCheckboxLayout;
        this.remedyItemFooterCheckboxText = remedyItemFooterCheckboxText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFooterCheckboxBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The checkbox is looked up before the root cast, so a missing checkbox is reported
            // even when the root has the wrong type.
            id = RemedyResourceIds.remedy_item_footer_checkbox_checkbox;
            AndesCheckbox remedyItemFooterCheckboxCheckbox = (AndesCheckbox) ViewBindings.findChildViewById(rootView, id);
            if (remedyItemFooterCheckboxCheckbox != null) {
                // The layout field is the root itself, cast here, so a root that is not a
                // ConstraintLayout throws ClassCastException at this point.
                ConstraintLayout remedyItemFooterCheckboxLayout = (ConstraintLayout) rootView;
                id = RemedyResourceIds.remedy_item_footer_checkbox_text;
                LinkableLabel remedyItemFooterCheckboxText = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
                if (remedyItemFooterCheckboxText != null) {
                    return new ItemFooterCheckboxBinding((ConstraintLayout) rootView, remedyItemFooterCheckboxCheckbox, remedyItemFooterCheckboxLayout, remedyItemFooterCheckboxText);
                }
                // Reached when the text label is missing, with id already switched to the label's
                // id.
                break missingId;
            }
        }
        // A missing checkbox arrives here by falling out of the outer if, with id still set to the
        // checkbox id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFooterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayoutIds.remedy_item_footer_checkbox, null, false));
    }
}
