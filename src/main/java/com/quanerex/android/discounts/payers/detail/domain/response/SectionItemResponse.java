/*
 * Mutable holder for one section of a response, with public fields for its id, type, format and
 * raw JSON content.
 */
package com.quanerex.android.discounts.payers.detail.domain.response;

import com.google.gson.JsonElement;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class SectionItemResponse {
    public JsonElement content;
    public SectionFormatResponse format;
    public String id;
    public String type;
}
