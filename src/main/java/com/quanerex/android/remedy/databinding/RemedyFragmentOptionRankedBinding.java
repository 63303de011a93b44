/*
 * Binds the ranked-option layout: a title, a detail text, and accept and decline buttons,
 * positioned against a guideline. inflate expands the layout without a parent. bind resolves five
 * children by ID in order and throws at the first one missing, naming it by resource name. getRoot
 * returns the root ConstraintLayout.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class RemedyFragmentOptionRankedBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AndesButton acceptButton;

    public final AndesButton declineButton;

    public final TextView detail;

    public final TextView title;

    private RemedyFragmentOptionRankedBinding(ConstraintLayout rootView, Guideline guideline, AndesButton acceptButton, AndesButton declineButton, TextView detail, TextView title) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.detail = detail;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentOptionRankedBinding inflate(LayoutInflater inflater) {
        // The returned root is not attached to any parent, so root layout parameters from XML are
        // not applied until a caller adds it.
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_option_ranked, null, false));
    }

    public static RemedyFragmentOptionRankedBinding bind(View rootView) {
        // Reassigned before every lookup, so after a break it names the view that could not be
        // found.
        int id;
        missingId: {
            // The guideline is checked first, so a layout without it fails binding with the
            // guideline's name even if other views are also absent.
            id = RemedyResourceIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            // A view under this ID that is not an AndesButton throws ClassCastException rather
            // than the missing-view error.
            id = RemedyResourceIds.remedy_fragment_option_ranked_accept_button;
            AndesButton acceptButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_option_ranked_decline_button;
            AndesButton declineButton = (AndesButton) ViewBindings.findChildViewById(rootView, id);
            if (declineButton == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_option_ranked_detail;
            TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = RemedyResourceIds.remedy_fragment_option_ranked_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new RemedyFragmentOptionRankedBinding((ConstraintLayout) rootView, guideline, acceptButton, declineButton, detail, title);
        }
        // Reached only by a break. getResourceName converts the failing numeric ID into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
