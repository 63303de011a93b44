/*
 * Ties each empty-state action kind, "button" or "text_link", to its EmptyStateAction subclass via
 * the Gson name on the constant. EmptyStateActionJsonAdapter takes this enum's class, and getClazz
 * returns the subclass.
 */
package com.quanerex.android.mp3.sdui.components.emptystate;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmptyStateActionType implements PolymorphicType {
    @SerializedName("button")
    BUTTON(EmptyStateAction.Button.class),
    @SerializedName("text_link")
    TEXT_LINK(EmptyStateAction.TextLink.class);

    /**
     * Built once from values(), and getEntries returns this same list in declaration order.
     */
    private static final EnumEntries<EmptyStateActionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends EmptyStateAction> clazz;

    EmptyStateActionType(final Class<? extends EmptyStateAction> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<EmptyStateActionType> getEntries() {
        return ENTRIES;
    }

    @Override
    public Class<? extends EmptyStateAction> getClazz() {
        return clazz;
    }
}
