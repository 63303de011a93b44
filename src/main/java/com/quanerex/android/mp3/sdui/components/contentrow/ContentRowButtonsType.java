/*
 * Ties each of three content-row button layouts to its ContentRowButtons subclass by the Gson name
 * on the constant. ContentRowButtonsJsonAdapter is built from this enum's class, and getClazz
 * supplies the subclass.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentRowButtonsType implements PolymorphicType {
    @SerializedName("simple")
    SIMPLE(ContentRowButtons.Simple.class),
    @SerializedName("simple_action")
    SIMPLE_ACTION(ContentRowButtons.SimpleAction.class),
    @SerializedName("action_buttons")
    ACTION_BUTTONS(ContentRowButtons.ActionButtons.class);

    /**
     * Made once from values(), so getEntries gives the same list, in declaration order, on every
     * call.
     */
    private static final EnumEntries<ContentRowButtonsType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends ContentRowButtons> clazz;

    ContentRowButtonsType(final Class<? extends ContentRowButtons> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ContentRowButtonsType> getEntries() {
        return ENTRIES;
    }

    @Override
    public Class<? extends ContentRowButtons> getClazz() {
        return clazz;
    }
}
