/*
 * Payment request for a given request id: a Builder sets the collector, payment lines, preference
 * id and attestation token, and the private constructor copies them into final fields.
 * getIdemPotencyKey derives a long from the collector id and each payment line.
 */
package com.mercadopago.android.multiplayer.commons.dto.requestV1;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestPayment {

    @SerializedName("request_id")
    private final String requestId;
    private final Collector collector;

    @SerializedName("payment_info")
    private final List<PaymentInfo> paymentsInfo;

    @SerializedName("preference_id")
    private final String preferenceId;

    @SerializedName("attestation_token")
    private final String attestationToken;

    private RequestPayment(Builder builder) {
        requestId = builder.requestId;
        collector = builder.collector;
        paymentsInfo = builder.paymentsInfo;
        preferenceId = builder.preferenceId;
        attestationToken = builder.attestationToken;
    }

    public static final class Builder {
        private String requestId;
        private Collector collector;
        private List<PaymentInfo> paymentsInfo;
        private String preferenceId;
        private String attestationToken;

        public Builder() {
        }

        public Builder withRequestId(String val) {
            requestId = val;
            return this;
        }

        public Builder withCollector(Collector val) {
            collector = val;
            return this;
        }

        public Builder withPaymentsInfo(List<PaymentInfo> val) {
            paymentsInfo = val;
            return this;
        }

        public Builder withPrefereceId(String val) {
            preferenceId = val;
            return this;
        }

        public Builder withAttestationToken(String attestationToken) {
            this.attestationToken = attestationToken;
            return this;
        }

        public RequestPayment build() {
            return new RequestPayment(this);
        }
    }

    /**
     * Requires non-null collector and paymentsInfo, else NullPointerException. The collector hash
     * is added once, then each entry folds in amount, installments, method id, issuer and token
     * with key = 31 * key + h, so list order matters and long overflow wraps silently with many
     * entries. Example: collector hash c and one entry with only installments 3 gives c * 28629151
     * + 3 * 29791 = c * 28629151 + 89373; an empty list gives just c.
     */
    public long getIdemPotencyKey() {
        long key = 0;
        key += hashCodeOrDefault(collector.getId());

        for (PaymentInfo paymentInfo : paymentsInfo) {
            key = 31 * key + hashCodeOrDefault(paymentInfo.getTransactionAmount());
            key = 31 * key + hashCodeOrDefault(paymentInfo.getInstallments());
            key = 31 * key + hashCodeOrDefault(paymentInfo.getPaymentMethodId());
            key = 31 * key + hashCodeOrDefault(paymentInfo.getIssuerId());
            key = 31 * key + hashCodeOrDefault(paymentInfo.getToken());
        }

        return key;
    }

    private int hashCodeOrDefault(Object o) {
        return o != null ? o.hashCode() : 0;
    }
}
