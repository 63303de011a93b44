/*
 * Ties each invitation flow to the string it stands for, read through getInvitationFlow; UNDER_AGE
 * is the only flow.
 */
package com.quanerex.android.accountrelationships.relationshipinvitation.data;

public enum RIInvitationFlow {
    UNDER_AGE("under_age");
    private final String invitationFlow;

    RIInvitationFlow(String invitationFlow) {
        this.invitationFlow = invitationFlow;
    }

    public final String getInvitationFlow() {
        return invitationFlow;
    }
}
