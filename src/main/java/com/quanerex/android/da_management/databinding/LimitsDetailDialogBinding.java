/*
 * Binds the views of the limits-detail dialog layout to typed fields, so callers reach the asset
 * image, list, two buttons, title, subtitle and divider without their own lookups. inflate creates
 * the layout with no parent and hands its root to bind. bind finds each required child by id in a
 * fixed order and builds the object only if all seven are found. Otherwise it throws an exception
 * that names the first id it could not find.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.da_management.Layouts;

public final class LimitsDetailDialogBinding implements ViewBinding {
    public final ImageView assetImage;
    public final RecyclerView detailDialogList;
    public final AndesButton primaryButton;
    public final AndesButton secondaryButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View divider;
    /**
     * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of any
     * other type fails with ClassCastException, and only after every child lookup has succeeded.
     */
    public final ConstraintLayout rootView;

    private LimitsDetailDialogBinding(ConstraintLayout rootView, ImageView assetImage, RecyclerView detailDialogList, AndesButton primaryButton, AndesButton secondaryButton, TextView subtitleText, TextView titleText, View divider) {
        this.rootView = rootView;
        this.assetImage = assetImage;
        this.detailDialogList = detailDialogList;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup runs only if the one before it found its view, so on failure id still holds the
     * id that came back null; for example, if the list is absent, id is detail_dialog_list and the
     * primary button is never looked up.
     */
    public static LimitsDetailDialogBinding bind(View rootView) {
        // Holds the id of the view being looked up, so the error names the missing one
        int id = com.quanerex.android.da_management.Ids.asset;
        ImageView assetImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (assetImage != null) {
            id = com.quanerex.android.da_management.Ids.detail_dialog_list;
            RecyclerView detailDialogList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (detailDialogList != null) {
                id = com.quanerex.android.da_management.Ids.detail_dialog_primary_button;
                AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = com.quanerex.android.da_management.Ids.detail_dialog_secondary_button;
                    AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        id = com.quanerex.android.da_management.Ids.detail_dialog_subtitle;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = com.quanerex.android.da_management.Ids.detail_dialog_title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = com.quanerex.android.da_management.Ids.divider;
                                View divider = ViewBindings.findChildViewById(rootView, id);
                                if (divider != null) {
                                    return new LimitsDetailDialogBinding((ConstraintLayout) rootView, assetImage, detailDialogList, primaryButton, secondaryButton, subtitleText, titleText, divider);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LimitsDetailDialogBinding inflate(LayoutInflater inflater) {
        // A null parent and a false attach flag mean the root gets no layout params from a
        // container and is not added to any view tree, so the caller must place it.
        return bind(inflater.inflate(Layouts.da_management_limits_detail_dialog, null, false));
    }
}
