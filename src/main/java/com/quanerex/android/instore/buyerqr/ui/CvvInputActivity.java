/*
 * Screen for entering a CVV, built as an MVP activity. createPresenter reads the payment method
 * from the launching intent and pairs it with a CvvTracker. The tracker is built on a new
 * orchestrator, the current session info and shared additional tracking info. onBackPressed then
 * reports the dismissal through that presenter's tracker. The view fields are public and are
 * reached through the presenter's view, as L2 does.
 */
package com.quanerex.android.instore.buyerqr.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.buyerqr.dtos.BuyerQrPaymentMethod;
import com.quanerex.android.instore.buyerqr.tracking.CvvTracker;
import com.quanerex.android.instore.core.di.TrackingProviderHolder;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoHolder;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackOrchestrator;
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.MelidataTracker2;
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2;
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity;
import com.quanerex.android.instore.session.SessionInfo;
import com.quanerex.android.instore.session.SessionManagerUtil;
import com.quanerex.android.instore.session.SessionRepositoryImpl;

@SuppressWarnings("ParcelClassLoader")
public class CvvInputActivity extends BaseMvpActivity<CvvInputView, CvvInputPresenter>
        implements CvvInputView, com.quanerex.android.ui.a {

    /**
     * The launching intent must put the BuyerQrPaymentMethod under this key. The class-name prefix
     * keeps it apart from other extras.
     */
    public static final String PAYMENT_METHOD_EXTRA =
            CvvInputActivity.class.getName() + ".paymentmethod";

    public PaymentMethodImageView paymentMethodImage;
    public AndesTextfield cvvTextField;
    public AndesTextView messageView;
    public AndesButton continueButton;
    public NestedScrollView scrollView;
    public View container;

    @Override
    public void L2() {
        CvvInputActivity view = (CvvInputActivity) getPresenter().getView();
        // Posting defers the scroll until work already queued on the UI thread has run, so the
        // bottom reflects a completed layout.
        view.scrollView.post(() -> view.scrollView.fullScroll(View.FOCUS_DOWN));
    }

    @Override
    public void Z2() {
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setContentView(R.layout.instore_buyer_qr_cvv_input_layout);
    }

    @Override
    public com.quanerex.android.uicomponents.mvp.b createPresenter() {
        // This is null when the extra is missing, and it is passed to the presenter as-is.
        BuyerQrPaymentMethod buyerQrPaymentMethod =
                getIntent().getParcelableExtra(PAYMENT_METHOD_EXTRA);

        // The orchestrator is given a single tracker, a new MelidataTracker2.
        TrackOrchestrator orchestrator = new TrackOrchestrator(new Tracker2[]{new MelidataTracker2()});
        // Session and additional info come from process-wide singletons. The casts require them to
        // be SessionRepositoryImpl and TrackAdditionalInfoHolder.
        SessionInfo sessionInfo =
                ((SessionRepositoryImpl) SessionManagerUtil.getInstance().getSessionRepository()).getSessionInfo();
        TrackAdditionalInfo additionalInfo =
                ((TrackAdditionalInfoHolder) TrackingProviderHolder.Companion.getInstance().getTrackingProvider())
                        .getAdditionalInfo();
        return new CvvInputPresenter(
                buyerQrPaymentMethod, new CvvTracker(
                orchestrator, sessionInfo, additionalInfo)
        );
    }

    @Override
    public com.quanerex.android.uicomponents.mvp.c getMvpView() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // The dismissal is tracked after the default back handling and sends the presenter's
        // viewTime. A null viewTime makes trackCvvDismiss throw when it unboxes the value.
        super.onBackPressed();
        CvvInputPresenter presenter = getPresenter();
        Long viewTime = presenter.viewTime;
        presenter.tracker.trackCvvDismiss(viewTime);
    }
}
