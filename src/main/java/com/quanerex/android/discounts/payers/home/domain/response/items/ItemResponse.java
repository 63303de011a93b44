/*
 * Holds one item of a response: its id, type string, segment id, section format and content. The
 * content is kept as a Gson JsonElement tree rather than a typed object, so this class does not
 * fix its shape.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items;

import com.google.gson.JsonElement;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.payers.detail.domain.model.SectionFormat;

@Model
public class ItemResponse {

    private final JsonElement content;
    private final String id;
    private final String segmentId;
    private final String type;
    private final SectionFormat format;

    /**
     * Argument order is id, type, segmentId, format, content; the first three are Strings, so
     * swapping them still compiles.
     */
    public ItemResponse(String id, String type, String segmentId, SectionFormat format, JsonElement content) {
        this.id = id;
        this.type = type;
        this.segmentId = segmentId;
        this.format = format;
        this.content = content;
    }

    public JsonElement getContent() {
        return this.content;
    }

    public SectionFormat getFormat() {
        return this.format;
    }

    public String getId() {
        return this.id;
    }

    public String getSegmentId() {
        return this.segmentId;
    }

    public String getType() {
        return this.type;
    }
}
