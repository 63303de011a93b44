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
public final class ConnectDeviceBinding implements ViewBinding {
    /**
     * The CanvasAnimationView.
     */
    public final CanvasAnimationView connectDeviceLottieAnimation;

    /**
     * Built only by bind, after the animation view was found non-null.
     */
    private ConnectDeviceBinding(ConstraintLayout rootView,
        CanvasAnimationView connectDeviceLottieAnimation) {
        this.rootView = rootView;
        this.connectDeviceLottieAnimation = connectDeviceLottieAnimation;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an inflated layout.
     */
    public static ConnectDeviceBinding bind(View rootView) {
        int id;
        missingId: {
            // The single required view; a null result goes straight to the throw naming this id.
            id = ViewIds.connectDeviceLottieAnimation;
            CanvasAnimationView connectDeviceLottieAnimation = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (connectDeviceLottieAnimation != null) {
                // A root that is not a ConstraintLayout throws ClassCastException here, not the
                // missing-view error.
                return new ConnectDeviceBinding((ConstraintLayout) rootView, connectDeviceLottieAnimation);
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ConnectDeviceBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.softpos_card_reader_fragment, null, false));
    }

    /**
     * The root view.
     */
    public final ConstraintLayout rootView;
}
