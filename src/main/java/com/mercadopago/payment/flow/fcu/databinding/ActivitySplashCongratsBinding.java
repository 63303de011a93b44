/*
 * Binds the splash congratulations layout to typed references. inflate builds the view tree with
 * no parent and hands it to bind, which looks up the animation view by id and wraps it together
 * with the root. The root ConstraintLayout is exposed twice, as rootView and as container. If the
 * animation view is absent, bind throws a NullPointerException naming its resource.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;

public final class ActivitySplashCongratsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CanvasAnimationView congratsSplashLottieAnimation;

    private ActivitySplashCongratsBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull CanvasAnimationView congratsSplashLottieAnimation,
                                          @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
        this.congratsSplashLottieAnimation = congratsSplashLottieAnimation;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashCongratsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // root's XML layout params are not resolved against any parent; the caller must attach
        // getRoot() itself.
        return bind(inflater.inflate(LayoutRes.activity_splash_congrats, null, false));
    }

    @NonNull
    public static ActivitySplashCongratsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the error path while id still holds the
        // id that was being searched for.
        missingId: {
            id = FcuViewIds.congratsSplashLottieAnimation;
            CanvasAnimationView congratsSplashLottieAnimation =
                    (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (congratsSplashLottieAnimation == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because findChildViewById searches only the
            // root's descendants; a root of any other type throws ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            return new ActivitySplashCongratsBinding((ConstraintLayout) rootView,
                    congratsSplashLottieAnimation, container);
        }
        // getResourceName turns the failing id into a name of the form package:type/entry, so the
        // exception message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
