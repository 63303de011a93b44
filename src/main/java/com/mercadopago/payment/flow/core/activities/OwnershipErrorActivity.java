/*
 * Shows a device-ownership error screen and offers two ways out: requesting ownership, or going
 * home. showError sets the image from the error kind. When the launching intent carries a
 * "poiOwner" extra, it also fills the texts and buttons and sends one friction event. The primary
 * button passes that owner to the presenter. requestOwnership and getPaymentData each build a new
 * intent from the current intent's extras, start it and finish this screen.
 */
package com.mercadopago.payment.flow.core.activities;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mercadopago.payment.flow.AppResources;
import com.mercadopago.payment.flow.core.parsing.PaymentDataExtractor;
import com.mercadopago.payment.flow.core.presenter.ErrorPresenter;
import com.mercadopago.payment.flow.core.view.OwnershipErrorView;
import com.mercadopago.payment.flow.core.utils.FlowPreferences;
import com.mercadopago.payment.flow.core.utils.tracker.TrackerUtils;
import com.mercadopago.payment.flow.core.utils.tracker.friction.Friction;
import com.mercadopago.payment.flow.core.utils.tracker.friction.FrictionData2;
import com.mercadopago.payment.flow.core.vo.PaymentData;
import com.mercadopago.payment.flow.core.vo.PoiOwner;
import com.mercadopago.payment.flow.core.vo.error.ErrorActivityConfig;
import com.mercadopago.payment.flow.core.vo.error.ErrorConfig;
import com.mercadopago.payment.flow.navigation.FlowNavigator;
import com.mercadopago.sdk.intents.IntentUtils;
import com.mercadopago.sdk.tracking.Tracker2;

public class OwnershipErrorActivity extends ErrorActivity implements OwnershipErrorView {
    @Override
    public void showError(final ErrorConfig cfg) {
        if (cfg.getKind() != null) {
            // valueOf throws IllegalArgumentException when the kind string matches no ErrorKind
            // constant; only a null kind is skipped.
            final ErrorConfig.ErrorKind kind = ErrorConfig.ErrorKind.valueOf(cfg.getKind());

            switch (kind) {
                case M180_POS_ERROR:
                    errorImage.setImageResource(AppResources.Drawable2.point_h_error);
                    break;
                case M150_POS_ERROR:
                    errorImage.setImageResource(AppResources.Drawable2.point_mini_error);
                    break;
                // Every kind other than the two POS kinds falls back to the Bluetooth error
                // display.
                default:
                    showBluetoothError();
                    break;
            }
        }

        final Intent intent = getIntent();

        // Without a "poiOwner" extra only the image is updated, and no texts, buttons or friction
        // event are set here.
        if (intent.hasExtra("poiOwner")) {
            final PoiOwner poiOwner = intent.getExtras().getParcelable("poiOwner");

            mainText.setText(getString(AppResources.StringIds.core_titularity_error_main_text));
            // The owner's email is formatted into the sub text, so a null owner here would throw
            // before any button is wired.
            subText.setText(getString(AppResources.StringIds.core_titularity_error_sub_text, poiOwner.getEmail()));
            primaryButton.setText(getString(AppResources.StringIds.core_titularity_cta));
            // The cast assumes the presenter is an ErrorPresenter; otherwise the click throws
            // ClassCastException.
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ErrorPresenter) getPresenter()).requestOwnership(poiOwner);
                }
            });

            linkButton.setVisibility(View.VISIBLE);
            linkButton.setText(getString(AppResources.StringIds.point_go_home));
            linkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goToHome();
                }
            });

            // The same email used in the sub text also goes into the tracked screen data.
            trackFriction(setScreenName(poiOwner.getEmail()));
        }
    }

    private void trackFriction(FrictionData2 screen){
        Friction.Builder builder = new Friction.Builder("card_reader", "/pos_seller/point/card_reader", screen)
                .withErrorType("ownership_device");

        // Flow state is optional, so extra tracking data is only attached when it exists.
        if (getPaymentFlowState() != null) {
            builder.withExtraData(TrackerUtils.buildTrackingData(getPaymentFlowState(), this));
        }
        // The flow id stored in preferences links this event to the current payment flow.
        FlowNavigator.getInstance(this.getApplicationContext()).getFrictionTracker().sendFriction(builder.build(), FlowPreferences.getPreference(this, "FLOW_ID"));
    }

    /**
     * Builds the screen data for the friction event from the same title and sub text shown on
     * screen, with try-another-card and contact-us strings as its action labels.
     */
    private FrictionData2 setScreenName(String email){
        return new FrictionData2.Builder("screen", getString(AppResources.StringIds.core_titularity_error_sub_text, email))
                .withErrorType(getString(AppResources.StringIds.core_titularity_error_main_text))
                .withPrimaryAction(getString(AppResources.StringIds.core_try_another_card))
                .withSecondaryAction(getString(AppResources.StringIds.core_contact_us)).build();
    }

    @Override
    public void onBackPressed() {
        // goToHome starts the home screen and finishes this activity before the default back
        // handling runs.
        goToHome();
        super.onBackPressed();
    }

    @Override
    public void requestOwnership(final PoiOwner owner, final PoiOwner poiOwner) {
        // Request code 21 selects the ownership request screen from the navigator.
        final Intent request = FlowNavigator.getInstance().getRequestIntent(getApplicationContext(), 21);

        Tracker2.track("ERROR", "REQUEST_OWNERSHIP");


        // The device owner travels as a parcelable, and the other owner's email is sent as the
        // receiver.
        request.putExtra("poiOwner", poiOwner);
        request.putExtra("receiver", owner.getEmail());

        // Context flags are forwarded as true only when present, so the next screen keeps the same
        // entry context; the deep link and label are copied with their values.
        if (getIntent().hasExtra("IS_OPERATION_DETAILS")) {
            request.putExtra("IS_OPERATION_DETAILS", true);
        }
        if (getIntent().hasExtra("IS_EXTERNAL_REQUEST")) {
            request.putExtra("IS_EXTERNAL_REQUEST", true);
        }
        if (getIntent().hasExtra("DEEP_LINK_TO")) {
            request.putExtra("DEEP_LINK_TO", getIntent().getStringExtra("DEEP_LINK_TO"));
        }
        if (getIntent().hasExtra("label")) {
            request.putExtra("label", getIntent().getStringExtra("label"));
        }

        startActivity(request);
        finish();
    }

    @Override
    public void getPaymentData() {
        // Replaces this screen with a generic error screen of kind UNKNOWN_ERROR, marked as a
        // failed, unprocessable payment.
        final Intent errorActivity = FlowNavigator.getInstance().getErrorIntent(this, 42);
        final ErrorActivityConfig config = new ErrorActivityConfig();

        config.setKind(ErrorConfig.ErrorKind.UNKNOWN_ERROR.toString());

        final PaymentData paymentData = PaymentDataExtractor.extractPaymentData(getIntent().getExtras());

        // When no payment data can be extracted, the error intent is sent without it.
        if (paymentData != null) {
            errorActivity.putExtras(paymentData.toBundle());
        }

        errorActivity.putExtra("payment_rejected_error", "FAILED");
        errorActivity.putExtra("payment_rejected_error_reason", "UNABLE_TO_PROCESS_PAYMENT");
        errorActivity.putExtra("PaymentFlowState", getPaymentFlowState());
        errorActivity.putExtra("errorCfg", config);

        startActivity(errorActivity);
        finish();
    }

    private void goToHome() {
        // Home is reached through its deep link, and finishing removes this error screen from the
        // back stack.
        Intent intent = IntentUtils.createIntent(getApplicationContext(), Uri.parse("mercadopago://home"));
        startActivity(intent);
        finish();
    }


    @Override
    public String getScreenName() {
        // A fixed name, independent of the error kind shown.
        return "ERROR/OWNERSHIP";
    }
}
