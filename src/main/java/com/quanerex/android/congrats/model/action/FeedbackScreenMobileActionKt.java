/*
 * Holds a single public string constant used as a checkout session key.
 */
package com.quanerex.android.congrats.model.action;

public final class FeedbackScreenMobileActionKt {

    public static final String CHECKOUT_SESSION_ID = "checkout_session_id";
}
