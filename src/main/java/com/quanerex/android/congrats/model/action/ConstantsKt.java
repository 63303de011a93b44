/*
 * Holds string keys for action fields, where each constant's value is the lowercase form of its
 * own name.
 */
package com.quanerex.android.congrats.model.action;

public final class ConstantsKt {
    public static final String ACTION = "action";
    public static final String ACTION_CODE = "action_code";
    public static final String ACTION_PAYMENT_METHOD_ID = "action_payment_method_id";
    public static final String ACTION_TYPE = "action_type";
    public static final String ACTION_URL = "action_url";
}
