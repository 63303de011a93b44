/*
 * Maps each Gson type tag for a suggestion's left column to its SuggestionLeftColumn subclass,
 * which getClazz returns under the PolymorphicType contract.
 */
package com.quanerex.android.mp3.sdui.components.suggestion;

import com.google.gson.annotations.SerializedName;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuggestionLeftColumnType implements PolymorphicType {
    /**
     * In JSON these constants are the quoted strings, not their Java names.
     */
    @SerializedName("thumbnail")
    THUMBNAIL(SuggestionLeftColumn.Thumbnail.class),
    @SerializedName("icon")
    ICON(SuggestionLeftColumn.Icon.class);

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of a new
     * array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends SuggestionLeftColumn> clazz;

    private SuggestionLeftColumnType(Class<? extends SuggestionLeftColumn> cls) {
        this.clazz = cls;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override // com.quanerex.android.mp3.sdui.core.gson.PolymorphicType
    public Class<? extends SuggestionLeftColumn> getClazz() {
        return this.clazz;
    }
}
