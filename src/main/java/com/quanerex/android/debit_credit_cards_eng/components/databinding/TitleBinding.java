/*
 * Gives typed access to the title layout: a ConstraintLayout root holding a badge pill and a title
 * text. bind requires the badge, then the text, and throws a NullPointerException naming the first
 * one missing. inflate builds the layout detached and delegates to bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quanerex.android.andesui.badge.AndesBadgePill;

public final class TitleBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesBadgePill andesBadgePill;
    public final TextView tvTitle;

    private TitleBinding(
        ConstraintLayout rootView,
        AndesBadgePill andesBadgePill,
        TextView tvTitle) {
        this.rootView = rootView;
        this.andesBadgePill = andesBadgePill;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TitleBinding bind(View rootView) {
        // The badge is checked before the text. A layout with neither view therefore reports
        // andesBadgePill.
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.andesBadgePill;
        AndesBadgePill andesBadgePill = (AndesBadgePill) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (andesBadgePill != null) {
            i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.tvTitle;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                // The root is cast only after both children are found. A root that is not a
                // ConstraintLayout throws ClassCastException here.
                return new TitleBinding(
                    (ConstraintLayout) rootView,
                    andesBadgePill,
                    textView
                );
            }
        }

        // i is the badge id if the badge lookup failed, or the tvTitle id if only the text is
        // missing.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TitleBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so the caller attaches getRoot() where the title
        // should appear.
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_title, null, false));
    }
}
