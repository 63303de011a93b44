/*
 * Holds one list entry as a type string, a segment id and a raw Gson JsonElement. The content is
 * left unparsed here, so turning it into a concrete class is up to whichever code reads it.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items;

import com.google.gson.JsonElement;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ItemResponse {

    private final String type;

    private final String segmentId;

    private final JsonElement content;

    public ItemResponse(final String type, final String segmentId, final JsonElement content) {
        this.type = type;
        this.segmentId = segmentId;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public JsonElement getContent() {
        return content;
    }

    public String getSegmentId() {
        return segmentId;
    }
}
