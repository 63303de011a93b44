/*
 * Turns a bridge deep-link Uri into a BridgeParameter holding the request type and a
 * PresencialRefund. handleData reads the query parameters and fills both fields through the
 * setters. It returns null unless type is point_presential_refund and payment_id, card_token_id
 * and amount are all present.
 */
package com.mercadopago.payment.flow.fcu.module.refund.vo;

import android.net.Uri;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PresencialRefund;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.Set;

/**
 * This is class specifies structure in which the data
 * will come from bridge for Refunds.
 */
@Model
public class BridgeParameter {

    private static final String INDEX_PARAMETER_TYPE = "type";
    private static final String INDEX_PARAMETER_PAYMENT_ID = "payment_id";
    private static final String INDEX_PARAMETER_CARD_TOKEN_ID = "card_token_id";
    private static final String INDEX_PARAMETER_AMOUNT = "amount";
    private static final String INDEX_PARAMETER_PDV_INTENT_ID = "pdv_intent_id";

    private String type;
    private PresencialRefund presencialRefund;

    /**
     * Malformed numbers are not caught here. A non-numeric payment_id makes Long.parseLong throw
     * NumberFormatException, and an invalid amount makes the BigDecimal constructor throw the same
     * exception.
     */
    public static BridgeParameter handleData(Uri data) {
        final Set<String> queryParameters = data.getQueryParameterNames();
        if (!queryParameters.contains(INDEX_PARAMETER_TYPE)) return null;

        BridgeParameter bridgeParameter = new BridgeParameter();
        switch (data.getQueryParameter(INDEX_PARAMETER_TYPE)) {
            case "point_presential_refund":
                // For ?type=point_presential_refund&payment_id=123&card_token_id=tok&amount=10.50
                // this builds PresencialRefund(123, "tok", 10.50, null). pdv_intent_id is
                // optional, and getQueryParameter returns null when it is absent.
                if (queryParameters.contains(INDEX_PARAMETER_PAYMENT_ID)
                        && queryParameters.contains(INDEX_PARAMETER_CARD_TOKEN_ID)
                        && queryParameters.contains(INDEX_PARAMETER_AMOUNT)) {
                    bridgeParameter.setType(data.getQueryParameter(INDEX_PARAMETER_TYPE));
                    final String queryParameterAmount = data.getQueryParameter(INDEX_PARAMETER_AMOUNT);
                    final String queryParameterPaymentId = data.getQueryParameter(INDEX_PARAMETER_PAYMENT_ID);
                    // Fails with NullPointerException before parsing if the payment_id value
                    // resolves to null.
                    Objects.requireNonNull(queryParameterPaymentId);
                    final long paymentId = Long.parseLong(queryParameterPaymentId);
                    final String cardTokenId = data.getQueryParameter(INDEX_PARAMETER_CARD_TOKEN_ID);
                    final BigDecimal amount = new BigDecimal(queryParameterAmount);
                    final String pdvIntentId = data.getQueryParameter(INDEX_PARAMETER_PDV_INTENT_ID);
                    bridgeParameter.setPresencialRefund(new PresencialRefund(paymentId, cardTokenId,
                            amount, pdvIntentId));
                } else {
                    return null;
                }
                return bridgeParameter;
            // Any other type value yields null, the same result as a missing type parameter.
            default:
                return null;
        }
    }

    public PresencialRefund getPresencialRefund() {
        return presencialRefund;
    }

    public String getType() {
        return type;
    }

    public void setPresencialRefund(PresencialRefund presencialRefund) {
        this.presencialRefund = presencialRefund;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BridgeParameter{" +
                "type='" + type + "'}";
    }
}
