/*
 * One home section as deserialized from the server, exposed only through getters;
 * SectionPersistence keeps the same scalar fields for storage.
 */
package com.quanerex.android.wallet.home.loading.remote.rest.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.wallet.home.api.model.AsyncCall;

@Model
public class SectionResponse {
    private int ordinal;
    private String type;
    private String id;
    private JsonElement content;
    private DecoratorsResponse decorators;
    /**
     * Bound to the JSON key async even though the field has a different name.
     */
    @SerializedName("async")
    private AsyncCall asyncCallParams;
    private boolean partial;

    public AsyncCall getAsyncCallParams() {
        return asyncCallParams;
    }

    /**
     * Returns the content only when it is a JSON object. A missing content value, an array, a
     * primitive or JSON null all give null, so callers need just one null check.
     */
    public JsonObject getContent() {
        return content != null && content.isJsonObject() ? content.getAsJsonObject() : null;
    }

    public DecoratorsResponse getDecorators() {
        return decorators;
    }

    public String getId() {
        return id;
    }

    public int getOrdinal() {
        return ordinal;
    }

    public String getType() {
        return type;
    }

    public boolean isPartial() {
        return partial;
    }
}
