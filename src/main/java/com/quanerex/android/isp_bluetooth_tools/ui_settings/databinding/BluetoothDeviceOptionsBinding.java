/*
 * Gives typed access to a layout whose root is a FrameLayout holding one RecyclerView. inflate
 * builds the layout with no parent and passes it to bind. bind finds the RecyclerView by ID and
 * throws at once if it is absent. getRoot returns the frame.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds;
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ViewIds;

public final class BluetoothDeviceOptionsBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;

    private BluetoothDeviceOptionsBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootLayout = frameLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * The root is cast to FrameLayout without a check, so a layout with a different root type
     * fails with ClassCastException once the RecyclerView is found.
     */
    public static BluetoothDeviceOptionsBinding bind(View view) {
        int id = ViewIds.bottom_sheet_link_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new BluetoothDeviceOptionsBinding((FrameLayout) view, recyclerView);
        }
        // The message ends with the full resource name of the missing ID, so the exception names
        // the view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static BluetoothDeviceOptionsBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached, which
        // the caller must add to a container itself.
        View viewInflate = layoutInflater.inflate(ResourceIds.isp_bluetooth_tools_ui_settings_fragment_bluetooth_device_options, null, false);
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
