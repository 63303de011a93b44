/*
 * Binds the moneyout_ryc_extra_info_section layout and exposes an icon, a text view and a top
 * divider under a ConstraintLayout root. bind also requires a Guideline under guideline_start and
 * throws naming the first of the four ids whose lookup comes back null; inflate inflates detached
 * and delegates to bind.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mercadopago.android.moneyout.LayoutResources;
import com.mercadopago.android.moneyout.ViewIds;

public final class ExtraInfoSectionBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView extraInfoIcon;

    public final TextView extraInfoText;

    public final View topDivider;

    private ExtraInfoSectionBinding(
        ConstraintLayout rootView,
        ImageView extraInfoIcon,
        TextView extraInfoText,
        Guideline guidelineStart,
        View topDivider) {
        this.rootView = rootView;
        this.extraInfoIcon = extraInfoIcon;
        this.extraInfoText = extraInfoText;
        this.topDivider = topDivider;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Checks extra_info_icon, extra_info_text, guideline_start and top_divider in that order. If
     * only the divider is missing, the first three lookups pass and the message names
     * ViewIds.top_divider. The guideline result is cast to Guideline, so a view of another type
     * under that id throws ClassCastException rather than the missing-view error.
     */
    public static ExtraInfoSectionBinding bind(View rootView) {
        int id;
        id = ViewIds.extra_info_icon;
        ImageView extraInfoIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (extraInfoIcon != null) {
            id = ViewIds.extra_info_text;
            TextView extraInfoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraInfoText != null) {
                id = ViewIds.guideline_start;
                Guideline guidelineStart = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (guidelineStart != null) {
                    id = ViewIds.top_divider;
                    View topDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (topDivider != null) {
                        return new ExtraInfoSectionBinding((ConstraintLayout) rootView, extraInfoIcon,
                            extraInfoText, guidelineStart, topDivider);
                    }
                }
            }
        }
        // id is whichever of the four was being checked when a null came back.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent; the caller attaches getRoot.
     */
    public static ExtraInfoSectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutResources.moneyout_ryc_extra_info_section, null, false));
    }
}
