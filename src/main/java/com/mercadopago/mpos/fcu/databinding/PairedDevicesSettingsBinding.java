/*
 * Wraps the inflated paired-devices settings screen and exposes its toolbar, buttons, empty-state
 * views, device list and three visibility groups as typed fields. inflate creates the tree without
 * a parent and hands it to bind. bind checks sixteen child ids in a fixed order and throws on the
 * first one missing, so a returned binding has every field non-null. Callers switch between the
 * add, delete and empty states through the groups and fill deviceList. The root is cast to
 * ConstraintLayout partway through the checks, which affects which exception a bad layout
 * produces.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class PairedDevicesSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView actionBarDelete;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, so one
     * call shows or hides the whole add-device block.
     */
    public final Group addDeviceContainer;

    public final ImageView arrowBack;

    public final AndesButton buyDeviceButton;

    public final AndesButton connectDeviceButton;

    public final AndesButton connectOtherDeviceButton;

    public final AndesButton deleteAllDevices;

    /**
     * Like addDeviceContainer, this Group controls visibility for the views it references, here
     * the delete-mode controls.
     */
    public final Group deleteDeviceContainer;

    /**
     * Group for the empty-state views. noPairedDevicesImage, noPairedDevicesTitle and
     * noPairedDevicesSubtitle are also exposed on their own for setting content.
     */
    public final Group emptyDevicesContainer;

    public final ImageView noPairedDevicesImage;

    public final AndesTextView noPairedDevicesSubtitle;

    public final AndesTextView noPairedDevicesTitle;

    /**
     * The list of paired devices. The binding only locates it, so adapter and layout manager setup
     * is left to the caller.
     */
    public final RecyclerView deviceList;

    public final AndesTextView toolbarDone;

    public final AndesTextView toolbarTitle;

    /**
     * Private, so every instance comes from bind after all required lookups have succeeded.
     */
    private PairedDevicesSettingsBinding(ConstraintLayout rootView, ImageView actionBarDelete,
                                         Group addDeviceContainer, ImageView arrowBack,
                                         AndesButton buyDeviceButton, AndesButton connectDeviceButton,
                                         AndesButton connectOtherDeviceButton, AndesButton deleteAllDevices,
                                         Group deleteDeviceContainer, Group emptyDevicesContainer,
                                         ImageView gradientBottom, ConstraintLayout rootLayout,
                                         ConstraintLayout mposFcuConstraintLayout,
                                         ImageView noPairedDevicesImage,
                                         AndesTextView noPairedDevicesSubtitle,
                                         AndesTextView noPairedDevicesTitle,
                                         RecyclerView deviceList,
                                         AndesTextView toolbarDone,
                                         AndesTextView toolbarTitle) {
        this.rootView = rootView;
        this.actionBarDelete = actionBarDelete;
        this.addDeviceContainer = addDeviceContainer;
        this.arrowBack = arrowBack;
        this.buyDeviceButton = buyDeviceButton;
        this.connectDeviceButton = connectDeviceButton;
        this.connectOtherDeviceButton = connectOtherDeviceButton;
        this.deleteAllDevices = deleteAllDevices;
        this.deleteDeviceContainer = deleteDeviceContainer;
        this.emptyDevicesContainer = emptyDevicesContainer;
        this.noPairedDevicesImage = noPairedDevicesImage;
        this.noPairedDevicesSubtitle = noPairedDevicesSubtitle;
        this.noPairedDevicesTitle = noPairedDevicesTitle;
        this.deviceList = deviceList;
        this.toolbarDone = toolbarDone;
        this.toolbarTitle = toolbarTitle;
    }

    public static PairedDevicesSettingsBinding bind(View rootView) {
        // Holds the id of the lookup in progress. When a check fails, control drops straight to
        // the throw with that id. For example, if everything up to delete_all_devices is found but
        // delete_device_container is not, the message names delete_device_container.
        int id;
        id = FcuIdRes.action_bar_delete;
        ImageView actionBarDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (actionBarDelete != null) {
            id = FcuIdRes.add_device_container;
            Group addDeviceContainer = (Group) ViewBindings.findChildViewById(rootView, id);
            if (addDeviceContainer != null) {
                id = FcuIdRes.arrow_back;
                ImageView arrowBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (arrowBack != null) {
                    id = FcuIdRes.buy_device_button;
                    AndesButton buyDeviceButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (buyDeviceButton != null) {
                        id = FcuIdRes.connect_device_button;
                        AndesButton connectDeviceButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                        if (connectDeviceButton != null) {
                            id = FcuIdRes.connect_other_device_button;
                            AndesButton connectOtherDeviceButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                            if (connectOtherDeviceButton != null) {
                                id = FcuIdRes.delete_all_devices;
                                AndesButton deleteAllDevices = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                                if (deleteAllDevices != null) {
                                    id = FcuIdRes.delete_device_container;
                                    Group deleteDeviceContainer = (Group) ViewBindings.findChildViewById(rootView, id);
                                    if (deleteDeviceContainer != null) {
                                        id = FcuIdRes.empty_devices_container;
                                        Group emptyDevicesContainer = (Group) ViewBindings.findChildViewById(rootView, id);
                                        if (emptyDevicesContainer != null) {
                                            // gradient_bottom is required even though no field
                                            // keeps it, so a layout without it cannot be bound.
                                            id = FcuIdRes.gradient_bottom;
                                            ImageView gradientBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (gradientBottom != null) {
                                                // The cast runs here, after ten lookups and before
                                                // the remaining ones. A root that is not a
                                                // ConstraintLayout throws NullPointerException if an
                                                // earlier view is missing. If those ten are all
                                                // present, it throws ClassCastException here.
                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                // The inner layout is checked for presence like the
                                                // other required views. A layout without it fails at
                                                // this step.
                                                id = FcuIdRes.mpos_fcuConstraintlayout;
                                                ConstraintLayout mposFcuConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (mposFcuConstraintLayout != null) {
                                                    id = FcuIdRes.no_paired_devices_image;
                                                    ImageView noPairedDevicesImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (noPairedDevicesImage != null) {
                                                        id = FcuIdRes.no_paired_devices_subtitle;
                                                        AndesTextView noPairedDevicesSubtitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (noPairedDevicesSubtitle != null) {
                                                            id = FcuIdRes.no_paired_devices_title;
                                                            AndesTextView noPairedDevicesTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (noPairedDevicesTitle != null) {
                                                                // The device list is looked up after all the
                                                                // empty-state views, so a missing list is only
                                                                // reported once those have been found.
                                                                id = FcuIdRes.rvDeviceList;
                                                                RecyclerView deviceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (deviceList != null) {
                                                                    id = FcuIdRes.tv_toolbar_done;
                                                                    AndesTextView toolbarDone = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (toolbarDone != null) {
                                                                        id = FcuIdRes.tv_toolbar_title;
                                                                        AndesTextView toolbarTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (toolbarTitle != null) {
                                                                            // rootLayout is passed both as the root and as a
                                                                            // separate layout argument. Both refer to the same
                                                                            // view that was passed into bind.
                                                                            return new PairedDevicesSettingsBinding(rootLayout, actionBarDelete, addDeviceContainer, arrowBack, buyDeviceButton, connectDeviceButton, connectOtherDeviceButton, deleteAllDevices, deleteDeviceContainer, emptyDevicesContainer, gradientBottom, rootLayout, mposFcuConstraintLayout, noPairedDevicesImage, noPairedDevicesSubtitle, noPairedDevicesTitle, deviceList, toolbarDone, toolbarTitle);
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
                    }
                }
            }
        }
        // Reached only when one of the sixteen null checks fails. getResourceName turns that id
        // into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static PairedDevicesSettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree whose root layout_
        // attributes are ignored until the caller adds getRoot.
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_ideal_paired_devices_settings, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
