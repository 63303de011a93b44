/*
 * Binds the congrats splash screen, a ConstraintLayout holding an animation and a text view.
 * inflate creates a detached view from the splash-congrats layout. bind then requires exactly two
 * children, congratsSplashLottieAnimation followed by mpos_fcu_ideal_splash_text, and throws with
 * the resource name of the first one missing.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class SplashCongratsBinding implements ViewBinding {
    public final CanvasAnimationView congratsAnimation;

    /**
     * Same ConstraintLayout as root; bind passes the bound view for both constructor arguments.
     */
    public final ConstraintLayout container;

    public final AndesTextView idealSplashText;

    public final ConstraintLayout root;

    private SplashCongratsBinding(ConstraintLayout constraintLayout, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView, ConstraintLayout constraintLayout2) {
        this.root = constraintLayout;
        this.congratsAnimation = canvasAnimationView;
        this.idealSplashText = andesTextView;
        this.container = constraintLayout2;
    }

    public static SplashCongratsBinding bind(View view) {
        int i = FcuIdRes.congratsSplashLottieAnimation;
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
        if (canvasAnimationView != null) {
            i = FcuIdRes.mpos_fcu_ideal_splash_text;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type can throw ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new SplashCongratsBinding(constraintLayout, canvasAnimationView, andesTextView, constraintLayout);
            }
        }
        // If the animation is missing, i still holds congratsSplashLottieAnimation and the text
        // lookup never runs.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    public static SplashCongratsBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_splash_congrats, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
