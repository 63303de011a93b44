/*
 * Binds the card reader screen's view tree to typed fields, so callers can reach each child view
 * without repeated id lookups. inflate builds the layout detached from any parent and passes the
 * root to bind. bind looks up nine child views by id in a fixed order and builds the binding only
 * when every one of them is found. The first missing view ends the search, and its resource name
 * goes into the thrown exception. getRoot returns the root constraint layout that bind cast and
 * stored.
 */
package com.mercadopago.selling.card.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.progress.AndesProgressIndicatorIndeterminate;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView;
import com.mercadopago.android.point_ui.components.feedbackview.FeedbackView;
import com.mercadopago.selling.card.reader.CardReaderLayout;
import com.mercadopago.selling.card.reader.ResourceIds;

public final class CardReaderFragmentBinding implements ViewBinding {
    /**
     * Root of the bound layout, as cast in bind; getRoot hands this same object back.
     */
    public final ConstraintLayout rootView;

    public final AndesButton cancelPaymentButton;
    public final FeedbackView feedbackView;
    public final CanvasAnimationView lottieAnimation;
    public final LinearLayout progressContainer;
    public final AndesTextView progressSubtitle;
    public final AndesTextView progressTitle;
    public final View separator;
    public final AndesProgressIndicatorIndeterminate spinner;
    public final AndesTextView title;

    /**
     * Private, so the only way in is through bind, which calls this only after every lookup
     * succeeded; each stored view field is therefore non-null.
     */
    private CardReaderFragmentBinding(
            ConstraintLayout root,
            AndesButton cancelPaymentButton,
            FeedbackView feedbackView,
            CanvasAnimationView lottieAnimation,
            LinearLayout progressContainer,
            AndesTextView progressSubtitle,
            AndesTextView progressTitle,
            View separator,
            AndesProgressIndicatorIndeterminate spinner,
            AndesTextView title,
            ConstraintLayout rootView) {
        this.rootView = root;
        this.cancelPaymentButton = cancelPaymentButton;
        this.feedbackView = feedbackView;
        this.lottieAnimation = lottieAnimation;
        this.progressContainer = progressContainer;
        this.progressSubtitle = progressSubtitle;
        this.progressTitle = progressTitle;
        this.separator = separator;
        this.spinner = spinner;
        this.title = title;
    }

    /**
     * One id variable is reassigned just before each lookup, so when a check fails, id still holds
     * the id that was not found and the code after the nested checks can report it. For example,
     * if the spinner is absent, the first seven checks pass, id equals connectDeviceSpinner, and
     * the exception names that resource. Each found view is also cast to its declared type, so a
     * view of another class under a required id throws ClassCastException instead.
     */
    public static CardReaderFragmentBinding bind(View rootView) {
        int id = ResourceIds.cancelPayment;
        AndesButton btnCancelPayment = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (btnCancelPayment != null) {

            id = ResourceIds.connectDeviceFeedbackView;
            FeedbackView feedbackView = (FeedbackView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (feedbackView != null) {

                id = ResourceIds.connectDeviceLottieAnimation;
                CanvasAnimationView lottieAnimation = (CanvasAnimationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (lottieAnimation != null) {

                    id = ResourceIds.connectDeviceProgressContainer;
                    LinearLayout progressContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (progressContainer != null) {

                        id = ResourceIds.connectDeviceProgressSubtitle;
                        AndesTextView progressSubtitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (progressSubtitle != null) {

                            id = ResourceIds.connectDeviceProgressTitle;
                            AndesTextView progressTitle = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                            if (progressTitle != null) {

                                id = ResourceIds.connectDeviceSeparator;
                                View separator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                if (separator != null) {

                                    id = ResourceIds.connectDeviceSpinner;
                                    AndesProgressIndicatorIndeterminate spinner = (AndesProgressIndicatorIndeterminate) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                    if (spinner != null) {

                                        id = ResourceIds.connectDeviceTitle;
                                        AndesTextView title = (AndesTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                                        if (title != null) {

                                            // The root is cast only after all nine children were
                                            // found, so a root that is not a ConstraintLayout
                                            // fails with ClassCastException rather than with the
                                            // missing view message.
                                            ConstraintLayout cl = (ConstraintLayout) rootView;

                                            return new CardReaderFragmentBinding((ConstraintLayout) rootView, btnCancelPayment, feedbackView,
                                                    lottieAnimation, progressContainer, progressSubtitle, progressTitle,
                                                    separator, spinner, title, cl);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // resource name so the message says which view is absent; for an id with no resource name
        // it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CardReaderFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, unattached to
        // any hierarchy, and that root's layout_ attributes are not resolved against a parent.
        View rootView = inflater.inflate(CardReaderLayout.isp_sf_card_reader_fragment, null, false);
        return bind(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
