/*
 * Gives typed access to one option row, a ConstraintLayout holding an icon and a label. inflate
 * builds the row detached and passes it to bind. bind requires both children and otherwise throws
 * NullPointerException naming the missing ID. getRoot returns the row.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds;
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ViewIds;

public final class ItemBluetoothOptionBinding implements ViewBinding {
    public final ImageView imageViewBluetoothOption;
    public final ConstraintLayout rootLayout;
    public final TextView textViewText;

    private ItemBluetoothOptionBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.imageViewBluetoothOption = imageView;
        this.textViewText = textView;
    }

    /**
     * The icon is looked up first, so when both children are missing the error names
     * imageViewBluetoothOption.
     */
    public static ItemBluetoothOptionBinding bind(View view) {
        int id = ViewIds.imageViewBluetoothOption;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.textViewText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast only after both children are found, so a non-ConstraintLayout
                // root raises ClassCastException and not the missing-view error.
                return new ItemBluetoothOptionBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemBluetoothOptionBinding inflate(LayoutInflater layoutInflater) {
        // The row is inflated with no parent and not attached, so the caller must place it in a
        // container.
        View viewInflate = layoutInflater.inflate(ResourceIds.isp_bluetooth_tools_ui_settings_item_bluetooth_option, null, false);
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
