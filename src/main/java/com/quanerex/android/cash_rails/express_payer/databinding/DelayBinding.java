/*
 * View binding for the express-payer delay layout, holding the root ConstraintLayout and three
 * child views: a description text, an animation view and a title text. inflate creates the layout
 * and hands it to bind. bind finds each child by id and builds the binding only if all three
 * exist. A missing child ends in a NullPointerException naming that id, so a layout that drops or
 * renames one of these views fails at bind time.
 */
package com.quanerex.android.cash_rails.express_payer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.cash_rails.express_payer.ExpressPayerLayouts;
import com.quanerex.android.cash_rails.express_payer.ExpressPayerResourceIds;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;

public final class DelayBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public final AndesTextView delayDescription;

    public final CanvasAnimationView delayLottieImage;

    public final AndesTextView delayTitle;

    private DelayBinding(ConstraintLayout rootView, AndesTextView delayDescription, CanvasAnimationView delayLottieImage, AndesTextView delayTitle) {
        this.rootView = rootView;
        this.delayDescription = delayDescription;
        this.delayLottieImage = delayLottieImage;
        this.delayTitle = delayTitle;
    }

    /**
     * Inflates with no parent, so the root is not attached and its layout parameters are not
     * resolved against a container. The caller must add getRoot() to a view tree.
     */
    public static DelayBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(
                ExpressPayerLayouts.cash_rails_express_payer_delay_activity, null, false));
    }

    public static DelayBinding bind(View rootView) {
        // id always holds the id being looked up, so on failure it names the first missing view.
        // For example, if delay_description is found and delay_lottie_image is absent, the message
        // names delay_lottie_image.
        int id = ExpressPayerResourceIds.delay_description;
        AndesTextView delayDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (delayDescription != null) {
            id = ExpressPayerResourceIds.delay_lottie_image;
            CanvasAnimationView delayLottieImage = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (delayLottieImage != null) {
                id = ExpressPayerResourceIds.delay_title;
                AndesTextView delayTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (delayTitle != null) {
                    // The root is cast to ConstraintLayout, and a root of another type throws
                    // ClassCastException.
                    return new DelayBinding((ConstraintLayout) rootView, delayDescription, delayLottieImage, delayTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
