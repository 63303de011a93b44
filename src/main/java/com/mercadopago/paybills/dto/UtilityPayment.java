package com.mercadopago.paybills.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * The Class UtilityPayment.
 */
public class UtilityPayment {

    /** The currency id. */
    private final String currencyId;

    /** The payment method id. */
    private final String paymentMethodId;

    /**
     * Set only by the four-argument constructor and null for all others.
     */
    private final String productAlias;

    /**
     * Product id.
     */
    private Long productId;

    /** The barcode. */
    private String barcode;

    /** Additional information. */
    private String[] additionalInfo;

    /**
     * Sent as "manually_entered" rather than the field name.
     */
    @SerializedName("manually_entered")
    private boolean manualInput;
    /**
     * Boxed so these stay null unless the six-argument constructor is used.
     */
    private Integer retries;
    private Long elapsedTime;
    private String uuid;

    /**
     * Instantiates a new utility payment.
     *
     * @param currencyId      the currency id
     * @param barcode         the barcode
     * @param manualImputFlag the manual imput flag
     */
    public UtilityPayment(final String currencyId, final String barcode,
                          final boolean manualImputFlag) {
        // The barcode form has no product or additional info. The barcode is set after delegating
        // because the delegated constructor has no barcode parameter.
        this(currencyId, null, null);
        this.manualInput = manualImputFlag;
        this.barcode = barcode;
    }

    public UtilityPayment(final String currencyId, final String barcode,
                          final boolean manualImputFlag, int retries, long elapsedTime, String uuid) {
        // Retry count, elapsed time and uuid are layered on top of the plain barcode payment.
        this(currencyId, barcode, manualImputFlag);
        this.retries = retries;
        this.elapsedTime = elapsedTime;
        this.uuid = uuid;
    }

    /**
     * Instantiates a new utility payment.
     *
     * @param currencyId     the currency id
     * @param productId      the product id
     * @param additionalInfo the additional info
     */
    public UtilityPayment(final String currencyId, final Long productId, final String[] additionalInfo) {
        this.currencyId = currencyId;
        // Every constructor fixes the payment method to "account_money". No constructor lets a
        // caller choose it.
        this.paymentMethodId = "account_money";
        this.productId = productId;
        this.productAlias = null;
        this.additionalInfo = additionalInfo;
    }

    /**
     * @param currencyId     the currency id
     * @param productId      the product id
     * @param productAlias   the product alias
     * @param additionalInfo the additional info
     */
    public UtilityPayment(final String currencyId, final Long productId, final String productAlias,
                          final String[] additionalInfo) {
        this.currencyId = currencyId;
        this.paymentMethodId = "account_money";
        this.productId = productId;
        this.additionalInfo = additionalInfo;
        this.productAlias = productAlias;
    }

    @Override
    public String toString() {
        return "UtilityPayment{" +
                "currencyId='" + currencyId + '\'' +
                ", paymentMethodId='" + paymentMethodId + '\'' +
                ", productAlias='" + productAlias + '\'' +
                ", productId=" + productId +
                ", barcode='" + barcode + '\'' +
                ", additionalInfo=" + Arrays.toString(additionalInfo) +
                ", manualInput=" + manualInput +
                ", retries=" + retries +
                ", elapsedTime=" + elapsedTime +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
