/*
 * Enumerates the linear progress content kinds that JSON can name. Each constant ties a Gson
 * serialized name to the class that getClazz returns to the polymorphic adapter machinery, so a
 * JSON value of "segment" selects SEGMENT and its Segment class.
 */
package com.quanerex.android.mp3.sdui.components.progressindicator.linear;

import com.google.gson.annotations.SerializedName;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProgressIndicatorLinearContentType implements PolymorphicType {
    @SerializedName("basic")
    BASIC(Basic.class),
    @SerializedName("segment")
    SEGMENT(Segment.class);

    /**
     * Built once from values(), so the entries follow declaration order, with BASIC first and then
     * SEGMENT.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends ProgressIndicatorLinearContent> clazz;

    private ProgressIndicatorLinearContentType(Class<? extends ProgressIndicatorLinearContent> cls) {
        // Each constant fixes this class in the private constructor, and it is never reassigned.
        this.clazz = cls;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override // com.quanerex.android.mp3.sdui.core.gson.PolymorphicType
    public Class<? extends ProgressIndicatorLinearContent> getClazz() {
        return this.clazz;
    }
}
