/*
 * Binds the device pairing screen layout to typed fields for the pairing animation, title and
 * description. bind checks five children in a fixed order (description, pairing animation, title,
 * guideline, splash animation) and builds the binding only when every one is found. inflate feeds
 * it a freshly inflated tree with no parent. Callers reach the views through the public fields and
 * the root through getRoot.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class ConnectingDeviceBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final CanvasAnimationView pairingAnimation;

    public final AndesTextView pairingDescription;

    public final AndesTextView pairingTitle;

    /**
     * The first AndesTextView argument is the description and the second is the title, matching
     * the order in which bind looks them up and passes them.
     */
    private ConnectingDeviceBinding(ConstraintLayout constraintLayout, AndesTextView andesTextView, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView2, Guideline guideline, CanvasAnimationView canvasAnimationView2) {
        this.root = constraintLayout;
        this.pairingAnimation = canvasAnimationView;
        this.pairingDescription = andesTextView;
        this.pairingTitle = andesTextView2;
    }

    /**
     * i is updated before each lookup, so on the first missing child the thrown
     * NullPointerException names that child's resource. For example, if the title is absent, i
     * holds ftuPairingTitle when the nested ifs fall through.
     */
    public static ConnectingDeviceBinding bind(View view) {
        int i = FcuIdRes.ftuPairingDescription;
        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
        if (andesTextView != null) {
            i = FcuIdRes.ftuPairingLottieAnimation;
            CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
            if (canvasAnimationView != null) {
                i = FcuIdRes.ftuPairingTitle;
                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                if (andesTextView2 != null) {
                    i = FcuIdRes.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                    if (guideline != null) {
                        i = FcuIdRes.splashLottieAnimation;
                        CanvasAnimationView canvasAnimationView2 = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
                        if (canvasAnimationView2 != null) {
                            // The root is cast to ConstraintLayout only here, after all five
                            // lookups have succeeded.
                            return new ConnectingDeviceBinding((ConstraintLayout) view, andesTextView, canvasAnimationView, andesTextView2, guideline, canvasAnimationView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    public static ConnectingDeviceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_activity_connecting_device, null, false));
    }
}
