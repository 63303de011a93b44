/*
 * Lists the survey answers; each carries the lowercase string that toString returns in place of
 * the constant name.
 */
package com.quanerex.android.security.security_ui.securityblocker;

public enum SurveyReason {
    CONVENIENCE("convenience"),
    USER_TRUSTS_APP("user_trusts_ppp"),
    BROKEN_SENSOR_FINGERPRINT("broken_sensor"),
    OTHER("other");

    private final String reason;

    SurveyReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return reason;
    }
}
