/*
 * Builds an event on the "/screenlock/biometrics/failure" path with MeliDataTracker and attaches
 * four values: an OS status string, the raw error code, an error type string and a readable label
 * derived from the code. The builder is returned to the caller rather than finished here.
 */
package com.quanerex.android.userbiometric.melidata;

import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackBuilder;

public final class FailureTracker {
    public static TrackBuilder trackFailure(int i, String str, String str2) {
        // The numeric code goes in as-is under error_msg_id, and is later mapped to a label under
        // error_msg, so both forms end up on the same event.
        TrackBuilder withData = MeliDataTracker.trackEvent("/screenlock/biometrics/failure").withData("os_status", str).withData("error_msg_id", Integer.valueOf(i));
        StringBuilder sb = new StringBuilder();
        // Branches are tested top to bottom and the first equal one wins, so 9 yields
        // fingerprint_error_lockout_permanent and 401 yields error_code_dirty_sensor.
        if (i == 1) {
            sb.append("fingerprint_error_hw_unavailable");
        } else if (i == 2) {
            sb.append("fingerprint_error_unable_to_process");
        } else if (i == 3) {
            sb.append("fingerprint_error_timeout");
        } else if (i == 4) {
            sb.append("fingerprint_error_no_space");
        } else if (i == 5) {
            sb.append("fingerprint_error_canceled");
        } else if (i == 7) {
            sb.append("fingerprint_error_lockout");
        } else if (i == 9) {
            sb.append("fingerprint_error_lockout_permanent");
        } else if (i == 7) {
            // Never reached: code 7 is already matched above.
            sb.append("error_code_user_finger_lockout");
        } else if (i == 10) {
            sb.append("error_code_user_canceled");
        } else if (i == 123) {
            sb.append("error_code_fingerprint_not_recognized");
        } else if (i == 236) {
            sb.append("error_code_cant_validate_fingerprint");
        } else if (i == 501) {
            sb.append("error_cant_validate");
        } else if (i == 400) {
            sb.append("error_code_recoverable_fingerprint");
        } else if (i == 401) {
            sb.append("error_code_dirty_sensor");
        } else {
            // Any unmapped code, such as 6 or 8, gets a label that carries the number, so 42
            // becomes "unknown_error Errorcode: 42".
            sb.append("unknown_error ");
            sb.append("Errorcode: ");
            sb.append(i);
        }
        return withData.withData("error_msg", sb.toString()).withData("error_type", str2);
    }
}
