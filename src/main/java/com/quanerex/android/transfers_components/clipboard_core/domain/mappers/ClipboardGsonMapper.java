/*
 * Provides one shared Gson instance, created at class load. It parses BodyItem with
 * BodyItemDeserializer, FooterItem with FooterItemDeserializer, and all other types with default
 * Gson handling.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.mappers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanerex.android.transfers_components.clipboard_core.domain.deserialization.BodyItemDeserializer;
import com.quanerex.android.transfers_components.clipboard_core.domain.deserialization.FooterItemDeserializer;
import com.quanerex.android.transfers_components.clipboard_core.domain.models.BodyItem;
import com.quanerex.android.transfers_components.clipboard_core.domain.models.FooterItem;

public abstract class ClipboardGsonMapper {
    /**
     * Adapters must be registered on the builder before create(), and the built instance keeps
     * them.
     */
    public static final Gson gson = new GsonBuilder().registerTypeAdapter(BodyItem.class, new BodyItemDeserializer()).registerTypeAdapter(FooterItem.class, new FooterItemDeserializer()).create();
}
