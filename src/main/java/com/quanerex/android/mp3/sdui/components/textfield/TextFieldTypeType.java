/*
 * Enumerates the two text field line modes named in JSON, "single_line" and "multiline". Each mode
 * is tied to the TextFieldType class that getClazz supplies to the polymorphic adapter.
 */
package com.quanerex.android.mp3.sdui.components.textfield;

import com.google.gson.annotations.SerializedName;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldTypeType implements PolymorphicType {
    @SerializedName("single_line")
    SINGLE_LINE(SingleLine.class),
    @SerializedName("multiline")
    MULTILINE(Multiline.class);

    /**
     * Computed once from values(), which keeps SINGLE_LINE before MULTILINE.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each constant fixes this class in the private constructor, and it is never reassigned.
     */
    private final Class<? extends TextFieldType> clazz;

    private TextFieldTypeType(Class<? extends TextFieldType> cls) {
        this.clazz = cls;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override // com.quanerex.android.mp3.sdui.core.gson.PolymorphicType
    public Class<? extends TextFieldType> getClazz() {
        return this.clazz;
    }
}
