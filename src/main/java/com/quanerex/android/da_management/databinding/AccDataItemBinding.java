/*
 * Gives typed access to the share button, copy icon, title, value and separator of one data item
 * layout. inflate creates the view tree and passes it to bind, which finds each required child in
 * a fixed order. bind builds the binding only when all five are present; otherwise it throws,
 * naming the first id that was absent.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class AccDataItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesButton button;
    public final ImageView copyIcon;
    public final AndesTextView dataItemTitle;
    public final AndesTextView dataItemValue;
    public final View separator;

    /**
     * Private, so only bind creates instances, and each field holds a non-null view found under
     * the same root.
     */
    private AccDataItemBinding(@NonNull ConstraintLayout root, @NonNull AndesButton button,
        @NonNull ImageView copyIcon, @NonNull AndesTextView dataItemTitle,
        @NonNull AndesTextView dataItemValue, @NonNull View separator) {
        this.root = root;
        this.button = button;
        this.copyIcon = copyIcon;
        this.dataItemTitle = dataItemTitle;
        this.dataItemValue = dataItemValue;
        this.separator = separator;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The lookup order decides the error message: if copy_data and separator are both absent, only
     * copy_data is reported. A child that is found but has the wrong type fails its cast with
     * ClassCastException instead.
     */
    public static AccDataItemBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            id = DaManagementIds.acc_data_share_button;
            AndesButton button = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = DaManagementIds.copy_data;
            ImageView copyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (copyIcon == null) {
                break missingId;
            }

            id = DaManagementIds.data_item_title;
            AndesTextView dataItemTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (dataItemTitle == null) {
                break missingId;
            }

            id = DaManagementIds.data_item_value;
            AndesTextView dataItemValue = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (dataItemValue == null) {
                break missingId;
            }

            id = DaManagementIds.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root that is not a
            // ConstraintLayout fails here.
            return new AccDataItemBinding((ConstraintLayout) rootView, button, copyIcon,
                    dataItemTitle, dataItemValue, separator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached view whose XML
        // root layout attributes are not applied. The caller must add getRoot() to a container.
        return bind(inflater.inflate(LayoutIds.da_management_acc_data_item, null , false));
    }
}
