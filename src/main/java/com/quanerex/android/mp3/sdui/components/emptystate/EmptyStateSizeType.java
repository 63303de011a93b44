/*
 * Ties each empty-state size, "full_screen" or "card", to its EmptyStateSize subclass via the Gson
 * name on the constant. EmptyStateSizeJsonAdapter takes this enum's class, and getClazz returns
 * the subclass.
 */
package com.quanerex.android.mp3.sdui.components.emptystate;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmptyStateSizeType implements PolymorphicType {
    @SerializedName("full_screen")
    FULL_SCREEN(EmptyStateSize.FullScreen.class),
    @SerializedName("card")
    CARD(EmptyStateSize.Card.class);

    /**
     * Created once from values(), so every getEntries call shares one list in declaration order.
     */
    private static final EnumEntries<EmptyStateSizeType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends EmptyStateSize> clazz;

    EmptyStateSizeType(final Class<? extends EmptyStateSize> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<EmptyStateSizeType> getEntries() {
        return ENTRIES;
    }

    @Override
    public Class<? extends EmptyStateSize> getClazz() {
        return clazz;
    }
}
