/*
 * Binds the view tree of the activity_account_data layout to typed fields, so callers reach each
 * child view without their own lookups. A caller gets an instance either from inflate, which
 * inflates the layout and passes the result on, or from bind, given a view tree it already has.
 * bind looks up each required id beneath the root in a fixed order and fails on the first id it
 * cannot find. The constructor only stores references, and getRoot returns the ScrollView that was
 * passed in. Instances are never changed after construction.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.switchandes.AndesSwitch;
import com.quanerex.android.andesui.textview.AndesTextView;

/**
 * Holds one final reference per bound view; all are set once by the private constructor and none
 * is ever null, because bind throws before construction if any lookup fails.
 */
public final class ActivityAccountDataBinding implements ViewBinding {

    /**
     * The root of the bound tree, which is the same object passed to bind, cast to ScrollView, and
     * the value getRoot returns.
     */
    public final ScrollView rootView;

    public final AndesTextView accDataAccountTitle;

    public final AndesTextView accDataDescription;

    public final CardView accDataGmfTaxCard;

    public final AndesSwitch accDataGmfTaxCheck;

    public final ImageView accDataGmfTaxInfo;

    public final AndesTextView accDataGmfTaxSubtitle;

    public final AndesTextView accDataGmfTaxTitle;

    public final RecyclerView accDataList;

    public final AppCompatImageView accDataRegulatedBanner;

    public final ConstraintLayout clAccountDataContainer;

    public final ConstraintLayout clLimitsAction;

    public final CardView cvLimits;

    /**
     * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
     * references, so callers can show or hide a set of items in one call.
     */
    public final Group groupContainerItems;

    public final ImageView ivIconGoLimits;

    public final AndesTextView tvDescriptionLimits;

    public final AndesTextView tvGoLimits;

    public final AndesTextView tvTitleLimits;

    public final View viewDividerAccountData;

    /**
     * Private, so bind is the only way to build an instance. The constructor does no lookup or
     * check of its own and only copies the references it is given.
     */
    private ActivityAccountDataBinding(final ScrollView rootView, final AndesTextView accDataAccountTitle,
        final CardView accDataContainer, final AndesTextView accDataDescription, final CardView accDataGmfTaxCard,
        final AndesSwitch accDataGmfTaxCheck, final ImageView accDataGmfTaxInfo,
        final AndesTextView accDataGmfTaxSubtitle, final AndesTextView accDataGmfTaxTitle,
        final RecyclerView accDataList, final AppCompatImageView accDataRegulatedBanner,
        final ConstraintLayout clAccountDataContainer, final ConstraintLayout clLimitsAction,
        final ConstraintLayout clLimitsCard, final CardView cvLimits, final Group groupContainerItems,
        final ImageView ivIconGoLimits, final AndesTextView tvDescriptionLimits, final AndesTextView tvGoLimits,
        final AndesTextView tvTitleLimits, final View viewDividerAccountData) {
        this.rootView = rootView;
        this.accDataAccountTitle = accDataAccountTitle;
        this.accDataDescription = accDataDescription;
        this.accDataGmfTaxCard = accDataGmfTaxCard;
        this.accDataGmfTaxCheck = accDataGmfTaxCheck;
        this.accDataGmfTaxInfo = accDataGmfTaxInfo;
        this.accDataGmfTaxSubtitle = accDataGmfTaxSubtitle;
        this.accDataGmfTaxTitle = accDataGmfTaxTitle;
        this.accDataList = accDataList;
        this.accDataRegulatedBanner = accDataRegulatedBanner;
        this.clAccountDataContainer = clAccountDataContainer;
        this.clLimitsAction = clLimitsAction;
        this.cvLimits = cvLimits;
        this.groupContainerItems = groupContainerItems;
        this.ivIconGoLimits = ivIconGoLimits;
        this.tvDescriptionLimits = tvDescriptionLimits;
        this.tvGoLimits = tvGoLimits;
        this.tvTitleLimits = tvTitleLimits;
        this.viewDividerAccountData = viewDividerAccountData;
    }

    /**
     * Throws NullPointerException naming the first missing id rather than returning a partly
     * filled binding. A lookup that finds a view of a different class fails with
     * ClassCastException instead.
     */
    public static ActivityAccountDataBinding bind(final View rootView) {
        int id;
        // The labeled block gives every failed check one shared exit. A null result skips the rest
        // of the nested ifs and falls out of the block with id still holding the id that failed.
        // Only full success returns from inside the block.
        missingId: {
            // Each id is assigned before its lookup. That order is what lets the code after the
            // block report the right id, so new lookups must keep the same pattern.
            id = com.quanerex.android.da_management.R.id.acc_data_account_title;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. The result type is inferred from this variable, so a view of another
            // class with this id throws ClassCastException here.
            AndesTextView accDataAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (accDataAccountTitle != null) {
                // The layout must contain this id as well, even though no field keeps this view. A
                // missing view here still fails bind.
                id = com.quanerex.android.da_management.R.id.acc_data_container;
                CardView accDataContainer = ViewBindings.findChildViewById(rootView, id);
                if (accDataContainer != null) {
                    id = com.quanerex.android.da_management.R.id.acc_data_description;
                    AndesTextView accDataDescription = ViewBindings.findChildViewById(rootView, id);
                    if (accDataDescription != null) {
                        id = com.quanerex.android.da_management.R.id.acc_data_gmf_tax_card;
                        CardView accDataGmfTaxCard = ViewBindings.findChildViewById(rootView, id);
                        if (accDataGmfTaxCard != null) {
                            id = com.quanerex.android.da_management.R.id.acc_data_gmf_tax_check;
                            AndesSwitch accDataGmfTaxCheck = ViewBindings.findChildViewById(rootView, id);
                            if (accDataGmfTaxCheck != null) {
                                id = com.quanerex.android.da_management.R.id.acc_data_gmf_tax_info;
                                ImageView accDataGmfTaxInfo = ViewBindings.findChildViewById(rootView, id);
                                if (accDataGmfTaxInfo != null) {
                                    id = com.quanerex.android.da_management.R.id.acc_data_gmf_tax_subtitle;
                                    AndesTextView accDataGmfTaxSubtitle = ViewBindings.findChildViewById(rootView, id);
                                    if (accDataGmfTaxSubtitle != null) {
                                        id = com.quanerex.android.da_management.R.id.acc_data_gmf_tax_title;
                                        AndesTextView accDataGmfTaxTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (accDataGmfTaxTitle != null) {
                                            id = com.quanerex.android.da_management.R.id.acc_data_list;
                                            RecyclerView accDataList = ViewBindings.findChildViewById(rootView, id);
                                            if (accDataList != null) {
                                                id = com.quanerex.android.da_management.R.id.acc_data_regulated_banner;
                                                AppCompatImageView accDataRegulatedBanner = ViewBindings.findChildViewById(rootView, id);
                                                if (accDataRegulatedBanner != null) {
                                                    id = com.quanerex.android.da_management.R.id.cl_account_data_container;
                                                    ConstraintLayout clAccountDataContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (clAccountDataContainer != null) {
                                                        id = com.quanerex.android.da_management.R.id.cl_limits_action;
                                                        ConstraintLayout clLimitsAction = ViewBindings.findChildViewById(rootView, id);
                                                        if (clLimitsAction != null) {
                                                            // As with acc_data_container, this id must be
                                                            // present for bind to succeed, although no field
                                                            // keeps it.
                                                            id = com.quanerex.android.da_management.R.id.cl_limits_card;
                                                            ConstraintLayout clLimitsCard = ViewBindings.findChildViewById(rootView, id);
                                                            if (clLimitsCard != null) {
                                                                id = com.quanerex.android.da_management.R.id.cv_limits;
                                                                CardView cvLimits = ViewBindings.findChildViewById(rootView, id);
                                                                if (cvLimits != null) {
                                                                    id = com.quanerex.android.da_management.R.id.group_container_items;
                                                                    Group groupContainerItems = ViewBindings.findChildViewById(rootView, id);
                                                                    if (groupContainerItems != null) {
                                                                        id = com.quanerex.android.da_management.R.id.iv_icon_go_limits;
                                                                        ImageView ivIconGoLimits = ViewBindings.findChildViewById(rootView, id);
                                                                        if (ivIconGoLimits != null) {
                                                                            id = com.quanerex.android.da_management.R.id.tv_description_limits;
                                                                            AndesTextView tvDescriptionLimits = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvDescriptionLimits != null) {
                                                                                id = com.quanerex.android.da_management.R.id.tv_go_limits;
                                                                                AndesTextView tvGoLimits = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvGoLimits != null) {
                                                                                    id = com.quanerex.android.da_management.R.id.tv_title_limits;
                                                                                    AndesTextView tvTitleLimits = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTitleLimits != null) {
                                                                                        id = com.quanerex.android.da_management.R.id.view_divider_account_data;
                                                                                        View viewDividerAccountData = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (viewDividerAccountData != null) {
                                                                                            // This line is reached only after all 20 lookups
                                                                                            // have found a view. The cast needs the root itself
                                                                                            // to be a ScrollView, otherwise ClassCastException
                                                                                            // is thrown here. Arguments are positional, and
                                                                                            // several share a type, so reordering them would
                                                                                            // compile yet bind the wrong views.
                                                                                            return new ActivityAccountDataBinding((ScrollView) rootView,
                                                                                                accDataAccountTitle, accDataContainer, accDataDescription,
                                                                                                accDataGmfTaxCard, accDataGmfTaxCheck, accDataGmfTaxInfo,
                                                                                                accDataGmfTaxSubtitle, accDataGmfTaxTitle, accDataList,
                                                                                                accDataRegulatedBanner, clAccountDataContainer, clLimitsAction,
                                                                                                clLimitsCard, cvLimits, groupContainerItems, ivIconGoLimits,
                                                                                                tvDescriptionLimits, tvGoLimits, tvTitleLimits,
                                                                                                viewDividerAccountData);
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
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // name, for example "<package>:id/acc_data_list" when the RecyclerView is the first view
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // When several views are absent, only the first in lookup order is reported. For example,
        // with both acc_data_description and cv_limits missing, the message names
        // acc_data_description.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates a fresh tree for the layout and binds it. Any missing id surfaces here as the same
     * exception bind throws.
     */
    public static ActivityAccountDataBinding inflate(final LayoutInflater inflater) {
        // A null parent with attachToRoot false means the tree is not attached anywhere, and the
        // layout's root parameters are not resolved against a parent. The caller must attach
        // getRoot itself, for example through setContentView.
        return bind(inflater.inflate(com.quanerex.android.da_management.R.layout.activity_account_data, null, false));
    }

    /**
     * Returns the stored ScrollView, which is the object to hand to the host as its content view.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
