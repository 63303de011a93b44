/*
 * Wraps an Invitation under the JSON key "invitation", so Gson can map a response whose invitation
 * is nested one level down.
 */
package com.mercadopago.android.multiplayer.moneytransfer.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitationEntity implements Serializable{

    private static final long serialVersionUID = 3534844153239149354L;

    @SerializedName("invitation")
    private final Invitation invitation;

    public InvitationEntity(final Invitation invitation) {
        this.invitation = invitation;
    }

    public Invitation getInvitation() {
        return invitation;
    }
}
