/*
 * Pairs each message content type name in JSON with its concrete MessageContent class, returned by
 * getClazz, so a content kind is chosen by its serialized name. New content kinds need a constant
 * here.
 */
package com.quanerex.android.mp3.sdui.components.message;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Message content types.
 */
public enum MessageContentType implements PolymorphicType {

    @SerializedName("multiline")
    MULTILINE(Multiline.class),

    /**
     * The JSON name "inline" resolves to the InlineText class, so name and class differ.
     */
    @SerializedName("inline")
    INLINE(InlineText.class);

    /**
     * Cached once from values() when the enum loads, in declaration order.
     */
    private static final EnumEntries<MessageContentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends MessageContent> clazz;

    MessageContentType(final Class<? extends MessageContent> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<MessageContentType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends MessageContent> getClazz() {
        return clazz;
    }
}
