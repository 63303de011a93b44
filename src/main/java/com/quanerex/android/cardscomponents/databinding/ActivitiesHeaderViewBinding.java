/*
 * Binds the activities header layout. Its root must be a LinearLayout containing a title text
 * view. Only the root is kept, and getRoot returns it.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;

public final class ActivitiesHeaderViewBinding implements ViewBinding {
    public final LinearLayout rootView;

    private ActivitiesHeaderViewBinding(LinearLayout linearLayout, AndesTextView andesTextView) {
        this.rootView = linearLayout;
    }

    /**
     * A missing title throws NullPointerException naming that id. A root that is not a
     * LinearLayout throws ClassCastException instead.
     */
    public static ActivitiesHeaderViewBinding bind(View view) {
        AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_title);
        if (andesTextView != null) {
            return new ActivitiesHeaderViewBinding((LinearLayout) view, andesTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(CardsComponentsIds.ui_sort_activities_title)));
    }

    public static ActivitiesHeaderViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflated unattached with no parent, so the root gets no parent layout params until a
        // caller adds it somewhere.
        return bind(layoutInflater.inflate(CardsComponentsLayouts.cards_components_activities_header_view, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
