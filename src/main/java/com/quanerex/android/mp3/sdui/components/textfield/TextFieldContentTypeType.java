/*
 * Enumerates the five content arrangements that a text field can name in JSON. Each constant links
 * a Gson serialized name to the TextFieldContentType class that getClazz returns for polymorphic
 * conversion.
 */
package com.quanerex.android.mp3.sdui.components.textfield;

import com.google.gson.annotations.SerializedName;

import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TextFieldContentTypeType implements PolymorphicType {
    @SerializedName("text_only")
    TEXT_ONLY(TextOnly.class),
    @SerializedName("prefix")
    PREFIX(PrefixComponent.class),
    @SerializedName("suffix")
    SUFFIX(SuffixComponent.class),
    @SerializedName("icon")
    ICON(IconComponent.class),
    /**
     * Constant and class names need not match here: "button" resolves to ButtonComponent2.
     */
    @SerializedName("button")
    BUTTON(ButtonComponent2.class);

    /**
     * Built once from values() in declaration order, with TEXT_ONLY first and BUTTON last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends TextFieldContentType> clazz;

    private TextFieldContentTypeType(Class<? extends TextFieldContentType> cls) {
        this.clazz = cls;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override // com.quanerex.android.mp3.sdui.core.gson.PolymorphicType
    public Class<? extends TextFieldContentType> getClazz() {
        return this.clazz;
    }
}
