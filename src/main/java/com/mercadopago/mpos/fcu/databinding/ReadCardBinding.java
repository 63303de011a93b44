/*
 * Binds the read-card screen, a ScrollView, to typed fields for its button, feedback view,
 * animation, progress texts, promotions, real-estates view, title, skeleton containers and groups.
 * inflate creates a detached view from the read-card layout and hands it to bind, which checks
 * seventeen IDs one after another and builds the binding only if every one is found. The first
 * missing ID stops the chain and is reported by resource name in a NullPointerException. The
 * spinner, the connectDeviceWrapper ConstraintLayout and the guideline are required by bind but
 * have no field, so the layout cannot drop them without breaking bind.
 */
package com.mercadopago.mpos.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.quanerex.android.merch_realestates.merchrealestates.view.RealEstatesView;
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;
import com.mercadopago.mpos.fcu.FcuIdRes;
import com.mercadopago.mpos.fcu.FcuLayoutRes;

public final class ReadCardBinding implements ViewBinding {
    public final AndesButton changeDeviceButton;

    public final FeedbackView feedbackView;

    /**
     * Set from the view with ID idealdevicecontainer, not from connectDeviceWrapper, although both
     * are ConstraintLayouts passed side by side to the constructor.
     */
    public final ConstraintLayout idealdevicecontainer;

    public final CanvasAnimationView lottieAnimation;

    /**
     * A ConstraintLayout Group, so changing its visibility changes every view it references at
     * once; waitingForCardGroup works the same way.
     */
    public final Group progressContainer;

    public final AndesTextView progressSubtitle;

    public final AndesTextView progressTitle;

    /**
     * The ScrollView that was passed to bind; getRoot returns it.
     */
    public final ScrollView root;

    public final AndesTextView promotions;

    public final RealEstatesView realEstatesView;

    public final View separator;

    public final AndesTextView title;

    public final RelativeLayout titleSkeletonContainer;

    public final RelativeLayout skeletonDeviceContainer;

    public final Group waitingForCardGroup;

    /**
     * Arguments are positional and several share a type (four AndesTextViews, two
     * ConstraintLayouts, two RelativeLayouts, two Groups), so a reordered call in bind still
     * compiles but assigns the wrong views to fields.
     */
    private ReadCardBinding(ScrollView scrollView, AndesButton andesButton, FeedbackView feedbackView, CanvasAnimationView canvasAnimationView, Group group, AndesTextView andesTextView, AndesTextView andesTextView2, AndesTextView andesTextView3, RealEstatesView realEstatesView, View view, AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate, AndesTextView andesTextView4, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, Guideline guideline, ConstraintLayout constraintLayout2, RelativeLayout relativeLayout3, Group group2) {
        this.root = scrollView;
        this.changeDeviceButton = andesButton;
        this.feedbackView = feedbackView;
        this.lottieAnimation = canvasAnimationView;
        this.progressContainer = group;
        this.progressSubtitle = andesTextView;
        this.progressTitle = andesTextView2;
        this.promotions = andesTextView3;
        this.realEstatesView = realEstatesView;
        this.separator = view;
        this.title = andesTextView4;
        this.titleSkeletonContainer = relativeLayout;
        this.idealdevicecontainer = constraintLayout2;
        this.skeletonDeviceContainer = relativeLayout3;
        this.waitingForCardGroup = group2;
    }

    public static ReadCardBinding bind(View view) {
        // i is reassigned before each lookup so that, on failure, it names the view that could not
        // be found.
        int i = FcuIdRes.connectDeviceChangeDevice;
        AndesButton andesButton = (AndesButton) ViewBindings.findChildViewById(view, i);
        if (andesButton != null) {
            i = FcuIdRes.connectDeviceFeedbackView;
            FeedbackView feedbackView = (FeedbackView) ViewBindings.findChildViewById(view, i);
            if (feedbackView != null) {
                i = FcuIdRes.connectDeviceLottieAnimation;
                CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(view, i);
                if (canvasAnimationView != null) {
                    i = FcuIdRes.connectDeviceProgressContainer;
                    Group group = (Group) ViewBindings.findChildViewById(view, i);
                    if (group != null) {
                        i = FcuIdRes.connectDeviceProgressSubtitle;
                        AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                        if (andesTextView != null) {
                            i = FcuIdRes.connectDeviceProgressTitle;
                            // The subtitle is looked up before the progress title, so when both
                            // are missing the error names the subtitle.
                            AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                            if (andesTextView2 != null) {
                                i = FcuIdRes.connectDevicePromotions;
                                AndesTextView andesTextView3 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                if (andesTextView3 != null) {
                                    i = FcuIdRes.connectDeviceRealEstatesView;
                                    RealEstatesView realEstatesView = (RealEstatesView) ViewBindings.findChildViewById(view, i);
                                    if (realEstatesView != null) {
                                        i = FcuIdRes.connectDeviceSeparator;
                                        // Kept as a plain View, so no cast is needed and any view
                                        // class with this ID is accepted.
                                        View separatorView = ViewBindings.findChildViewById(view, i);
                                        if (separatorView != null) {
                                            i = FcuIdRes.connectDeviceSpinner;
                                            AndesProgressIndicatorIndeterminate andesProgressIndicatorIndeterminate = (AndesProgressIndicatorIndeterminate) ViewBindings.findChildViewById(view, i);
                                            if (andesProgressIndicatorIndeterminate != null) {
                                                i = FcuIdRes.connectDeviceTitle;
                                                AndesTextView andesTextView4 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                                                if (andesTextView4 != null) {
                                                    i = FcuIdRes.connectDeviceTitleSkeletonContainer;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout != null) {
                                                        i = FcuIdRes.connectDeviceWrapper;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (constraintLayout != null) {
                                                            // The guideline ID is resolved only inside this
                                                            // view's hierarchy, so other layouts using the same
                                                            // ID name do not interfere.
                                                            i = FcuIdRes.guideline;
                                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                                            if (guideline != null) {
                                                                i = FcuIdRes.idealdevicecontainer;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                if (constraintLayout2 != null) {
                                                                    i = FcuIdRes.skeletonDeviceContainer;
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (relativeLayout3 != null) {
                                                                        i = FcuIdRes.waitingForCardGroup;
                                                                        Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                                                                        if (group2 != null) {
                                                                            // Only reached when all seventeen lookups succeeded;
                                                                            // the bound view must itself be a ScrollView or this
                                                                            // cast throws ClassCastException.
                                                                            return new ReadCardBinding((ScrollView) view, andesButton, feedbackView, canvasAnimationView, group, andesTextView, andesTextView2, andesTextView3, realEstatesView, separatorView, andesProgressIndicatorIndeterminate, andesTextView4, relativeLayout, constraintLayout, guideline, constraintLayout2, relativeLayout3, group2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup; for example, if connectDevicePromotions is missing,
        // the six earlier lookups have passed, i holds that ID, and the message ends with its
        // resource name.
        String str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned binding's root stays
     * detached until the caller adds it.
     */
    public static ReadCardBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(FcuLayoutRes.mpos_fcu_ideal_activity_read_card, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
