/*
 * Holds display texts read by Gson. dateCreated is kept as the raw JSON string rather than a
 * parsed date, and memberCount comes from the "member_count_message" key.
 */
package com.mercadopago.android.multiplayer.commons.model;

import com.google.gson.annotations.SerializedName;

public class Messages {

    @SerializedName("main_message")
    private String mainMessage;
    @SerializedName("date_created")
    private String dateCreated;
    @SerializedName("member_count_message")
    private String memberCount;
    private String reason;

    public String getReason() {
        return reason;
    }

    public String getMainMessage() {
        return mainMessage;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getMemberCount() {
        return memberCount;
    }
}
