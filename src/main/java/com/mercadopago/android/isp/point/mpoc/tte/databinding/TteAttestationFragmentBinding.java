/*
 * Binds the attestation fragment layout: inflate creates it without a parent and bind checks for
 * four required children in order, returning a binding only when all exist and otherwise throwing
 * a NullPointerException naming the first missing id.
 */
package com.mercadopago.android.isp.point.mpoc.tte.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.isp.point.mpoc.tte.TteLayoutIds;
import com.mercadopago.android.isp.point.mpoc.tte.TteViewIds;

public final class TteAttestationFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Filled from the id attestationLottieAnimation; it is the only child kept as a field.
     */
    public final CanvasAnimationView attestationAnimation;

    /**
     * Receives the subtitle, title and guideline as well, but stores only the root and the
     * animation.
     */
    private TteAttestationFragmentBinding(
        ConstraintLayout rootLayout,
        CanvasAnimationView attestationAnimation,
        AndesTextView attestationSubtitle,
        AndesTextView attestationTitle,
        Guideline guideline) {
        this.rootLayout = rootLayout;
        this.attestationAnimation = attestationAnimation;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    public static TteAttestationFragmentBinding inflate(LayoutInflater inflater) {
        final View root = inflater.inflate(TteLayoutIds.tte_attestation_fragment, null, false);
        return bind(root);
    }

    /**
     * viewId is updated before each lookup so the fall-through below reports the id that was
     * absent; for example, with the animation present but attestationSubtitle missing, the message
     * names attestationSubtitle's resource.
     */
    public static TteAttestationFragmentBinding bind(View view) {
        int viewId = TteViewIds.attestationLottieAnimation;
        CanvasAnimationView attestationAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(view, viewId);
        if (attestationAnimation != null) {
            viewId = TteViewIds.attestationSubtitle;
            AndesTextView attestationSubtitle = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
            if (attestationSubtitle != null) {
                viewId = TteViewIds.attestationTitle;
                AndesTextView attestationTitle = (AndesTextView) ViewBindings.findChildViewById(view, viewId);
                if (attestationTitle != null) {
                    viewId = TteViewIds.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, viewId);
                    if (guideline != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found.
                        return new TteAttestationFragmentBinding(
                            (ConstraintLayout) view, attestationAnimation,
                            attestationSubtitle,
                            attestationTitle, guideline);
                    }
                }
            }
        }
        // getResourceName maps the failing id to its name for the exception message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
