/*
 * Binds the signature screen layout. It holds a drawing surface, an erase button, a continue
 * button with a progress animation, instruction text and animation, a read-only feedback view, an
 * icon, an approved-text view over a background frame, a separator and a test-payment toolbar.
 * inflate builds the layout detached, and bind checks eleven ids in a fixed nested order. The
 * binding is built only when every id is found, and otherwise bind throws, naming the first id it
 * could not find. getRoot returns the ConstraintLayout the caller attaches, and the fields give
 * the screen the views it drives while capturing a signature.
 */
package com.mercadopago.payment.flow.fcu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.point_ui.components.feedbackreadonly.FeedbackReadonly;
import com.mercadopago.payment.flow.fcu.FcuViewIds;
import com.mercadopago.payment.flow.fcu.LayoutRes;
import com.mercadopago.payment.flow.fcu.core.utils.customviews.TestPaymentToolbar;
import com.mercadopago.payment.flow.fcu.pdv.widgets.PointAnimatedProgressButton;
import com.mercadopago.payment.flow.fcu.widget.SignView;

public final class SignatureBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FeedbackReadonly feedbackView;

    public final View separator;

    public final CanvasAnimationView signInstructionsAnimation;

    public final AndesTextView signInstructionsText;

    public final PointAnimatedProgressButton signContinueButton;

    public final ImageButton signEraseButton;

    /**
     * Found under signatureSignView. The continue and erase button fields likewise drop the
     * signature prefix of their ids.
     */
    public final SignView signView;

    /**
     * The parameters follow the lookup order in bind, with the cast root added after the erase
     * button. andesTextView is the instruction text and andesTextView2 is the view found under
     * signatureApprovedText.
     */
    private SignatureBinding(ConstraintLayout rootView, ImageView imageView, FeedbackReadonly feedbackReadonly, FrameLayout frameLayout, View view, CanvasAnimationView canvasAnimationView, AndesTextView andesTextView, AndesTextView andesTextView2, PointAnimatedProgressButton pointAnimatedProgressButton, ImageButton imageButton, ConstraintLayout constraintLayout, SignView signView, TestPaymentToolbar testPaymentToolbar) {
        this.root = rootView;
        this.feedbackView = feedbackReadonly;
        this.separator = view;
        this.signInstructionsAnimation = canvasAnimationView;
        this.signInstructionsText = andesTextView;
        this.signContinueButton = pointAnimatedProgressButton;
        this.signEraseButton = imageButton;
        this.signView = signView;
    }

    /**
     * The eleven lookups are nested so that each runs only if every earlier one succeeded. viewId
     * is set right before each, which keeps the failing id available for the error below.
     */
    public static SignatureBinding bind(View rootView) {
        int viewId = FcuViewIds.checkIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (imageView != null) {
            viewId = FcuViewIds.feedbackView;
            FeedbackReadonly feedbackReadonly = (FeedbackReadonly) ViewBindings.findChildViewById(rootView, viewId);
            if (feedbackReadonly != null) {
                viewId = FcuViewIds.greenBackground;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (frameLayout != null) {
                    viewId = FcuViewIds.separator;
                    // The separator is fetched as a plain View, so any view class under that id
                    // passes the check.
                    View separator = ViewBindings.findChildViewById(rootView, viewId);
                    if (separator != null) {
                        viewId = FcuViewIds.signInstructionsAnimation;
                        CanvasAnimationView canvasAnimationView = (CanvasAnimationView) ViewBindings.findChildViewById(rootView, viewId);
                        if (canvasAnimationView != null) {
                            viewId = FcuViewIds.signInstructionsText;
                            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (andesTextView != null) {
                                viewId = FcuViewIds.signatureApprovedText;
                                AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (andesTextView2 != null) {
                                    viewId = FcuViewIds.signatureContinueButton;
                                    PointAnimatedProgressButton pointAnimatedProgressButton = (PointAnimatedProgressButton) ViewBindings.findChildViewById(rootView, viewId);
                                    if (pointAnimatedProgressButton != null) {
                                        viewId = FcuViewIds.signatureEraseButton;
                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
                                        if (imageButton != null) {
                                            // The cast happens only once the first nine views are
                                            // found, so a root that is not a ConstraintLayout
                                            // throws ClassCastException after those lookups, not
                                            // before them.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                            viewId = FcuViewIds.signatureSignView;
                                            SignView signView = (SignView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (signView != null) {
                                                viewId = FcuViewIds.testpayment_toolbar;
                                                TestPaymentToolbar testPaymentToolbar = (TestPaymentToolbar) ViewBindings.findChildViewById(rootView, viewId);
                                                if (testPaymentToolbar != null) {
                                                    // The root is passed twice, as rootView and as
                                                    // constraintLayout, and both are the same cast
                                                    // object.
                                                    return new SignatureBinding((ConstraintLayout) rootView, imageView, feedbackReadonly, frameLayout, separator, canvasAnimationView, andesTextView, andesTextView2, pointAnimatedProgressButton, imageButton, constraintLayout, signView, testPaymentToolbar);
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
        // If every view through signatureEraseButton exists but signatureSignView is missing,
        // viewId is signatureSignView here and the NullPointerException message names it. A
        // missing checkIcon is reported as checkIcon, since viewId keeps its first value.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SignatureBinding inflate(LayoutInflater inflater) {
        // inflate returns the unattached root, which the caller must add to its own window or
        // parent.
        return bind(inflater.inflate(LayoutRes.activity_signature, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
