/*
 * Gives typed access to one Bluetooth device row, a ConstraintLayout holding an options icon, a
 * state icon, a progress bar and two text lines. inflate creates a detached row and passes it to
 * bind. bind resolves the five children in order and throws NullPointerException naming the first
 * missing ID. getRoot returns the row.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds;
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ViewIds;

public final class ItemBluetoothDeviceBinding implements ViewBinding {
    public final ImageView imageViewBluetoothOptions;
    public final ImageView imageViewBluetoothState;
    public final ProgressBar progressIndicator;
    public final ConstraintLayout rootLayout;
    public final TextView textViewPrimaryText;
    public final TextView textViewSecondaryText;

    private ItemBluetoothDeviceBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ProgressBar progressBar, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.imageViewBluetoothOptions = imageView;
        this.imageViewBluetoothState = imageView2;
        this.progressIndicator = progressBar;
        this.textViewPrimaryText = textView;
        this.textViewSecondaryText = textView2;
    }

    /**
     * The row root is cast to ConstraintLayout only after all five children are found, so
     * missing-view errors are reported before any wrong root type.
     */
    public static ItemBluetoothDeviceBinding bind(View view) {
        // id always holds the ID being looked up, so if a later lookup such as
        // textViewSecondaryText fails, the exception names that ID and not an earlier one.
        int id = ViewIds.imageViewBluetoothOptions;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = ViewIds.imageViewBluetoothState;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                id = ViewIds.progressIndicator;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (progressBar != null) {
                    id = ViewIds.textViewPrimaryText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = ViewIds.textViewSecondaryText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // A binding is built only when every lookup is non-null, so no field
                            // of a returned binding holds null.
                            return new ItemBluetoothDeviceBinding((ConstraintLayout) view, imageView, imageView2, progressBar, textView, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemBluetoothDeviceBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means layout parameters tied to a parent are not applied while inflating.
        // The caller is expected to attach the row, for example as a list item.
        View viewInflate = layoutInflater.inflate(ResourceIds.isp_bluetooth_tools_ui_settings_item_bluetooth_device, null, false);
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
