/*
 * Wraps the inflated pairing screen so callers get typed, non-null references to its title,
 * description and animation views. inflate builds the view tree without a parent and passes it to
 * bind. bind either returns the binding or throws, naming the first required view it could not
 * find.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class IdealFtuPairingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AndesTextView pairingDescription;

    public final CanvasAnimationView pairingLottieAnimation;

    public final AndesTextView pairingTitle;

    /**
     * Private, so instances only come from bind, which has already checked that every view
     * argument is non-null.
     */
    private IdealFtuPairingBinding(ConstraintLayout rootView, AndesTextView pairingDescription,
                                   CanvasAnimationView pairingLottieAnimation, AndesTextView pairingTitle,
                                   Guideline guideline) {
        this.rootView = rootView;
        this.pairingDescription = pairingDescription;
        this.pairingLottieAnimation = pairingLottieAnimation;
        this.pairingTitle = pairingTitle;
    }

    public static IdealFtuPairingBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so a failed check falls through to the
        // throw with that id. For example, if the description and animation are found but the
        // title is not, the message names the title id.
        int id;
        id = FcuIdRes.ftuPairingDescription;
        AndesTextView pairingDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
        if (pairingDescription != null) {
            id = FcuIdRes.ftuPairingLottieAnimation;
            CanvasAnimationView pairingLottieAnimation = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (pairingLottieAnimation != null) {
                id = FcuIdRes.ftuPairingTitle;
                AndesTextView pairingTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (pairingTitle != null) {
                    id = FcuIdRes.guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    // The guideline is required too. Only after all four views are found is
                    // rootView cast, so a root that is not a ConstraintLayout fails with
                    // ClassCastException, not the exception below.
                    if (guideline != null) {
                        return new IdealFtuPairingBinding((ConstraintLayout) rootView, pairingDescription,
                                pairingLottieAnimation, pairingTitle, guideline);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static IdealFtuPairingBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not applied
        // and the tree stays detached until the caller adds getRoot.
        return bind(inflater.inflate(FcuLayoutRes.mpos_fcu_activity_ideal_ftu_pairing, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
