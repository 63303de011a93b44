/*
 * Snapshot of payer state: device token, status, payment methods, QR, UI, EMVCo and offline
 * configuration, and tracking data. Builder.build() passes the builder to the constructor, which
 * copies each builder field across. Only payerInfoVersion and paymentMethods are non-final and can
 * be replaced after construction. The fixed serialVersionUID keeps Java serialization matching
 * while the class shape stays compatible.
 */
package com.quanerex.android.instore.buyerqr.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.buyerqr.dtos.configurations.QrConfiguration;
import com.quanerex.android.instore.buyerqr.dtos.landing.Landing;
import com.quanerex.android.instore.framework.model.qr.ISQrPropertiesConfiguration;
import com.quanerex.android.instore.framework.model.qr.emvco.ISEmvcoConfiguration;
import com.quanerex.android.instore.framework.model.qr.ui.ISUiConfiguration;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Model
public class PayerInfo implements Serializable {

    /**
     * The constructor never assigns payerInfoVersion, so a new instance holds 0.0 rather than this
     * 1.1 value.
     */
    public static final double PAYER_INFO_VERSION = 1.1;
    private static final long serialVersionUID = 578608508413820414L;

    public final String deviceToken;
    public final Long expiration;

    public final String status;
    public final String availableAm;
    public final QrConfiguration qrConfiguration;
    public final boolean paymentMethodsEnabled;
    public final Map<String, Object> trackData;
    public final Long retryTime;
    public final Landing landing;
    public final Boolean cvvPaymentsEnabled;
    public final Long cardTokenMaxDelay;
    public final List<InvalidEscCard> cardIdsWithInvalidEsc;
    public final String deviceTokenId;
    public final String productId;
    public final OfflineData offlineData;
    public final Long nextStartupSeedRequest;
    public final PaymentMethodsActionButton paymentMethodsActionButton;

    public double payerInfoVersion;
    /**
     * Non-final, so the list itself can be swapped after build as well as changed in place.
     */
    public List<ResponsePaymentMethod> paymentMethods;
    public final ISUiConfiguration uiConfiguration;
    public final ISQrPropertiesConfiguration qrPropertiesConfiguration;
    public final ISEmvcoConfiguration emvcoConfiguration;

    public PayerInfo(final Builder builder) {
        // The builder calls this value payerToken while the field is deviceToken; setting
        // Builder.deviceTokenId does not fill it.
        deviceToken = builder.payerToken;
        expiration = builder.expiration;
        status = builder.status;
        availableAm = builder.availableAm;
        qrConfiguration = builder.qrConfiguration;
        paymentMethodsEnabled = builder.paymentMethodsEnabled;
        // Stores the builder's list reference without copying it, so later changes to that list
        // show through here.
        paymentMethods = builder.responsePaymentMethods;
        trackData = builder.trackData;
        paymentMethodsActionButton = builder.paymentMethodsActionButton;
        retryTime = builder.retryTime;
        landing = builder.landing;
        cvvPaymentsEnabled = builder.cvvPaymentsEnabled;
        cardTokenMaxDelay = builder.cardTokenMaxDelay;
        cardIdsWithInvalidEsc = builder.cardIdsWithInvalidEsc;
        deviceTokenId = builder.deviceTokenId;
        offlineData = builder.offlineData;
        nextStartupSeedRequest = builder.nextStartupSeedRequest;
        productId = builder.productId;
        emvcoConfiguration = builder.emvcoConfiguration;
        uiConfiguration = builder.uiConfiguration;
        qrPropertiesConfiguration = builder.qrPropertiesConfiguration;
    }

    public static class Builder {
        String payerToken;
        Long expiration;
        /**
         * Defaults to the empty string, so a PayerInfo built without a status has "" rather than
         * null. Other reference fields default to null, and paymentMethodsEnabled defaults to
         * false.
         */
        String status = "";
        String availableAm;
        QrConfiguration qrConfiguration;
        boolean paymentMethodsEnabled;
        List<ResponsePaymentMethod> responsePaymentMethods;
        Map<String, Object> trackData;
        Long retryTime;
        Landing landing;
        Boolean cvvPaymentsEnabled;
        Long cardTokenMaxDelay;
        List<InvalidEscCard> cardIdsWithInvalidEsc;
        String deviceTokenId;
        String productId;
        OfflineData offlineData;
        Long nextStartupSeedRequest;
        ISUiConfiguration uiConfiguration;
        ISQrPropertiesConfiguration qrPropertiesConfiguration;
        ISEmvcoConfiguration emvcoConfiguration;
        PaymentMethodsActionButton paymentMethodsActionButton;

        public PayerInfo build() {
            return new PayerInfo(this);
        }
    }
}
