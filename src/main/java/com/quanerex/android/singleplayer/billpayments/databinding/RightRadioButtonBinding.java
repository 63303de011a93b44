/*
 * Binds a ConstraintLayout holding a divider, an image, a radio button and its label, checking
 * each child by ID in turn and failing on the first one that is absent. The root is exposed both
 * as rootView and as container, so both fields refer to one object. inflate creates the layout
 * without a parent and sends it through the same bind checks.
 */
package com.quanerex.android.singleplayer.billpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.radiobutton.AndesRadioButton;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds;
import com.quanerex.android.singleplayer.billpayments.LayoutIds;

public final class RightRadioButtonBinding implements ViewBinding {
    public final AndesRadioButton radioButton;
    public final View divider;
    public final AppCompatImageView image;
    public final AndesTextView label;
    public final ConstraintLayout container;
    public final ConstraintLayout rootView;

    private RightRadioButtonBinding(ConstraintLayout rootView, View divider, AppCompatImageView image, AndesRadioButton radioButton, ConstraintLayout container, AndesTextView label) {
        this.rootView = rootView;
        this.divider = divider;
        this.image = image;
        this.radioButton = radioButton;
        this.container = container;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * id is reassigned before each lookup so that on failure it names the missing child; for
     * example, with the divider and image found but no radio button, the exception cites
     * billpaymentsRightRadioButton.
     */
    public static RightRadioButtonBinding bind(View rootView) {
        int id = BillPaymentsViewIds.billpayments_divider5;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = BillPaymentsViewIds.billpaymentsImageView;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = BillPaymentsViewIds.billpaymentsRightRadioButton;
                AndesRadioButton radioButton = (AndesRadioButton) ViewBindings.findChildViewById(rootView, id);
                if (radioButton != null) {
                    // container is the root itself, cast here once the radio button is found; a
                    // root that is not a ConstraintLayout therefore throws ClassCastException
                    // before the label is searched.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    id = BillPaymentsViewIds.billpaymentsRightRadioButtonLabel;
                    AndesTextView label = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        return new RightRadioButtonBinding((ConstraintLayout) rootView, divider, image, radioButton, container, label);
                    }
                }
            }
        }
        // Reached from any failed branch; getResourceName turns the numeric id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RightRadioButtonBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.billpayments_right_radio_button, (ViewGroup) null, false);
        return bind(root);
    }
}
