/*
 * Parses a Uri's query parameters into a BridgeParameter describing a requested action; the only
 * type handled is a presential refund. handleData is the entry point. It reads the type parameter,
 * requires the refund's own parameters, and returns null whenever the Uri does not match. Setters
 * and the refund getter expose the parsed result, while toString prints only the type.
 */
package com.mercadopago.payment.flow.core.vo.bridge;

import android.net.Uri;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.payment.flow.core.vo.payments.PresencialRefund;

import java.util.Set;

@Model
public class BridgeParameter {

    /**
     * Query parameter names that handleData looks up in the Uri.
     */
    private static final String INDEX_PARAMETER_TYPE = "type";
    private static final String INDEX_PARAMETER_CARD_TOKEN_ID = "card_token_id";
    private static final String INDEX_PARAMETER_PAYMENT_ID = "payment_id";
    private static final String INDEX_PARAMETER_AMOUNT = "amount";

    private String type;
    private PresencialRefund presencialRefund;

    public void setType(String type) {
        this.type = type;
    }

    public void setPresencialRefund(PresencialRefund presencialRefund) {
        this.presencialRefund = presencialRefund;
    }

    /**
     * Returns null unless the query has type and, for type point_presential_refund, also
     * payment_id, card_token_id and amount. For example,
     * ?type=point_presential_refund&payment_id=12&card_token_id=abc&amount=10.5 yields a refund of
     * payment 12 with token abc for 10.5.
     */
    public static BridgeParameter handleData(Uri dataUri) {
        Set<String> listKeysQuery = dataUri.getQueryParameterNames();
        if (listKeysQuery.contains(INDEX_PARAMETER_TYPE)) {

            BridgeParameter bridgeParameter = new BridgeParameter();
            String valueType = dataUri.getQueryParameter(INDEX_PARAMETER_TYPE);
            switch (valueType) {
                case "point_presential_refund":
                    if (listKeysQuery.contains(INDEX_PARAMETER_PAYMENT_ID) &&
                            listKeysQuery.contains(INDEX_PARAMETER_CARD_TOKEN_ID) &&
                            listKeysQuery.contains(INDEX_PARAMETER_AMOUNT)) {

                        String typeInput = dataUri.getQueryParameter(INDEX_PARAMETER_TYPE);
                        bridgeParameter.setType(typeInput);
                        String amount = dataUri.getQueryParameter(INDEX_PARAMETER_AMOUNT);
                        // Long.parseLong and Double.parseDouble throw NumberFormatException for a
                        // non-numeric payment_id or amount; nothing here catches it, so the
                        // exception reaches the caller.
                        bridgeParameter.setPresencialRefund(new PresencialRefund(Long.parseLong(dataUri.getQueryParameter(INDEX_PARAMETER_PAYMENT_ID)),
                                dataUri.getQueryParameter(INDEX_PARAMETER_CARD_TOKEN_ID),
                                Double.parseDouble(amount)));

                        return bridgeParameter;
                    } else {
                        return null;
                    }
                // Any other type value falls through to the final return null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "BridgeParameter{" +
                "type='" + type + '\'' +
                '}';
    }

    public PresencialRefund getPresencialRefund() {
        return presencialRefund;
    }
}
