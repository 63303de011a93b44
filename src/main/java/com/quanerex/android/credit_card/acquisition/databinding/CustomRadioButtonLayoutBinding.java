/*
 * Wraps the custom radio button layout: a ConstraintLayout root plus border, icon and inner
 * background frames. inflate creates it detached and calls bind, which requires four children in
 * this order: radioButton, border, icon, inner background. It throws NullPointerException naming
 * the first absent id.
 */
package com.quanerex.android.credit_card.acquisition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credit_card.acquisition.LayoutResources;
import com.quanerex.android.credit_card.acquisition.ViewIds;

public final class CustomRadioButtonLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout border;
    public final FrameLayout icon;
    public final FrameLayout innerBackground;

    /**
     * Takes six arguments but stores four: the second root and the radioButton frame are accepted
     * and dropped, so radioButton must exist but is not exposed as a field.
     */
    private CustomRadioButtonLayoutBinding(ConstraintLayout rootView, ConstraintLayout root, FrameLayout radioButton,
                                           FrameLayout frameLayoutBorder, FrameLayout frameLayoutIcon,
                                           FrameLayout innerBackground) {
        this.root = rootView;
        this.border = frameLayoutBorder;
        this.icon = frameLayoutIcon;
        this.innerBackground = innerBackground;
    }

    public static CustomRadioButtonLayoutBinding bind(View rootView) {
        // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even if every child is present.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // E.g. with radioButton and border found but no icon, id holds radioButtonIcon at the
        // throw.
        int id = ViewIds.radioButton;
        FrameLayout radioButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (radioButton != null) {
            id = ViewIds.radioButtonBorder;
            FrameLayout border = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (border != null) {
                id = ViewIds.radioButtonIcon;
                FrameLayout icon = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = ViewIds.radioButtonInnerBackground;
                    FrameLayout innerBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (innerBackground != null) {
                        // root is passed twice to fill the first two constructor slots.
                        return new CustomRadioButtonLayoutBinding(root, root, radioButton, border, icon, innerBackground);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    public static CustomRadioButtonLayoutBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutResources.credit_card_acq_acquisition_custom_radio_button_layout,
                                     null,
                                     false);
        return bind(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
