/*
 * Gson model for a banner's actions, wrapping a single content link read from the content_link
 * key.
 */
package com.quanerex.android.merchengine.banner.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Actions {

    @SerializedName("content_link")
    private ContentLink contentLink;

    public ContentLink getContentLink() {
        return contentLink;
    }
}
