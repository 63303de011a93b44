/*
 * Gson model of one member of a group: a user id, a full name and an optional action, which
 * BaseRequest reads from the first paid or pending member.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.dto.requestV1.Action;

public class Member {

    @SerializedName("user_id")
    private String id;

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("action")
    private Action action;

    public String getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }

    public Action getAction() {
        return action;
    }

}
