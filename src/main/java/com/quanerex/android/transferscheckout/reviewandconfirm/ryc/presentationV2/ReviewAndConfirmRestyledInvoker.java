/*
 * Runs one of two no-argument actions against a ReviewAndConfirmRestyledFragment, chosen by the
 * integer given at construction, and returns Unit. Case 0 puts a Compose progress overlay over the
 * fragment's content, disables the listener's confirm button and sends a view track. Every other
 * case asks the view model to fetch the screen again, using payment methods read from the fragment
 * arguments. The fragment's overlayView field is the state shared with the fragment: this class
 * writes it and reads it back right away.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.presentationV2;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import com.quanerex.android.transferscheckout.commons.R;
import com.quanerex.android.transferscheckout.commons.fragment.BaseFragmentComposables;
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory;
import com.mercadopago.android.px.configuration.ReviewAndConfirmListener;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewAndConfirmRestyledInvoker implements Function0 {
    /**
     * Only 0 selects the overlay branch; any other value, negative ones included, falls through to
     * the refetch branch.
     */
    public final int caseId;
    public final ReviewAndConfirmRestyledFragment fragment;

    public ReviewAndConfirmRestyledInvoker(ReviewAndConfirmRestyledFragment reviewAndConfirmRestyledFragment, int i) {
        this.caseId = i;
        this.fragment = reviewAndConfirmRestyledFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Shows the full-screen progress overlay, disables confirming and tracks the view
                ReviewAndConfirmRestyledFragment reviewAndConfirmRestyledFragment = this.fragment;
                ViewGroup contentViewGroup = reviewAndConfirmRestyledFragment.getContentViewGroup();
                // Without a content view group no overlay is built, but the confirm button is
                // still disabled and the view is still tracked below.
                if (contentViewGroup != null) {
                    // Runs before overlayView is reassigned on the next line, so it still sees the
                    // previous overlay reference.
                    reviewAndConfirmRestyledFragment.removeOverlay();
                    // Inflated with attachToRoot false, so the parent only supplies layout params;
                    // the view is attached explicitly by the addView call further down.
                    reviewAndConfirmRestyledFragment.overlayView = reviewAndConfirmRestyledFragment.getLayoutInflater().inflate(R.layout.tc_commons_compose_progressbar_fullscreen, reviewAndConfirmRestyledFragment.getContentViewGroup(), false);
                    View view = reviewAndConfirmRestyledFragment.overlayView;
                    ComposeView composeView = view != null ? (ComposeView) view.findViewById(R.id.compose_progress_view) : null;
                    if (composeView != null) {
                        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
                        composeView.setViewCompositionStrategy(strategy);
                    }
                    if (composeView != null) {
                        BaseFragmentComposables.INSTANCE.getClass();
                        composeView.setContent((Function2) BaseFragmentComposables.progressBarLambda);
                    }
                    contentViewGroup.addView(reviewAndConfirmRestyledFragment.overlayView);
                }
                ReviewAndConfirmListener reviewAndConfirmListener = reviewAndConfirmRestyledFragment.reviewAndConfirmListener;
                if (reviewAndConfirmListener != null) {
                    reviewAndConfirmListener.disableConfirmButton();
                }
                reviewAndConfirmRestyledFragment.trackEvent(TrackFactory.createViewTrack("/transfer/review_and_confirm", MapsKt.hashMapOf(TuplesKt.to("version", "restyled"))));
                return Unit.INSTANCE;
            default:
                ReviewAndConfirmRestyledFragment reviewAndConfirmRestyledFragment2 = this.fragment;
                reviewAndConfirmRestyledFragment2.getViewModel().fetchScreen(reviewAndConfirmRestyledFragment2.getViewModel().getPaymentMethods(reviewAndConfirmRestyledFragment2.getArguments()), true);
                return Unit.INSTANCE;
        }
    }
}
