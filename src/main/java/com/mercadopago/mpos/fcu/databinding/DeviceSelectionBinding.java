/*
 * Wraps the device-selection screen's view tree and exposes its title text and device chooser grid
 * as typed fields. inflate builds the tree from the layout without attaching it to a parent and
 * hands it to bind. bind looks up both required children by ID and either returns the binding or
 * throws naming the missing ID. The root is cast to ConstraintLayout, so the layout's top-level
 * element must be one.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.android.point_ui.components.devicechooser.grid.adapter.DeviceGridChooserView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class DeviceSelectionBinding implements ViewBinding {
    public final DeviceGridChooserView deviceChooser;
    public final ConstraintLayout root;
    public final AndesTextView title;

    private DeviceSelectionBinding(ConstraintLayout root, AndesTextView title, DeviceGridChooserView deviceChooser) {
        this.root = root;
        this.title = title;
        this.deviceChooser = deviceChooser;
    }

    /**
     * `id` is overwritten just before each lookup, so when a lookup returns null it still holds
     * that ID for the error message. The nested ifs stop at the first null: if the title is
     * missing, the chooser is never searched.
     */
    public static DeviceSelectionBinding bind(View rootView) {
        int id = FcuIdRes.chooser_device_title;
        AndesTextView title = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = FcuIdRes.deviceChooser;
            DeviceGridChooserView deviceChooser = (DeviceGridChooserView) ViewBindings.findChildViewById(rootView, id);
            if (deviceChooser != null) {
                return new DeviceSelectionBinding((ConstraintLayout) rootView, title, deviceChooser);
            }
        }
        // Reached only after a failed lookup. getResourceName turns the numeric ID back into its
        // resource name, so a missing chooser yields a message naming deviceChooser instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DeviceSelectionBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated tree detached, so the caller
        // must attach getRoot() itself, for example through setContentView.
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_device_selection, null, false));
    }

    @Override // ViewBinding
    public final View getRoot() {
        return root;
    }
}
