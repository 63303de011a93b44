/*
 * Gives typed access to the Bluetooth settings screen, a layout rooted at a ConstraintLayout.
 * inflate builds the layout with no parent and hands it to bind. bind resolves thirteen child
 * views in a fixed order, binds the available-devices and paired-devices sections through
 * SectionBluetoothAvailableDevicesBinding, and throws NullPointerException naming the first ID it
 * cannot find. The finished object keeps the root and the bottom sheet, back arrow, both sections,
 * scroll container, switch, separator and shadow views. getRoot returns the root.
 */
package com.quanerex.android.isp_bluetooth_tools.ui_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.andesui.card.AndesCard;
import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ResourceIds;
import com.quanerex.android.isp_bluetooth_tools.ui_settings.ViewIds;

public final class FragmentBluetoothSettingsBinding implements ViewBinding {
    public final AndesBottomSheet bottomSheet;
    public final ImageView imageViewBackArrow;
    /**
     * Both section fields share one binding class, but each is bound to its own included subtree,
     * so their buttons, progress indicators and recycler views are separate view instances.
     */
    public final SectionBluetoothAvailableDevicesBinding layoutAvailableDevices;
    public final SectionBluetoothAvailableDevicesBinding layoutPairedDevices;
    public final NestedScrollView nestedScroll;
    public final ConstraintLayout rootLayout;
    public final AndesSwitch switchUseBluetooth;
    public final View viewSeparator;
    public final View viewShadow;

    /**
     * Takes every view bind resolved, in lookup order after the root, and stores the subset that
     * the public fields expose.
     */
    private FragmentBluetoothSettingsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AndesBottomSheet andesBottomSheet, ImageView imageView, SectionBluetoothAvailableDevicesBinding sectionBluetoothAvailableDevicesBinding, SectionBluetoothAvailableDevicesBinding sectionBluetoothAvailableDevicesBinding2, NestedScrollView nestedScrollView, AndesCard andesCard, AndesCard andesCard2, AndesSwitch andesSwitch, TextView textView, TextView textView2, View view, View view2) {
        this.rootLayout = constraintLayout;
        this.bottomSheet = andesBottomSheet;
        this.imageViewBackArrow = imageView;
        this.layoutAvailableDevices = sectionBluetoothAvailableDevicesBinding;
        this.layoutPairedDevices = sectionBluetoothAvailableDevicesBinding2;
        this.nestedScroll = nestedScrollView;
        this.switchUseBluetooth = andesSwitch;
        this.viewSeparator = view;
        this.viewShadow = view2;
    }

    /**
     * Each required view must be present for a binding to be returned. The nesting means a lookup
     * runs only after every earlier one has succeeded.
     */
    public static FragmentBluetoothSettingsBinding bind(View view) {
        // The root is cast before any lookup, so a layout whose root is not a ConstraintLayout
        // fails with ClassCastException before any missing-ID check.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned just before each lookup, so when one returns null it still holds that
        // failing ID for the message at the end. For example, if viewSeparator is missing, every
        // earlier branch passes, id equals ViewIds.viewSeparator, and that name is reported.
        int id = ViewIds.bluetooth_state_section;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout2 != null) {
            id = ViewIds.bottomSheetBluetoothOptions;
            AndesBottomSheet andesBottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(view, id);
            if (andesBottomSheet != null) {
                id = ViewIds.imageViewBackArrow;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = ViewIds.layoutAvailableDevices;
                    View availableDevicesView = ViewBindings.findChildViewById(view, id);
                    if (availableDevicesView != null) {
                        // The section's own bind runs as soon as its container is found. If the
                        // included layout lacks one of its children, that inner
                        // NullPointerException escapes here, naming the inner ID rather than
                        // layoutAvailableDevices.
                        SectionBluetoothAvailableDevicesBinding availableDevicesBinding = SectionBluetoothAvailableDevicesBinding.bind(availableDevicesView);
                        id = ViewIds.layoutPairedDevices;
                        View pairedDevicesView = ViewBindings.findChildViewById(view, id);
                        if (pairedDevicesView != null) {
                            // Same handling as the available-devices section. An error inside this
                            // subtree also propagates before the remaining outer lookups run.
                            SectionBluetoothAvailableDevicesBinding pairedDevicesBinding = SectionBluetoothAvailableDevicesBinding.bind(pairedDevicesView);
                            id = ViewIds.nestedScroll;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                            if (nestedScrollView != null) {
                                id = ViewIds.point_smartposAndescard;
                                AndesCard andesCard = (AndesCard) ViewBindings.findChildViewById(view, id);
                                if (andesCard != null) {
                                    id = ViewIds.point_smartpos_card_view_section;
                                    AndesCard andesCard2 = (AndesCard) ViewBindings.findChildViewById(view, id);
                                    if (andesCard2 != null) {
                                        id = ViewIds.switchUseBluetooth;
                                        AndesSwitch andesSwitch = (AndesSwitch) ViewBindings.findChildViewById(view, id);
                                        if (andesSwitch != null) {
                                            id = ViewIds.textViewTitle;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView != null) {
                                                id = ViewIds.textViewUseBluetooth;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView2 != null) {
                                                    id = ViewIds.viewSeparator;
                                                    View separatorView = ViewBindings.findChildViewById(view, id);
                                                    if (separatorView != null) {
                                                        id = ViewIds.viewShadow;
                                                        View shadowView = ViewBindings.findChildViewById(view, id);
                                                        if (shadowView != null) {
                                                            // The root ConstraintLayout fills both of the first
                                                            // two constructor slots, and the other arguments
                                                            // follow the order of the lookups above.
                                                            return new FragmentBluetoothSettingsBinding(constraintLayout, constraintLayout, constraintLayout2, andesBottomSheet, imageView, availableDevicesBinding, pairedDevicesBinding, nestedScrollView, andesCard, andesCard2, andesSwitch, textView, textView2, separatorView, shadowView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a null lookup, and id then holds the ID that failed. Errors from
        // the nested section binds are thrown earlier and never reach this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentBluetoothSettingsBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the returned root is detached until
        // the caller adds it to a container.
        View viewInflate = layoutInflater.inflate(ResourceIds.isp_bluetooth_tools_ui_settings_fragment_bluetooth_settings, null, false);
        return bind(viewInflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootLayout;
    }
}
