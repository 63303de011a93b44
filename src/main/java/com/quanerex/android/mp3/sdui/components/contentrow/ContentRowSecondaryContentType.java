/*
 * Maps the content-row secondary-content kinds "badge" and "text_link" to their
 * ContentRowSecondaryContent subclasses. ContentRowSecondaryContentJsonAdapter is built from this
 * enum's class, and getClazz yields the subclass.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentRowSecondaryContentType implements PolymorphicType {
    @SerializedName("badge")
    BADGE(ContentRowSecondaryContent.Badge.class),
    @SerializedName("text_link")
    TEXT_LINK(ContentRowSecondaryContent.TextLink.class);

    /**
     * Built once from values(), and getEntries returns this shared list in declaration order
     * rather than a fresh array per call.
     */
    private static final EnumEntries<ContentRowSecondaryContentType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends ContentRowSecondaryContent> clazz;

    ContentRowSecondaryContentType(final Class<? extends ContentRowSecondaryContent> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ContentRowSecondaryContentType> getEntries() {
        return ENTRIES;
    }

    @Override
    public Class<? extends ContentRowSecondaryContent> getClazz() {
        return clazz;
    }
}
