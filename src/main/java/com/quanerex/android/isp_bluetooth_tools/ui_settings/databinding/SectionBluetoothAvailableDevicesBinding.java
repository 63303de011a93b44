/*
 * Gives typed access to one device-list section, used both on its own and as the two sections of
 * the settings screen. inflate builds the section detached and passes it to bind. bind finds the
 * search button, progress indicator, recycler view and title, and throws NullPointerException
 * naming the first missing ID. getRoot returns the section's root layout.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds;
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ViewIds;

public final class SectionBluetoothAvailableDevicesBinding implements ViewBinding {
    public final AndesButton buttonSearchOthers;
    /**
     * Holds the same ConstraintLayout object as rootLayout, because bind passes the root view for
     * both.
     */
    public final ConstraintLayout containerLayout;
    public final AndesProgressIndicatorIndeterminate progressIndicator;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView textViewTitle;

    private SectionBluetoothAvailableDevicesBinding(ConstraintLayout constraintLayout, AndesButton andesButton, ConstraintLayout constraintLayout2, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, RecyclerView recyclerView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.buttonSearchOthers = andesButton;
        this.containerLayout = constraintLayout2;
        this.progressIndicator = andesProgressIndicatorIndeterminate;
        this.recyclerView = recyclerView;
        this.textViewTitle = textView;
    }

    /**
     * The view given here is the section's own root, so the lookups stay inside this section's
     * subtree.
     */
    public static SectionBluetoothAvailableDevicesBinding bind(View view) {
        int id = ViewIds.buttonSearchOthers;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (andesButton != null) {
            // The cast happens only after the button is found, so a missing button is reported
            // before a wrong root type.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            // id is updated before each lookup, so if the recycler view is missing the exception
            // names ViewIds.recyclerView.
            id = ViewIds.progressIndicator;
            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
            if (andesProgressIndicatorIndeterminate != null) {
                id = ViewIds.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = ViewIds.textViewTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // The constraintLayout argument is passed twice, filling both rootLayout
                        // and containerLayout.
                        return new SectionBluetoothAvailableDevicesBinding(constraintLayout, andesButton, constraintLayout, andesProgressIndicatorIndeterminate, recyclerView, textView);
                    }
                }
            }
        }
        // Reached only when one of the four child lookups returned null. The message gives that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SectionBluetoothAvailableDevicesBinding inflate(LayoutInflater layoutInflater) {
        // The section is inflated with a null parent and left unattached, unlike the copies the
        // settings screen binds from its own inflated layout.
        View viewInflate = layoutInflater.inflate(ResourceIds.isp_bluetooth_tools_ui_settings_section_bluetooth_available_devices, null, false);
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
