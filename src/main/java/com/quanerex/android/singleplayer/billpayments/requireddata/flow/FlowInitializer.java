/*
 * Holds the parameters that start a bill payment flow (product, barcode, debt, reminder, account,
 * timing and origin values) plus an int type saying how the flow began. Each static factory fills
 * the subset it needs and fixes the type code. getTypeFromString maps type names to the same
 * codes: PRODUCT_ID 0, BARCODE 1, MANUAL_INPUT 2, DEBT 3, DDA 4, DEA 5. FlowFacade hands the
 * instance to UtilityManager when a flow ends.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.flow;

import java.io.Serializable;

public final class FlowInitializer implements Serializable {

    private static final long serialVersionUID = -5046492649724193080L;

    /**
     * type and from are the only instance fields that are not final; type can be changed after
     * construction through setType.
     */
    private int type;

    private final String productId;

    private final String barcode;

    private final Long debtId;

    private final long elapsedTime;

    private final Integer reminderId;

    private final Integer accountId;

    private final int attempt;

    private final String source;

    private final String transactionId;

    private String from;

    private final String entityId;

    private FlowInitializer(final int type, final String productId, final String barcode, final Long debtId,
            final long elapsedTime, final int attempt, final Integer reminderId, final Integer accountId, final String source, final String transactionId, final String from, final String entityId) {
        this.type = type;
        this.productId = productId;
        this.entityId = entityId;
        this.barcode = barcode;
        this.elapsedTime = elapsedTime;
        this.attempt = attempt;
        this.debtId = debtId;
        this.reminderId = reminderId;
        this.accountId = accountId;
        this.source = source;
        this.transactionId = transactionId;
        // from is non-final because it is assigned only on this branch; a null argument leaves it
        // null either way.
        if (from != null) {
            this.from = from;
        }
    }

    /**
     * Type 1 (BARCODE) factory that also carries elapsed time, attempt, reminder and account
     * values; payerId is stored as entityId.
     */
    public static FlowInitializer fromBarcode(final String barcode, final String productId, final long elapsedTime, final int attempt,
            final Integer reminderId, final Integer accountId, final String payerId) {

        return new FlowInitializer(1, productId, barcode, null, elapsedTime, attempt, reminderId, accountId, null, null, null, payerId);
    }

    /**
     * This overload and fromBarcodeWithDebtId use type 2, the MANUAL_INPUT code, not 1, and leave
     * elapsed time and attempt at 0.
     */
    public static FlowInitializer fromBarcode(final String barcode, final String productId) {
        return new FlowInitializer(2, productId, barcode, null, 0, 0, null, null, null, null, null, null);
    }

    public static FlowInitializer fromBarcodeWithDebtId(final String barcode, final String productId, final Integer reminderId, final Long debtId, final Integer accountId) {
        return new FlowInitializer(2, productId, barcode, debtId, 0, 0, reminderId, accountId, null, null, null, null);
    }

    /**
     * Type 4 (DDA) carries only a debt id and barcode; fromDEA below adds a productId under type
     * 5.
     */
    public static FlowInitializer fromDDA(final Long debtId, final String barcode) {
        return new FlowInitializer(4, null, barcode, debtId, 0, 0, null, null, null, null, null, null);
    }

    public static FlowInitializer fromDEA(final String barcode, final String productId, final Long debtId) {
        return new FlowInitializer(5, productId, barcode, debtId, 0, 0, null, null, null, null, null, null);
    }

    public static FlowInitializer fromDebtId(final Long debtId) {
        return new FlowInitializer(3, null, null, debtId, 0, 0, null, null, null, null, null, null);
    }

    public static FlowInitializer fromProduct(final String productId) {
        return new FlowInitializer(0, productId, null, null, 0, 0, null, null, null, null, null, null);
    }

    /**
     * Same type 0 as fromProduct, but also records the source, transaction id and from values.
     */
    public static FlowInitializer fromProductWithoutBill(final String productId, final String source, final String transactionId, final String from) {
        return new FlowInitializer(0, productId, null, null, 0, 0, null, null, source, transactionId, from, null);
    }

    /**
     * The type comes from getTypeFromString, so an unknown name throws IllegalArgumentException
     * and a null name throws NullPointerException before any instance is built.
     */
    public static FlowInitializer fromWithBill(final String type, final String barcode, final String productId,
            final Long debtId, final String entityId) {
        return new FlowInitializer(getTypeFromString(type), productId, barcode, debtId, 0, 0, null, null, null, null, null, entityId);
    }

    /**
     * Matching is case-insensitive through toUpperCase, so "barcode" and "Barcode" both give 1;
     * any name not listed reaches default and throws IllegalArgumentException.
     */
    public static int getTypeFromString(final String value) {
        switch (value.toUpperCase()) {
            default:
                throw new IllegalArgumentException("Unknown Type: " + value);

            case "PRODUCT_ID":
                return 0;

            case "DEBT":
                return 3;

            case "BARCODE":
                return 1;

            case "MANUAL_INPUT":
                return 2;

            case "DDA":
                return 4;

            case "DEA":
                return 5;
        }
    }

    public Integer getAccountId() {
        return accountId;
    }

    public int getAttempt() {
        return attempt;
    }

    public String getBarcode() {
        return barcode;
    }

    public Long getDebtId() {
        return debtId;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getProductId() {
        return productId;
    }

    public Integer getReminderId() {
        return reminderId;
    }

    public String getSource() {
        return source;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public int getType() {
        return type;
    }

    /**
     * Replaces the code the factory chose; getType returns whatever was last set.
     */
    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("FlowInitializer{");
        builder.append("type=").append(type);
        builder.append(", productId=").append(productId);
        builder.append(", barcode='").append(barcode).append('\'');
        builder.append(", debtId='").append(debtId).append('\'');
        builder.append(", elapsedTime=").append(elapsedTime);
        builder.append(", reminderId=").append(reminderId);
        builder.append(", accountId=").append(accountId);
        builder.append(", attempt=").append(attempt);
        builder.append(", source=").append(source);
        builder.append(", transactionId=").append(transactionId);
        builder.append(", from=");
        return builder.append(from).append('}').toString();
    }
}
