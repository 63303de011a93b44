package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

/**
 * A view binding class that contains references to the views in a layout file. Use the {@link #inflate} method to inflate the
 * layout file as a view binding object and then use the public fields to access the resources in the
 * layout.
 */
public final class SplashCongratsBinding implements ViewBinding {
    /**
     * The root layout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The CanvasAnimationView.
     */
    public final CanvasAnimationView splashCongratsLottie;

    /**
     * rootLayout and rootView refer to the same ConstraintLayout; bind passes that one object
     * twice.
     */
    private SplashCongratsBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
        CanvasAnimationView splashCongratsLottie) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.splashCongratsLottie = splashCongratsLottie;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an inflated layout.
     */
    public static SplashCongratsBinding bind(View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-ConstraintLayout root throws
            // ClassCastException even when the animation view is present.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = ViewIds.splashCongratsLottie;
            CanvasAnimationView splashCongratsLottie = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (splashCongratsLottie != null) {
                return new SplashCongratsBinding((ConstraintLayout) rootView, rootLayout, splashCongratsLottie);
            }
            // Only a missing splashCongratsLottie reaches the throw; the root itself is never
            // looked up by id.
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static SplashCongratsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.softpos_activity_splash_congrats, null, false));
    }

    /**
     * The root view.
     */
    public final ConstraintLayout rootView;
}
