/*
 * Holds the key action_url as a shared public string constant.
 */
package com.quanerex.android.congrats.model.action;

public final class DeeplinkActionKt {

    public static final String ACTION_URL = "action_url";

}
