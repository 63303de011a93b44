/*
 * Gives typed access to the views of one custom list item: a barcode image, a copy button, a code
 * text with its label, and a divider. bind resolves the five children in a fixed order and builds
 * the holder only if all of them are present; otherwise it throws, naming the first id it could
 * not find. inflate inflates the item layout with no parent and delegates to bind, so both entry
 * points go through the same checks. The fields are final and set once in the private constructor.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.congrats.CongratsIds;
import com.quanerex.android.congrats.CongratsLayouts;

public final class CustomItemListViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView barcode;

    @NonNull
    public final AndesButton buttonCopy;

    @NonNull
    public final AndesTextView code;

    /**
     * Typed as plain View, so any widget class under item_divider passes the lookup.
     */
    @NonNull
    public final View itemDivider;

    @NonNull
    public final AndesTextView labelCode;

    private CustomItemListViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView barcode, @NonNull AndesButton buttonCopy, @NonNull AndesTextView code, @NonNull View itemDivider, @NonNull AndesTextView labelCode) {
        this.rootView = rootView;
        this.barcode = barcode;
        this.buttonCopy = buttonCopy;
        this.code = code;
        this.itemDivider = itemDivider;
        this.labelCode = labelCode;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated detached, so the caller adds getRoot() to a list row or container.
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_custom_item_list_view, null, false);
        return bind(root);
    }

    @NonNull
    public static CustomItemListViewBinding bind(@NonNull View rootView) {

        // The lookups run barcode, button_copy, code, item_divider, labelCode, and this order
        // decides which id is reported when several are missing.
        int id = CongratsIds.barcode;
        // Any failed lookup leaves this block and reports the missing id.
        missingId: {
            AppCompatImageView barcodeView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (barcodeView == null) {
                break missingId;
            }

            id = CongratsIds.button_copy;
            AndesButton buttonCopyView = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonCopyView == null) {
                break missingId;
            }

            id = CongratsIds.code;
            AndesTextView codeView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }

            id = CongratsIds.item_divider;
            // No cast here, matching the View-typed field.
            View itemDividerView = ViewBindings.findChildViewById(rootView, id);
            if (itemDividerView == null) {
                break missingId;
            }

            id = CongratsIds.labelCode;
            AndesTextView labelCodeView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelCodeView == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a ConstraintLayout. A different
            // root type raises ClassCastException, and only after all five children were found.
            return new CustomItemListViewBinding((ConstraintLayout) rootView, barcodeView, buttonCopyView, codeView, itemDividerView, labelCodeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
