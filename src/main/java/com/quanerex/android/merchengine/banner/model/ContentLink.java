/*
 * Gson model for a banner link holding the URL, action id, event data and target from snake_case
 * keys, with getters only for the link and the action id.
 */
package com.quanerex.android.merchengine.banner.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ContentLink {

    @SerializedName("link")
    private String link;
    @SerializedName("action_id")
    private String actionId;
    @SerializedName("event_data")
    private EventData eventData;
    @SerializedName("target")
    private String target;

    public String getLink() {
        return link;
    }

    public String getActionId() {
        return actionId;
    }
}
