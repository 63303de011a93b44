/*
 * Binds the saved readers settings layout. inflate builds it without a parent, and bind looks up
 * 17 required child ids in a fixed order under a root that must be a ConstraintLayout, throwing a
 * NullPointerException that names the first id not found. The found buttons, images, list and
 * texts go into public final fields, while ivGradientButton and mposFcuConstraintlayout are
 * required but not kept. Three fields are ConstraintLayout Groups, which let the caller switch the
 * visibility of several referenced views at once, and getRoot returns the root for display.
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

/**
 * Each field is assigned once, in the private constructor, from views bind found, so a binding
 * refers to the views of one inflated tree.
 */
public final class SavedReadersSettingsBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; the same object is also passed as the
     * mainLayout argument.
     */
    public final ConstraintLayout rootView;

    /**
     * AndesButton found by id btnBuyDevice, the first lookup bind makes; its absence fails before
     * the root is even cast.
     */
    public final AndesButton btnBuyDevice;

    public final AndesButton btnConnectAnotherReader;

    public final AndesButton btnConnectReader;

    public final AndesButton btnDeleteAllReaders;

    /**
     * Group found by id delete_device_container; a Group holds no children of its own, and setting
     * its visibility applies to the views it references in the enclosing ConstraintLayout.
     */
    public final Group deleteDeviceContainer;

    /**
     * Group found by id empty_devices_container; its visibility is applied to the views it
     * references.
     */
    public final Group emptyDevicesContainer;

    /**
     * Group found by id gpAddReader; like the other two Groups, it acts on the views it references
     * rather than on children.
     */
    public final Group gpAddReader;

    public final ImageView ivBackArrow;

    public final ImageView ivDeleteBtn;

    public final ImageView ivEmptyState;

    /**
     * RecyclerView found by id rvDeviceList; bind attaches no adapter, so the caller supplies one
     * before items appear.
     */
    public final RecyclerView rvDeviceList;

    /**
     * subtitle no saved readers
     */
    public final AndesTextView tvNoReadersConnectedSubtitle;

    /**
     * title no saved readers
     */
    public final AndesTextView tvNoReadersConnectedTitle;

    /**
     * toolbar done action
     */
    public final AndesTextView tvToolbarDone;

    /**
     * toolbar title
     */
    public final AndesTextView tvToolbarTitle;

    /**
     * Only bind calls this constructor. mainLayout, ivGradientButton and mposFcuConstraintlayout
     * are accepted but not stored, and the four AndesButton and four AndesTextView parameters
     * share types, so the argument order in bind must match exactly or views land in the wrong
     * fields.
     */
    private SavedReadersSettingsBinding(ConstraintLayout rootView, AndesButton btnBuyDevice, AndesButton btnConnectAnotherReader, AndesButton btnConnectReader, AndesButton btnDeleteAllReaders, ConstraintLayout mainLayout, Group deleteDeviceContainer, Group emptyDevicesContainer, Group gpAddReader, ImageView ivBackArrow, ImageView ivDeleteBtn, ImageView ivEmptyState, ImageView ivGradientButton, ConstraintLayout mposFcuConstraintlayout, RecyclerView rvDeviceList, AndesTextView tvNoReadersConnectedSubtitle, AndesTextView tvNoReadersConnectedTitle, AndesTextView tvToolbarDone, AndesTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.btnBuyDevice = btnBuyDevice;
        this.btnConnectAnotherReader = btnConnectAnotherReader;
        this.btnConnectReader = btnConnectReader;
        this.btnDeleteAllReaders = btnDeleteAllReaders;
        this.deleteDeviceContainer = deleteDeviceContainer;
        this.emptyDevicesContainer = emptyDevicesContainer;
        this.gpAddReader = gpAddReader;
        this.ivBackArrow = ivBackArrow;
        this.ivDeleteBtn = ivDeleteBtn;
        this.ivEmptyState = ivEmptyState;
        this.rvDeviceList = rvDeviceList;
        this.tvNoReadersConnectedSubtitle = tvNoReadersConnectedSubtitle;
        this.tvNoReadersConnectedTitle = tvNoReadersConnectedTitle;
        this.tvToolbarDone = tvToolbarDone;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * creates the SavedReadersSettingsBinding
     * @param layoutInflater inflates the layout
     * @return SavedReadersSettingsBinding
     */
    public static SavedReadersSettingsBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the root unattached, so the caller must
        // add getRoot() to a window or parent.
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_saved_readers_settings, null, false));
    }

    /**
     * binds the SavedReadersSettingsBinding
     * @param view root view of the inflated layout
     * @return SavedReadersSettingsBinding
     */
    public static SavedReadersSettingsBinding bind(View view) {
        // id always holds the id being looked up, so the throw at the end reports the one that
        // failed.
        int id = FcuIdRes.btnBuyDevice;

        AndesButton btnBuyDevice = (AndesButton) ViewBindings.findChildViewById(view, id);

        if (btnBuyDevice != null) {

            id = FcuIdRes.btnConnectAnotherReader;

            AndesButton btnConnectAnotherReader = (AndesButton) ViewBindings.findChildViewById(view, id);

            if (btnConnectAnotherReader != null) {

                id = FcuIdRes.btnConnectReader;

                AndesButton btnConnectReader = (AndesButton) ViewBindings.findChildViewById(view, id);

                if (btnConnectReader != null) {

                    id = FcuIdRes.btnDeleteAllReaders;

                    AndesButton btnDeleteAllReaders = (AndesButton) ViewBindings.findChildViewById(view, id);

                    if (btnDeleteAllReaders != null) {

                        // The root is cast only after the four button lookups succeed; a root of
                        // another class throws ClassCastException here, before the Group lookups
                        // run.
                        ConstraintLayout mainLayout = (ConstraintLayout) view;

                        id = FcuIdRes.delete_device_container;

                        // Group casts follow the same pattern: a null result passes the cast, and
                        // a view of another class throws ClassCastException.
                        Group deleteDeviceContainer = (Group) ViewBindings.findChildViewById(view, id);

                        if (deleteDeviceContainer != null) {

                            id = FcuIdRes.empty_devices_container;

                            Group emptyDevicesContainer = (Group) ViewBindings.findChildViewById(view, id);

                            if (emptyDevicesContainer != null) {

                                id = FcuIdRes.gpAddReader;

                                Group gpAddReader = (Group) ViewBindings.findChildViewById(view, id);

                                if (gpAddReader != null) {

                                    id = FcuIdRes.ivBackArrow;

                                    ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(view, id);

                                    if (ivBackArrow != null) {

                                        id = FcuIdRes.ivDeleteBtn;

                                        ImageView ivDeleteBtn = (ImageView) ViewBindings.findChildViewById(view, id);

                                        if (ivDeleteBtn != null) {

                                            id = FcuIdRes.ivEmptyState;

                                            ImageView ivEmptyState = (ImageView) ViewBindings.findChildViewById(view, id);

                                            if (ivEmptyState != null) {

                                                id = FcuIdRes.ivGradientButton;

                                                // ivGradientButton must exist for bind to succeed,
                                                // although no field keeps it.
                                                ImageView ivGradientButton = (ImageView) ViewBindings.findChildViewById(view, id);

                                                if (ivGradientButton != null) {

                                                    id = FcuIdRes.mpos_fcuConstraintlayout;

                                                    // mposFcuConstraintlayout is a ConstraintLayout
                                                    // found beneath the root by id; it is required but
                                                    // not kept.
                                                    ConstraintLayout mposFcuConstraintlayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);

                                                    if (mposFcuConstraintlayout != null) {

                                                        id = FcuIdRes.rvDeviceList;

                                                        RecyclerView rvDeviceList = (RecyclerView) ViewBindings.findChildViewById(view, id);

                                                        if (rvDeviceList != null) {

                                                            id = FcuIdRes.tvNoReadersConnectedSubtitle;

                                                            AndesTextView tvNoReadersConnectedSubtitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                            if (tvNoReadersConnectedSubtitle != null) {

                                                                id = FcuIdRes.tvNoReadersConnectedTitle;

                                                                AndesTextView tvNoReadersConnectedTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                if (tvNoReadersConnectedTitle != null) {

                                                                    id = FcuIdRes.tvToolbarDone;

                                                                    AndesTextView tvToolbarDone = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                    if (tvToolbarDone != null) {

                                                                        id = FcuIdRes.tvToolbarTitle;

                                                                        AndesTextView tvToolbarTitle = (AndesTextView) ViewBindings.findChildViewById(view, id);

                                                                        // tvToolbarTitle is the 17th and last lookup, so
                                                                        // reaching the return means every required id was
                                                                        // found.
                                                                        if (tvToolbarTitle != null) {

                                                                            // mainLayout fills both the rootView and mainLayout
                                                                            // parameters; the remaining arguments follow the
                                                                            // constructor's order one for one.
                                                                            return new SavedReadersSettingsBinding(mainLayout, btnBuyDevice, btnConnectAnotherReader, btnConnectReader, btnDeleteAllReaders, mainLayout, deleteDeviceContainer, emptyDevicesContainer, gpAddReader, ivBackArrow, ivDeleteBtn, ivEmptyState, ivGradientButton, mposFcuConstraintlayout, rvDeviceList, tvNoReadersConnectedSubtitle, tvNoReadersConnectedTitle, tvToolbarDone, tvToolbarTitle);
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
        // For example, if ivEmptyState is missing, id equals FcuIdRes.ivEmptyState here, the
        // lookups after it are skipped, and the message ends with that id's package:type/entry
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * getter of constraint root view
     * @return View
     */
    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root the binding was built from.
        return this.rootView;
    }
}
