/*
 * Holds typed references to the views of an amount-entry field: the currency symbol, the edit
 * text, the helper icon and helper text, a resizable group and a suffix text. Callers pass bind a
 * root view that already contains these children. bind looks up each child by resource id in a
 * fixed order and builds the holder only when all six are found. If any lookup returns null, the
 * labelled block is left early and a NullPointerException reports the first missing id, so the ids
 * after it are never checked.
 */
package com.quanerex.android.andesui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.Id;
import com.quanerex.android.andesui.amountfield.utils.AndesAmountFieldEditText;
import com.quanerex.android.andesui.badge.AndesBadgeIconPill;
import com.quanerex.android.andesui.textview.AndesTextView;

public final class AmountFieldBinding implements ViewBinding {

    /**
     * Passed through unchanged from bind and returned by getRoot; unlike the other fields, it is
     * not found by id.
     */
    @NonNull public final View rootView;

    @NonNull public final AndesTextView currencySymbol;

    @NonNull public final AndesAmountFieldEditText editText;

    @NonNull public final AndesBadgeIconPill helperIcon;

    @NonNull public final AndesTextView helperText;

    @NonNull public final ConstraintLayout resizableGroup;

    @NonNull public final AndesTextView suffixText;

    /**
     * Private, so bind is the only way to get an instance, and each child field comes from a
     * lookup that succeeded.
     */
    private AmountFieldBinding(
            @NonNull View rootView,
            @NonNull AndesTextView currencySymbol,
            @NonNull AndesAmountFieldEditText editText,
            @NonNull AndesBadgeIconPill helperIcon,
            @NonNull AndesTextView helperText,
            @NonNull ConstraintLayout resizableGroup,
            @NonNull AndesTextView suffixText) {
        this.rootView = rootView;
        this.currencySymbol = currencySymbol;
        this.editText = editText;
        this.helperIcon = helperIcon;
        this.helperText = helperText;
        this.resizableGroup = resizableGroup;
        this.suffixText = suffixText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AmountFieldBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the error path after the block can still read
        // which id was being looked up when a lookup failed.
        int id;
        // Every break jumps past the return to the error path below. The block can only complete
        // normally through a break, because it ends in a return.
        missingId: {
            id = Id.amount_field_currency_symbol;
            // findChildViewById searches the descendants of rootView. The cast throws
            // ClassCastException, not the missing-id exception, if the view with this id has
            // another type.
            AndesTextView currencySymbol = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (currencySymbol == null) {
                break missingId;
            }

            id = Id.amount_field_edit_text;
            AndesAmountFieldEditText editText = (AndesAmountFieldEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = Id.amount_field_helper_icon;
            AndesBadgeIconPill helperIcon = (AndesBadgeIconPill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (helperIcon == null) {
                break missingId;
            }

            id = Id.amount_field_helper_text;
            AndesTextView helperText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            id = Id.amount_field_resizable_group;
            ConstraintLayout resizableGroup = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (resizableGroup == null) {
                break missingId;
            }

            id = Id.amount_field_suffix_text;
            AndesTextView suffixText = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (suffixText == null) {
                break missingId;
            }

            return new AmountFieldBinding(
                    rootView,
                    currencySymbol,
                    editText,
                    helperIcon,
                    helperText,
                    resizableGroup,
                    suffixText);
        }
        // For example, if the currency symbol is found but the edit text is not, id still holds
        // amount_field_edit_text here. The message then ends with that resource name, and the
        // helper, group and suffix ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
