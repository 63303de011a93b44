package com.quanerex.android.discounts.payers.list.domain.response.items;

import com.google.gson.j;
import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * One raw list entry: a type string, a segment id and its content, all stored as given with no
 * null checks.
 */
@Model
public class ItemResponse {

    private final String type;

    private final String segmentId;

    private final j content;

    public ItemResponse(final String type, final String segmentId, final j content) {
        this.type = type;
        this.segmentId = segmentId;
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public j getContent() {
        return content;
    }

    public String getSegmentId() {
        return segmentId;
    }
}
