/*
 * One form item as received: type, id, position ordinal and untyped JSON content; ordinal stays 0
 * when absent.
 */
package com.quanerex.android.discounts.sellers.creation.repository.response;

import com.google.gson.JsonElement;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class ConfigurationItemResponse {
    public String type;
    public String id;
    public JsonElement content;
    public int ordinal;
}
