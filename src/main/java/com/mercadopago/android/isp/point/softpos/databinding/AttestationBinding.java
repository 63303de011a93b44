package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

/**
 * A view binding class that contains references to the views in a layout file. Use the {@link #inflate} method to inflate the
 * layout file as a view binding object and then use the public fields to access the resources in the
 * layout.
 */
public final class AttestationBinding implements ViewBinding {
    /**
     * The everest canvas animation component.
     */
    public final CanvasAnimationView attestationLottieAnimation;

    /**
     * The Attestation Subtitle.
     */
    public final AndesTextView attestationSubtitle;

    /**
     * The Attestation Title.
     */
    public final AndesTextView attestationTitle;

    /**
     * guideline is required by bind but not stored, so the layout must contain it though no field
     * exposes it.
     */
    private AttestationBinding(ConstraintLayout rootView, CanvasAnimationView attestationLottieAnimation,
        AndesTextView attestationSubtitle, AndesTextView attestationTitle, Guideline guideline) {
        this.rootView = rootView;
        this.attestationLottieAnimation = attestationLottieAnimation;
        this.attestationSubtitle = attestationSubtitle;
        this.attestationTitle = attestationTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds the views of an inflated layout.
     */
    public static AttestationBinding bind(View rootView) {
        // id tracks the view being checked, so the exception names the first missing one:
        // animation, subtitle, title, then guideline.
        int id;
        missingId: {
            id = ViewIds.attestationLottieAnimation;
            CanvasAnimationView attestationLottieAnimation = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (attestationLottieAnimation != null) {
                id = ViewIds.attestationSubtitle;
                AndesTextView attestationSubtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (attestationSubtitle != null) {
                    id = ViewIds.attestationTitle;
                    AndesTextView attestationTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (attestationTitle != null) {
                        id = ViewIds.guideline;
                        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (guideline != null) {
                            // The root is cast only after all four checks pass; a wrong root type
                            // fails with ClassCastException, not the missing-view error.
                            return new AttestationBinding((ConstraintLayout) rootView, attestationLottieAnimation, attestationSubtitle,
                                attestationTitle, guideline);
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static AttestationBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes are ignored until the caller
        // attaches it.
        return bind(inflater.inflate(LayoutIds.softpos_attestation_activity, null, false));
    }

    /**
     * The root view.
     */
    public final ConstraintLayout rootView;
}
