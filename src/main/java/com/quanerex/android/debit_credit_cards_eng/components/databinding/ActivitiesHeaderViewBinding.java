/*
 * Wraps the activities header layout, a LinearLayout root holding one title text. bind requires
 * the title and otherwise throws a NullPointerException naming its id. inflate inflates the layout
 * detached and delegates to bind.
 */
package com.quanerex.android.debit_credit_cards_eng.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.quanerex.android.andesui.textview.AndesTextView;

public final class ActivitiesHeaderViewBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final AndesTextView activitiesTitle;

    private ActivitiesHeaderViewBinding(
        LinearLayout rootView,
        AndesTextView activitiesTitle) {
        this.rootView = rootView;
        this.activitiesTitle = activitiesTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivitiesHeaderViewBinding bind(View rootView) {
        // There is only one lookup, so on failure the message always names
        // ui_sort_activities_title.
        int i = com.quanerex.android.debit_credit_cards_eng.components.ViewIds.ui_sort_activities_title;
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, i);
        if (andesTextView != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException after the
            // title has been found.
            return new ActivitiesHeaderViewBinding(
                (LinearLayout) rootView,
                andesTextView
            );
        }

        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivitiesHeaderViewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.debit_credit_cards_eng.components.LayoutIds.debit_credit_cards_eng_components_activities_header_view, null, false));
    }
}
