/*
 * Binds the softpos Ttp onboarding screen layout, a ConstraintLayout root, to typed fields for two
 * animations, a body container, two buttons, an error frame, a loading indicator and a title.
 * inflate builds the layout with no parent and passes it to bind, which looks up nine child ids in
 * a fixed nested order and casts each to its type. The first null lookup ends bind with a
 * NullPointerException naming that id, so a returned binding has no null fields. getRoot returns
 * the same ConstraintLayout that bind received.
 */
package com.mercadopago.android.isp.point.softpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.isp.point.softpos.LayoutIds;
import com.mercadopago.android.isp.point.softpos.ViewIds;

public final class SoftposTtpOnboardingActivityBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    public final CanvasAnimationView animationViewOuTtp;
    public final CanvasAnimationView animationViewOuTtpSecond;
    /**
     * Found by the id body_container, whose spelling differs from the field name.
     */
    public final ConstraintLayout bodyContainer;
    public final AndesButton btnDoASimulation;
    public final AndesButton btnPayWithPhone;
    public final FrameLayout flErrorView;
    public final AndesProgressIndicatorIndeterminate loading;
    public final AndesTextView textViewOuTitle;

    /**
     * The Guideline and the last ConstraintLayout are accepted but not stored; bind passes the
     * root view again as that last argument.
     */
    private SoftposTtpOnboardingActivityBinding(ConstraintLayout constraintLayout, CanvasAnimationView canvasAnimationView, CanvasAnimationView canvasAnimationView2, ConstraintLayout constraintLayout2, AndesButton andesButton, AndesButton andesButton2, FrameLayout frameLayout, Guideline guideline, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextView andesTextView, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.animationViewOuTtp = canvasAnimationView;
        this.animationViewOuTtpSecond = canvasAnimationView2;
        this.bodyContainer = constraintLayout2;
        this.btnDoASimulation = andesButton;
        this.btnPayWithPhone = andesButton2;
        this.flErrorView = frameLayout;
        this.loading = andesProgressIndicatorIndeterminate;
        this.textViewOuTitle = andesTextView;
    }

    /**
     * id is reassigned before each lookup so that, on failure, it holds the id that returned null.
     * For example, if every view through flErrorView is found but guidelineHalf is not, the
     * message names guidelineHalf's resource.
     */
    public static SoftposTtpOnboardingActivityBinding bind(View view) {
        int id = ViewIds.animationViewOuTtp;
        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
        if (canvasAnimationView != null) {
            id = ViewIds.animationViewOuTtpSecond;
            CanvasAnimationView canvasAnimationView2 = (CanvasAnimationView) ViewBindings.findChildViewById(view, id);
            if (canvasAnimationView2 != null) {
                id = ViewIds.body_container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = ViewIds.btnDoASimulation;
                    AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, id);
                    if (andesButton != null) {
                        id = ViewIds.btnPayWithPhone;
                        AndesButton andesButton2 = (AndesButton) ViewBindings.findChildViewById(view, id);
                        if (andesButton2 != null) {
                            id = ViewIds.flErrorView;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (frameLayout != null) {
                                // guidelineHalf must be present for bind to succeed even though no
                                // field keeps it.
                                id = ViewIds.guidelineHalf;
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guideline != null) {
                                    id = ViewIds.loading;
                                    AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, id);
                                    if (andesProgressIndicatorIndeterminate != null) {
                                        id = ViewIds.textViewOuTitle;
                                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, id);
                                        if (andesTextView != null) {
                                            // The root is cast to ConstraintLayout twice, once for
                                            // rootView and once for the unstored final argument; a
                                            // different root type throws ClassCastException.
                                            return new SoftposTtpOnboardingActivityBinding((ConstraintLayout) view, canvasAnimationView, canvasAnimationView2, constraintLayout, andesButton, andesButton2, frameLayout, guideline, andesProgressIndicatorIndeterminate, andesTextView, (ConstraintLayout) view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SoftposTtpOnboardingActivityBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return bind(layoutInflater.inflate(LayoutIds.softpos_ttp_onboarding_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
