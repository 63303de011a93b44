/*
 * Hands a transport recharge over to the external checkout flow. newIntent packs the checkout
 * response and the company as extras. buildPresenter and onCreateActivity each require one of them
 * and throw AssertionError when it is missing. startPayment combines that response, the chosen
 * card and TransportManager's payment data into a checkout preference, a payment processor,
 * review-screen arguments and discount and tracking settings, then starts checkout.
 * onActivityResult either opens a deep link that clears the task back to a target screen or simply
 * finishes.
 */
package com.mercadopago.paybills.transport.checkout.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.authentication.Session;
import com.quanerex.android.authentication.f;
import com.mercadopago.android.px.configuration.AdvancedConfiguration;
import com.mercadopago.android.px.configuration.DiscountParamsConfiguration;
import com.mercadopago.android.px.configuration.PaymentConfiguration;
import com.mercadopago.android.px.configuration.ReviewAndConfirmConfiguration;
import com.mercadopago.android.px.configuration.TrackingConfiguration;
import com.mercadopago.android.px.core.e;
import com.mercadopago.android.px.model.Item;
import com.mercadopago.android.px.model.Site;
import com.mercadopago.android.px.model.Sites;
import com.mercadopago.android.px.preferences.CheckoutPreference;
import com.mercadopago.android.px.tracking.b_2;
import com.mercadopago.android.px.tracking.c_2;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.Payload;
import com.mercadopago.paybills.dto.PayloadBuilder;
import com.mercadopago.paybills.session.SessionTracker;
import com.mercadopago.paybills.tracking.events.PaybillsEventSender;
import com.mercadopago.paybills.transport.activities.TransportBaseActivity;
import com.mercadopago.paybills.transport.checkout.dtos.TransportPaymentData;
import com.mercadopago.paybills.transport.checkout.fragments.TransportReviewFragment;
import com.mercadopago.paybills.transport.checkout.models.TransportCheckoutResponse;
import com.mercadopago.paybills.transport.checkout.paymentprocessor.TransportPaymentProcessor;
import com.mercadopago.paybills.transport.checkout.presenters.TransportCheckoutPresenter;
import com.mercadopago.paybills.transport.checkout.views.TransportCheckoutView;
import com.mercadopago.paybills.transport.dto.Card;
import com.mercadopago.paybills.transport.dto.Company;
import com.mercadopago.paybills.transport.manager.TransportManager;
import com.mercadopago.paybills.transport.utils.CompanyNames;
import com.mercadopago.sdk.dto.Formatted;
import com.mercadopago.sdk.util.IntentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TransportCheckoutActivity extends TransportBaseActivity implements TransportCheckoutView {

    /**
     * Identifies the checkout result in onActivityResult; results with any other request code go
     * to super.
     */
    private static final int REQ_CODE_CHECKOUT = 1234;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    public static Intent newIntent(final Context context,
                                   final TransportCheckoutResponse checkoutRequestData,
                                   final Company company) {
        // These extra keys must match the ones read in onCreateActivity and buildPresenter.
        return IntentUtils.createIntent(context)
            .setClass(context, TransportCheckoutActivity.class)
            .putExtra("extra_checkout_request_data", checkoutRequestData)
            .putExtra("company", company);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // TransportManager and presenter state are both restored, so a recreated activity still
        // has the payment data that startPayment reads.
        TransportManager.getInstance().restoreState(savedInstanceState);

        ((TransportCheckoutPresenter) getPresenter()).restoreState(savedInstanceState);
        final Company company = getIntent().getParcelableExtra("company");
        if (company != null) {
            final Map<String, String> params = new HashMap<>();
            params.put("company", CompanyNames.getName(company));
            // The anonymous listener sends its first callback to sendScreen and its second to
            // sendEvent, each through a new PaybillsEventSender. It is passed along with the
            // company-name map and the "transport" label.
            b_2.a(new c_2() {
                @Override
                public void a(final String screenName, final Map<String, ?> map) {
                    new PaybillsEventSender(getApplicationContext()).sendScreen(screenName, map);
                }

                @Override
                public void b(final String screenName, final Map<String, ?> map) {
                    new PaybillsEventSender(getApplicationContext()).sendEvent(screenName, map);
                }
            }, params, "transport");
        } else {
            // A missing company extra stops the activity here.
            throw new AssertionError("Company is required");
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        TransportManager.getInstance().saveState(outState);
        ((TransportCheckoutPresenter) getPresenter()).saveState(outState);
    }

    public Session getSession() {
        return f.b();
    }


    @Override
    public void startPayment(final TransportPaymentData transportPaymentData,
                             final TransportCheckoutResponse transportCheckoutResponse,
                             final Card card) {

        // The message of this formatted value feeds both the preference's additional info and the
        // review fragment's "package_message".
        final Formatted totalAmount = transportCheckoutResponse.purchaseDetails;
        final Site site = Sites.getById(getSession().getSiteId());

        // Set item
        final Item.Builder itemBuilder = new Item.Builder(getString(CompanyNames.getTitleRes(card.getCompany().getId())),
            transportPaymentData.getQuantity().intValue(),
            transportPaymentData.getAmount());

        final List<Item> items = new ArrayList<>();
        items.add(itemBuilder.build());

        final TransportCheckoutResponse.PaymentDetails paymentDetails = transportCheckoutResponse.paymentDetails;
        // The excluded payment methods and payment types come straight from the checkout response.
        final CheckoutPreference checkoutPreference = new CheckoutPreference
            .Builder(
            site,
            f.j(),
            items)
            .addExcludedPaymentMethods(paymentDetails.excludedPaymentMethods)
            .addExcludedPaymentTypes(paymentDetails.excludedPaymentTypes)
            .setAdditionalInfo(CompanyNames.getAdditionalInfo(card, totalAmount.message,
                    this))
            .build();

        final TransportPaymentData paymentData = TransportManager.getInstance().getPaymentData();
        // The payload reads TransportManager's payment data, not the transportPaymentData
        // argument. Its amount is the unit amount times the quantity, so 10 × 3 gives 30. The card
        // id is the one stored when the card was tapped in RecentRechargeActivity.
        final Payload payload = new PayloadBuilder()
                .withProductId(paymentData.getProductId())
                .withCardId(paymentData.getCardId())
                .withAmount(paymentData.getAmount().multiply(paymentData.getQuantity()))
                .withQuantity(paymentData.getQuantity())
                .withCompanyId((int) card.getCompany().getId())
                .build();
        final TransportPaymentProcessor processor = new TransportPaymentProcessor(
            payload,
            transportCheckoutResponse.publicKey);

        // The processor wraps the payload and the response's public key.
        final PaymentConfiguration.Builder paymentBuilder = new PaymentConfiguration.Builder(processor);

        // These arguments go with TransportReviewFragment to the review configuration, and the
        // company is passed as a parcelable.
        final Bundle extraData = new Bundle();
        extraData.putString("package_message", totalAmount.message);
        extraData.putString("package_type", paymentData.getPackageType());
        extraData.putString("card_name", card.getName());
        extraData.putString("card_number", card.getNumber());
        extraData.putParcelable("company", card.getCompany());

        ReviewAndConfirmConfiguration reviewAndConfirmConfiguration = new ReviewAndConfirmConfiguration.Builder()
            .setTopFragment(TransportReviewFragment.class, extraData)
            .setItemsVisibility(true)
            .build();

        // Express payment is enabled, and discounts are scoped to the response's product id and
        // its optional labels.
        final AdvancedConfiguration advancedConfiguration = new AdvancedConfiguration.Builder()
            .setExpressPaymentEnable(true)
            .setDiscountParamsConfiguration(buildDiscountParams(transportCheckoutResponse.productId,
                transportCheckoutResponse.labels))
            .build();

        // The session id from SessionTracker is shared with checkout tracking.
        final String sessionId = SessionTracker.getInstance().getSessionId();
        final TrackingConfiguration trackingConfiguration = new TrackingConfiguration
            .Builder()
            .sessionId(sessionId)
            .build();

        // This activity and REQ_CODE_CHECKOUT are passed as the final step, and onActivityResult
        // matches that same code.
        new e.a_2(
            transportCheckoutResponse.publicKey,
            checkoutPreference,
            paymentBuilder.build())
            .a(advancedConfiguration)
            .a(getSession().getAccessToken())
            .a(trackingConfiguration)
            .a()
            .a(this, REQ_CODE_CHECKOUT);

        // Zero animation resources switch off the transition into the screen just started.
        overridePendingTransition(0, 0);
    }

    private static DiscountParamsConfiguration buildDiscountParams(final String productId, final Set<String> labels) {
        final DiscountParamsConfiguration.Builder builder = new DiscountParamsConfiguration.Builder()
            .setProductId(productId);

        // Null labels leave the builder's labels unset.
        if (labels != null) {
            builder.setLabels(labels);
        }

        return builder.build();
    }

    protected TransportCheckoutPresenter buildPresenter() {
        final TransportCheckoutResponse checkoutRequestData = (TransportCheckoutResponse) getIntent()
            .getParcelableExtra("extra_checkout_request_data");
        // A missing checkout response stops creation, because the presenter cannot be built
        // without it.
        if (checkoutRequestData == null) {
            throw new AssertionError("Missing required info.");
        }
        return new TransportCheckoutPresenter(checkoutRequestData);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.px_activity_checkout;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (REQ_CODE_CHECKOUT == requestCode) {
            // Four result codes lead to navigation. Only 9999 picks the transport deep link, and
            // the other three, RESULT_OK included, go to the home deep link.
            if (9999 == resultCode
                || RESULT_OK == resultCode
                || 9998 == resultCode
                || 7 == resultCode) {
                final Intent intent = IntentUtils.createIntent(this,
                    Uri.parse(9999 == resultCode
                        ? "exampleapp://transport"
                        : "exampleapp://home?from=app_mp"));
                // NEW_TASK with CLEAR_TOP brings up the target screen and removes the activities
                // above it, and this activity then finishes itself.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else if (resultCode == RESULT_CANCELED) {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public TransportCheckoutView asView() {
        return this;
    }
    @Override
    protected String getScreenName() {
        return "";
    }
}
