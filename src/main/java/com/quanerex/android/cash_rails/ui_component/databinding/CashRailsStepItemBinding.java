/*
 * Holds the step item layout's root ConstraintLayout together with its title text view and icon
 * image. inflate builds the layout detached from any parent and passes it to bind, which finds
 * both children by id and either wraps them or throws. getRoot then hands the root to the caller
 * to attach.
 */
package com.quanerex.android.cash_rails.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.ui_component.LayoutIds;
import com.quanerex.android.cash_rails.ui_component.ResourceIds;

public final class CashRailsStepItemBinding implements ViewBinding {
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final AndesTextView title;

    private CashRailsStepItemBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.title = andesTextView;
        this.icon = imageView;
    }

    public static CashRailsStepItemBinding bind(View view) {
        // i always holds the id searched last, so the error names the first child not found. For
        // example, with the title present but no icon, the message names img_icon.
        int i = ResourceIds.atv_step_title;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = ResourceIds.img_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // The view passed in must itself be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new CashRailsStepItemBinding((ConstraintLayout) view, andesTextView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CashRailsStepItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.cash_rails_ui_component_step_item, (ViewGroup) null, false));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
