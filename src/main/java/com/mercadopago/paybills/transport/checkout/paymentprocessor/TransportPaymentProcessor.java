/*
 * Submits a transport payment and reports the outcome to the checkout. startPayment starts from
 * the stored payload and adds the payment method, discount, card token, issuer, installments, auth
 * code and company from the checkout data. It sends the result with the session id and an
 * idempotency key on an IO thread. The reply is handled on the main thread and passed to the
 * stored listener. A non-approved status with a detail becomes a GenericPayment. Any other reply
 * becomes a BusinessPayment from getBusinessPayment. An error response becomes the fixed result
 * from getBusinessError.
 */
package com.mercadopago.paybills.transport.checkout.paymentprocessor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.quanerex.android.authentication.AuthSession;
import com.mercadopago.android.px.core.PaymentProcessor;
import com.mercadopago.android.px.model.BusinessPayment;
import com.mercadopago.android.px.model.Discount;
import com.mercadopago.android.px.model.ExitAction;
import com.mercadopago.android.px.model.GenericPayment;
import com.mercadopago.android.px.model.Issuer;
import com.mercadopago.android.px.model.PayerCost;
import com.mercadopago.android.px.model.PaymentTypes;
import com.mercadopago.android.px.model.Token;
import com.mercadopago.paybills.PaybillsResources;
import com.mercadopago.paybills.checkout.processors.IdempotencyKeyGenerator;
import com.mercadopago.paybills.dto.Payload;
import com.mercadopago.paybills.dto.PayloadBuilder;
import com.mercadopago.paybills.transport.checkout.congrats.CongratsFragment;
import com.mercadopago.paybills.transport.checkout.dtos.Action;
import com.mercadopago.paybills.transport.checkout.dtos.PaymentResponse;
import com.mercadopago.paybills.transport.checkout.models.ErrorResponse;
import com.mercadopago.paybills.transport.checkout.subscribers.TransportSubscriber;
import com.mercadopago.paybills.transport.services.TransportService;
import com.mercadopago.paybills.transport.util.CompanyNames;
import com.mercadopago.sdk.networking.ApiClient;

import java.math.BigDecimal;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

public class TransportPaymentProcessor implements PaymentProcessor {

    private final Payload payload;
    /**
     * Used only in startPayment, where it turns a hash of the constructor payload plus publicKey
     * into the idempotency key.
     */
    private final IdempotencyKeyGenerator idempotency;
    private final String publicKey;
    private final rx.g.b_2 mSubscription = new rx.g.b_2();
    /**
     * Set on every startPayment call and read by the response callbacks. If a second payment
     * starts before the first reply arrives, both results go to the newer listener.
     */
    private OnPaymentListener listener;

    public TransportPaymentProcessor(final Payload payload, final String publicKey) {
        this.payload = payload;
        idempotency = new IdempotencyKeyGenerator();
        this.publicKey = publicKey;
    }

    /**
     * Asks the shared ApiClient factory for a service instance on every call; startPayment calls
     * it once per payment.
     */
    private TransportService getTransportService() {
        return ApiClient.getInstance().getServiceFactory().create(TransportService.class);
    }

    @Override
    public void startPayment(CheckoutData paymentInfo, final Context context, final OnPaymentListener statusListener) {
        listener = statusListener;
        // The key hashes the constructor payload, not the built one, so the method, token, issuer
        // and installments chosen at checkout do not change it.
        final String sessionId = AuthSession.getSessionId();
        final String idempotencyKey =
            idempotency.generateKey(idempotency.hashPayload(payload), publicKey);

        // The builder starts from the stored payload; each later with* call sets one
        // checkout-specific field on top of it.
        final PayloadBuilder builder = new PayloadBuilder().from(payload)
            .withPaymentMethodId(paymentInfo.paymentData.getPaymentMethod().getId());

        final Discount discount = paymentInfo.paymentData.getDiscount();
        if (discount != null) {
            // Long.parseLong needs a decimal id: "123" gives 123L, while a non-numeric id throws
            // NumberFormatException before the request is sent.
            builder.withCampaignId(Long.parseLong(discount.getId()))
                .withCouponAmount(discount.getCouponAmount());
        }

        final String paymentTypeId = paymentInfo.paymentData.getPaymentMethod().getPaymentTypeId();
        final Token token = paymentInfo.paymentData.getToken();
        // A missing token or issuer passes null to the builder rather than skipping the call.
        builder.withCardTokenId(token == null ? null : token.getId());

        final Issuer issuer = paymentInfo.paymentData.getIssuer();
        builder.withIssuerId(issuer == null ? null : issuer.getId());

        final PayerCost payerCost = paymentInfo.paymentData.getPayerCost();
        // Installments are set only when both the payer cost and its count are present; otherwise
        // the builder keeps whatever the payload had.
        if (payerCost != null && payerCost.getInstallments() != null) {
            builder.withInstallments(payerCost.getInstallments());
        }

        // Any type other than credit or debit card gets auth code "0"
        // (BigDecimal.ZERO.toString()); this includes a null type id, since equals(null) is false.
        // Card payments leave the auth code untouched.
        if (!PaymentTypes.CREDIT_CARD.equals(paymentTypeId) &&
            !PaymentTypes.DEBIT_CARD.equals(paymentTypeId)) {
            builder.withAuthCode(BigDecimal.ZERO.toString());
        }
        builder.withCompanyId(payload.companyId);
        // The request runs on Schedulers.io() and its callbacks run on the Android main thread, so
        // every listener call happens on the UI thread.
        mSubscription
            .a(getTransportService()
                .doPayment(sessionId, idempotencyKey, builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .b(new TransportSubscriber() {
                    @Override
                    public void onNext(final Object o) {
                        // The cast assumes the service emits PaymentResponse; any other object
                        // would throw ClassCastException here.
                        onPaymentResponse((PaymentResponse) o);
                    }

                    @Override
                    public void onErrorResponse(final ErrorResponse error) {
                        // The error body is not read; every service error gives the same rejected
                        // result for the payload's company.
                        final BusinessPayment businesPayment =
                            getBusinessError(context, payload.companyId.intValue());
                        listener.onPaymentFinished(businesPayment);
                    }

                    public void onPaymentResponse(final PaymentResponse payment) {
                        // Trace: status "rejected" with a non-null statusDetail gives a
                        // GenericPayment. "Approved" in any letter case, or a non-approved status
                        // with a null detail, goes to getBusinessPayment.
                        if (!"approved".equalsIgnoreCase(payment.status) &&
                            payment.statusDetail != null) {
                            final GenericPayment payment_2 =
                                new GenericPayment(null, payment.status, payment.statusDetail);
                            listener.onPaymentFinished(payment_2);
                        } else {
                            final BusinessPayment payment_1 =
                                TransportPaymentProcessor.this
                                    .getBusinessPayment(payment, payload.companyId.intValue());
                            listener.onPaymentFinished(payment_1);
                        }
                    }
                }));
    }

    /**
     * The decorator comes from the upper-cased status through Decorator.fromName, alongside the
     * company name from CompanyNames.fromCompanyId and the response message. Help text comes from
     * the description, and the payment method is shown only when the status is approved. Approved
     * and pending replies add CongratsFragment with the first detail message: as the important
     * fragment when approved, as the top fragment when pending. The receipt id is set but the
     * receipt is hidden.
     */
    public BusinessPayment getBusinessPayment(final PaymentResponse payment, final long id) {
        final BusinessPayment.Builder builder =
            new BusinessPayment.Builder(BusinessPayment.Decorator.fromName(payment.status.toUpperCase()),
                payment.status, "transport_other_reason",
                CompanyNames.fromCompanyId(id),
                payment.message)
                .setHelp(payment.description)
                .setPaymentMethodVisibility("approved".equalsIgnoreCase(payment.status));
        if ("approved".equalsIgnoreCase(payment.status) ||
            "pending".equalsIgnoreCase(payment.status)) {
            final Bundle bundle = new Bundle();
            bundle.putString("congrats_message", payment.detailList[0].message);
            final boolean pending = "pending".equalsIgnoreCase(payment.status);
            bundle.putBoolean("congrats_pending", pending);
            if (pending) {
                builder.setTopFragment(CongratsFragment.class, bundle);
            } else {
                builder.setImportantFragment(CongratsFragment.class, bundle);
            }
        }
        // Only "try_again" and "back_to_my_account" become buttons, with exit codes 9999 and 9998.
        // Other ids are ignored, and a repeated id overwrites the earlier button.
        for (final Action action : payment.actions) {
            if ("try_again".equals(action.id)) {
                builder.setPrimaryButton(new ExitAction(action.label, 9999));
            } else if ("back_to_my_account".equals(action.id)) {
                builder.setSecondaryButton(new ExitAction(action.label, 9998));
            }
        }
        builder.setReceiptId(payment.paymentId);
        builder.setShouldShowReceipt(false);
        return builder.build();
    }

    /**
     * Builds a fixed REJECTED result whose status is the decorator's name. The title, help and
     * both button labels come from string resources. It uses the same exit codes, 9999 and 9998,
     * as getBusinessPayment.
     */
    public BusinessPayment getBusinessError(final Context context, final long id) {

        String tittle = context.getString(PaybillsResources.String.transport_error_congrats_title);
        final BusinessPayment.Builder paymentBuilder =
            new BusinessPayment.Builder(BusinessPayment.Decorator.REJECTED, BusinessPayment.Decorator.REJECTED.name(),
                "transport_other_reason",
                CompanyNames.fromCompanyId(id), tittle)
                .setHelp(context.getString(PaybillsResources.String.transport_error_congrats_help));

        String primaryButton = context.getString(PaybillsResources.String.transport_error_congrats_primary_exit);
        paymentBuilder.setPrimaryButton(new ExitAction(primaryButton, 9999));
        String secondaryButton = context.getString(PaybillsResources.String.paybills_button_back_to_home);
        paymentBuilder.setSecondaryButton(new ExitAction(secondaryButton, 9998));
        return paymentBuilder.build();
    }

    @Override
    public boolean shouldShowFragmentOnPayment() {
        return false;
    }

    @Override
    public Bundle getFragmentBundle(final CheckoutData paymentInfo, final Context context) {
        return null;
    }

    @Override
    public Fragment getFragment(final CheckoutData paymentInfo, final Context context) {
        return null;
    }

    @Override
    public int getPaymentTimeout() {
        return 30000;
    }
}
