/*
 * Holds direct references to the views of the remedy_footer layout so callers can reach them
 * without repeated lookups. inflate builds that layout with no parent and passes it to bind. bind
 * finds each required child under the root and either returns a filled binding or throws.
 * RemedyFragmentCardlistChallengeBinding and RemedyFragmentEmptyChallengeBinding call bind on an
 * embedded footer view.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFooterBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final View divider;
    public final RecyclerView actionList;
    public final RecyclerView checkboxList;

    private RemedyFooterBinding(ConstraintLayout rootView, View divider,
            RecyclerView actionList, ConstraintLayout buttonsList,
            RecyclerView checkboxList, ConstraintLayout rootView3) {
        this.rootView = rootView;
        this.divider = divider;
        this.actionList = actionList;
        this.checkboxList = checkboxList;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order, and resId is reassigned before each one. When a lookup returns
     * null, the chain falls through to the throw with resId still naming the view that was
     * missing. Each found view is cast to its declared type, so an id that sits on a view of
     * another type throws ClassCastException.
     */
    public static RemedyFooterBinding bind(View rootView) {
        int resId = RemedyResourceIds.divider;
        View divider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
        if (divider != null) {
            resId = RemedyResourceIds.remedy_footer_action_list;
            RecyclerView actionList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
            if (actionList != null) {
                resId = RemedyResourceIds.remedy_footer_buttons_list;
                ConstraintLayout buttonsList = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                if (buttonsList != null) {
                    resId = RemedyResourceIds.remedy_footer_checkbox_list;
                    RecyclerView checkboxList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, resId);
                    if (checkboxList != null) {
                        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
                        return new RemedyFooterBinding(rootView2,
                                divider, actionList, buttonsList, checkboxList, rootView2);
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName gives the
        // package:type/entry form, so a missing divider yields a message ending in id/divider.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(resId)));
    }

    /**
     * The layout is inflated with a null parent and attachToRoot false, so the returned root is
     * detached and the caller must add getRoot() to a container.
     */
    public static RemedyFooterBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayouts.remedy_footer, null, false));
    }
}
