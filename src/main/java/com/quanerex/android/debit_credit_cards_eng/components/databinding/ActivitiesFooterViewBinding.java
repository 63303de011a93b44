/*
 * Gives typed access to the footer layout's icon and label under a ConstraintLayout root. inflate
 * inflates the layout detached and hands it to bind. bind requires the icon, then the label,
 * before constructing the binding. If either lookup fails, a NullPointerException names the first
 * missing id.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class ActivitiesFooterViewBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView footerIcon;
    public final AndesTextView footerLabel;

    private ActivitiesFooterViewBinding(
        ConstraintLayout rootView,
        ImageView footerIcon,
        AndesTextView footerLabel) {
        this.rootView = rootView;
        this.footerIcon = footerIcon;
        this.footerLabel = footerLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivitiesFooterViewBinding bind(View rootView) {
        // The icon is checked first. If both views are missing, the message names the icon id,
        // because i is reassigned only after the icon is found.
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ui_sort_activities_footer_icon;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ui_sort_activities_footer_label;
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (andesTextView != null) {
                // The root is cast only once both children exist. A non-ConstraintLayout root then
                // fails with ClassCastException.
                return new ActivitiesFooterViewBinding((ConstraintLayout) rootView, imageView, andesTextView);
            }
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitiesFooterViewBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so the caller decides where the footer is
        // attached.
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_activities_footer_view, null, false));
    }
}
