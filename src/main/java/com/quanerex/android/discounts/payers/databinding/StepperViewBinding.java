/*
 * Binds the stepper layout: a LinearLayout root that holds a center text inside its container,
 * plus two side images. inflate creates the layout without a parent and hands it to bind, which
 * checks the four children and casts the view itself to LinearLayout, which then serves as the
 * root.
 */
package com.quanerex.android.discounts.payers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.discounts.payers.DiscountsPayersLayouts;
import com.quanerex.android.discounts.payers.PayersViewIds;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;

public final class StepperViewBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView centerText;
    public final LinearLayout stepperLayout;
    public final CanvasImageView leftImage;
    public final CanvasImageView rightImage;

    private StepperViewBinding(LinearLayout root, TextView centerText, LinearLayout centerTextContainer,
                               LinearLayout stepperLayout, CanvasImageView leftImage,
                               CanvasImageView rightImage) {
        this.root = root;
        this.centerText = centerText;
        this.stepperLayout = stepperLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    /**
     * The steps run around the root cast: the center text and its container come first, then the
     * cast, then the left and right images, so a root that is not a LinearLayout is rejected
     * before the image ids are checked.
     */
    public static StepperViewBinding bind(View view) {
        int id = PayersViewIds.discounts_payers_center_text;
        TextView centerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (centerText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_center_text_container;
        // The container check is independent of the text check: finding centerText does not prove
        // that an ancestor carries the container id.
        LinearLayout centerTextContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (centerTextContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // A cast is used instead of a lookup because findChildViewById searches only the root's
        // descendants; a root of another class throws ClassCastException here.
        LinearLayout stepperLayout = (LinearLayout) view;

        id = PayersViewIds.discounts_payers_left_image;
        // The left and right images share the CanvasImageView type; only their ids tell them
        // apart.
        CanvasImageView leftImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (leftImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        id = PayersViewIds.discounts_payers_right_image;
        CanvasImageView rightImage = (CanvasImageView) ViewBindings.findChildViewById(view, id);
        if (rightImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        // The root layout is also exposed as its own field
        return new StepperViewBinding(stepperLayout, centerText, centerTextContainer, stepperLayout,
                leftImage, rightImage);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes from
     * the XML are ignored and the caller attaches the view itself.
     */
    public static StepperViewBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(DiscountsPayersLayouts.discounts_payers_stepper_view, null, false));
    }

    @Override
    public View getRoot() { return root; }
}
