/*
 * Maps each of four Gson type tags for a suggestion's right column, a close mark or an arrow or
 * chevron, to the SuggestionRightColumn subclass that getClazz returns under the PolymorphicType
 * contract.
 */
package com.quanerex.android.mp3.sdui.components.suggestion;

import com.google.gson.annotations.SerializedName;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SuggestionRightColumnType implements PolymorphicType {
    /**
     * Gson reads and writes these quoted strings, such as "arrow_up_right", in place of the Java
     * constant names.
     */
    @SerializedName("close")
    CLOSE(SuggestionRightColumn.Close.class),
    @SerializedName("arrow_right")
    ARROW_RIGHT(SuggestionRightColumn.ArrowRight.class),
    @SerializedName("chevron_right")
    CHEVRON_RIGHT(SuggestionRightColumn.ChevronRight.class),
    @SerializedName("arrow_up_right")
    ARROW_UP_RIGHT(SuggestionRightColumn.ArrowUpRight.class);

    /**
     * Holds the constants in declaration order, built once.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends SuggestionRightColumn> clazz;

    private SuggestionRightColumnType(Class<? extends SuggestionRightColumn> cls) {
        this.clazz = cls;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override // com.quanerex.android.mp3.sdui.core.gson.PolymorphicType
    public Class<? extends SuggestionRightColumn> getClazz() {
        return this.clazz;
    }
}
