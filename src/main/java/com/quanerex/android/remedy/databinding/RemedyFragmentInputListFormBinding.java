/*
 * Binds the list-form layout: a header, a list recycler, an add-item row and a button area.
 * inflate expands the layout without a parent and passes it to bind. bind resolves nine children
 * by resource ID in a fixed order and stops at the first one that is missing. Some looked-up views
 * are not exposed as fields, but they must still exist for binding to succeed. getRoot returns the
 * root ConstraintLayout that bind was given.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentInputListFormBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView addItemAction;

    public final ImageView addItemIcon;

    public final View buttonDivider;

    public final AndesButton primaryButton;

    public final HeaderBinding header;

    public final RecyclerView listRecycler;

    private RemedyFragmentInputListFormBinding(ConstraintLayout rootView, TextView addItemAction, ImageView addItemIcon, View buttonDivider, AndesButton primaryButton, AndesButton secondaryButton, AndesButton tertiaryButton, ConstraintLayout buttonsContainer, HeaderBinding header, RecyclerView listRecycler) {
        this.rootView = rootView;
        this.addItemAction = addItemAction;
        this.addItemIcon = addItemIcon;
        this.buttonDivider = buttonDivider;
        this.primaryButton = primaryButton;
        this.header = header;
        this.listRecycler = listRecycler;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentInputListFormBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached and without
        // parent-derived layout parameters. The caller is responsible for attaching it.
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_input_list_form, null, false));
    }

    public static RemedyFragmentInputListFormBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so a failed lookup leaves the offending ID here
        // for the error message below.
        int id;
        missingId: {
            // Lookups run in this order, so if several views are missing only the first one in the
            // sequence is reported. For example, with both add_item_icon and button_divider
            // absent, the message names add_item_icon.
            id = RemedyResourceIds.add_item_action;
            TextView addItemAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addItemAction == null) {
                break missingId;
            }

            id = RemedyResourceIds.add_item_icon;
            ImageView addItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addItemIcon == null) {
                break missingId;
            }

            id = RemedyResourceIds.button_divider;
            View buttonDivider = ViewBindings.findChildViewById(rootView, id);
            if (buttonDivider == null) {
                break missingId;
            }

            id = RemedyResourceIds.item_list_form_primary_button;
            // A view found under this ID that is not an AndesButton makes the cast throw
            // ClassCastException instead of the missing-view error.
            AndesButton primaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The secondary button, the tertiary button and the buttons container must all be
            // present for bind to succeed, whichever of them the caller later uses.
            id = RemedyResourceIds.item_list_form_secondary_button;
            AndesButton secondaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = RemedyResourceIds.item_list_form_terciary_button;
            AndesButton tertiaryButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (tertiaryButton == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_buttons_container;
            ConstraintLayout buttonsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            // This is the same header resource ID that the input form binding looks up, so each
            // layout that uses it must declare a child with that ID.
            id = RemedyResourceIds.remedy_fragment_input_form_header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            HeaderBinding headerBinding = HeaderBinding.bind(header);

            id = RemedyResourceIds.remedy_fragment_input_form_list_recycler;
            RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listRecycler == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException unless the inflated layout's top view is
            // a ConstraintLayout.
            return new RemedyFragmentInputListFormBinding((ConstraintLayout) rootView, addItemAction, addItemIcon, buttonDivider, primaryButton, secondaryButton, tertiaryButton, buttonsContainer, headerBinding, listRecycler);
        }
        // Reached only by a break. The numeric ID is turned into its resource name so that the
        // exception identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
