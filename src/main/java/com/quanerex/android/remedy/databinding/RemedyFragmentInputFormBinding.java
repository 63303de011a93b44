/*
 * Gives typed access to the views of the input form layout. inflate expands the layout and hands
 * the result to bind, which looks up each required child by resource ID and throws as soon as one
 * is missing. The header child is wrapped in a HeaderBinding. getRoot returns the same
 * ConstraintLayout that bind received, and callers attach that root to their screen.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentInputFormBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final View divider;

    public final RecyclerView actionList;

    public final ConstraintLayout footerButtons;

    public final HeaderBinding header;

    public final RecyclerView inputRecycler;

    private RemedyFragmentInputFormBinding(ConstraintLayout rootView, View divider, RecyclerView actionList, ConstraintLayout footerButtons, HeaderBinding header, RecyclerView inputRecycler) {
        this.rootView = rootView;
        this.divider = divider;
        this.actionList = actionList;
        this.footerButtons = footerButtons;
        this.header = header;
        this.inputRecycler = inputRecycler;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentInputFormBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false leaves the root detached and drops
        // layout parameters declared on the XML root. The caller must add getRoot to a parent
        // itself.
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_input_form, null, false));
    }

    public static RemedyFragmentInputFormBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a lookup returns null and breaks out of
        // the block, id names exactly the view that was missing.
        int id;
        missingId: {
            id = RemedyResourceIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_footer_action_list_form;
            RecyclerView actionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (actionList == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_footer_buttons_list;
            ConstraintLayout footerButtons = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerButtons == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_input_form_header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // The header view is wrapped only after it is known to be non-null, and this nested
            // binding is what the header field exposes.
            HeaderBinding headerBinding = HeaderBinding.bind(header);

            id = RemedyResourceIds.remedy_fragment_input_form_recycler;
            RecyclerView inputRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (inputRecycler == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout. The child casts above fail the same way on a type mismatch.
            return new RemedyFragmentInputFormBinding((ConstraintLayout) rootView, divider, actionList, footerButtons, headerBinding, inputRecycler);
        }
        // This line is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
