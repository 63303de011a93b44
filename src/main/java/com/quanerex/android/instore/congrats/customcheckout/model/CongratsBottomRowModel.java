/*
 * Serializable row model built from a mutable Builder. Callers set type, operation detail, title
 * and message on the Builder, then pass it to the constructor, which copies each value into a
 * public final field.
 */
package com.quanerex.android.instore.congrats.customcheckout.model;

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrText;

import java.io.Serializable;

/**
 * CongratsBottomRowModel.
 */
@SuppressWarnings("PMD")
public class CongratsBottomRowModel implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3822772985736416226L;
    /**
     * type.
     */
    public final String type;
    /**
     * Additional information about the row.
     */
    public final OperationDetail operationDetail;
    /**
     * Title of the row that will be shown.
     */
    public final String title;
    /**
     * message.
     */
    public final BuyerQrText message;

    /**
     * Values are read once, so later setter calls on the same Builder do not alter this model;
     * unset Builder fields arrive here as null.
     */
    public CongratsBottomRowModel(Builder builder) {
        type = builder.type;
        operationDetail = builder.operationDetail;
        title = builder.title;
        message = builder.message;
    }

    /**
     * Get the row type
     * @return String with row type.
     */
    public String getType() {
        // Returns the same value as the public type field.
        return type;
    }

    public static class Builder {
        String type;
        OperationDetail operationDetail;
        String title;
        BuyerQrText message;

        /**
         * The setters return void, so calls cannot be chained and each needs its own statement.
         */
        public final void setType(String type) {
            this.type = type;
        }
        public final void setOperationDetail(OperationDetail operationDetail) {
            this.operationDetail = operationDetail;
        }
        public final void setTitle(String title) {
            this.title = title;
        }
        public final void setMessage(BuyerQrText message) {
            this.message = message;
        }
    }
}
