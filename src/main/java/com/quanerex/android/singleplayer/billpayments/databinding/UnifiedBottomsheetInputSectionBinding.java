/*
 * Binds an input section layout: a ConstraintLayout root holding a description text and a text
 * field. bind requires both children, the description first, and inflate creates a detached layout
 * and hands it to bind.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class UnifiedBottomsheetInputSectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesTextView description;
    public final AndesTextfield input;

    private UnifiedBottomsheetInputSectionBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, AndesTextfield andesTextfield) {
        this.rootView = constraintLayout;
        this.description = andesTextView;
        this.input = andesTextfield;
    }

    /**
     * i tracks the id being looked up, so if the description is absent the message names it and
     * the text field is never checked.
     */
    public static UnifiedBottomsheetInputSectionBinding bind(View view) {
        int i = BillPaymentsViewIds.billpayments_input_section_description;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = BillPaymentsViewIds.billpayments_input_section_input;
            AndesTextfield andesTextfield = (AndesTextfield) ViewBindings.findChildViewById(view, i);
            if (andesTextfield != null) {
                // The root is cast only after both lookups succeed; a root of another type raises
                // ClassCastException here.
                return new UnifiedBottomsheetInputSectionBinding((ConstraintLayout) view, andesTextView, andesTextfield);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static UnifiedBottomsheetInputSectionBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed and the root is not attached, so bind receives the layout's own
        // root.
        View inflate = layoutInflater.inflate(LayoutIds.billpayments_unified_bottomsheet_input_section, null, false);
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
