/*
 * Names the two phases of the biometric invitation, and toString gives each one's lowercase label
 * string.
 */
package com.quanerex.android.security.security_ui.securityblocker;

public enum BiometricInvitationPhase {
    INVITATION("invitation"),
    RETRY("retry");
    
    private final String phase;

    private BiometricInvitationPhase(String str) {
        this.phase = str;
    }

    public String toString() {
        return this.phase;
    }
}
