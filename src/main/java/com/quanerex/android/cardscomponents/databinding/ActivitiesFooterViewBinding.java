/*
 * Binds the activities footer layout. bind requires an icon image view and a label text view
 * inside the given view and throws NullPointerException otherwise. It keeps only the
 * ConstraintLayout root, which getRoot returns.
 */
package com.quanerex.android.cardscomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cardscomponents.CardsComponentsIds;
import com.quanerex.android.cardscomponents.CardsComponentsLayouts;

public final class ActivitiesFooterViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private ActivitiesFooterViewBinding(ConstraintLayout constraintLayout, ImageView imageView, AndesTextView andesTextView) {
        this.rootView = constraintLayout;
    }

    /**
     * The icon is checked before the label, so if both are missing the message names the icon id.
     * A root that is not a ConstraintLayout throws ClassCastException once both are found.
     */
    public static ActivitiesFooterViewBinding bind(View view) {
        // The id of the missing child, used only to build the exception message.
        int i;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_footer_icon);
        if (imageView != null) {
            AndesTextView andesTextView = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, CardsComponentsIds.ui_sort_activities_footer_label);
            if (andesTextView != null) {
                return new ActivitiesFooterViewBinding((ConstraintLayout) view, imageView, andesTextView);
            }
            i = CardsComponentsIds.ui_sort_activities_footer_label;
        } else {
            i = CardsComponentsIds.ui_sort_activities_footer_icon;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivitiesFooterViewBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, then binds; a layout lacking either child
        // fails here.
        return bind(layoutInflater.inflate(CardsComponentsLayouts.cards_components_activities_footer_view, (ViewGroup) null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
