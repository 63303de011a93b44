/*
 * Holds a tooltip's title, text, an enabled flag and a call-to-action button read from the key
 * call_to_action.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

public class Tooltip2 {

    @SerializedName("call_to_action")
    private ButtonVO callToAction;
    private boolean enabled;
    private String text;
    private String title;

    public final ButtonVO getCallToAction() {
        return callToAction;
    }

    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
