/*
 * Declares shared constant pairs, each linking a numeric tracking key to a readable field name.
 */
package com.mercadopago.android.px.business.addons.tracking;

/**
 * Tracking field ids paired with their field names.
 */
public abstract class TrackingFieldNames {

    /**
     * The first value of each pair is the id string and the second is the name, for example "3"
     * paired with "flow".
     */
    public static final kotlin.Pair flowField = new kotlin.Pair<>("3", "flow");
    public static final kotlin.Pair paymentStatusField = new kotlin.Pair<>("8", "payment_status");
    public static final kotlin.Pair paymentStatusDetailField = new kotlin.Pair<>("9", "payment_status_detail");
    public static final kotlin.Pair paymentMethodIdField = new kotlin.Pair<>("19", "payment_method_id");
    public static final kotlin.Pair styleField = new kotlin.Pair<>("68", "style");
}
