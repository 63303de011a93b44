/*
 * Lists the two kinds of secondary card background, "color" and "image", each tied to its
 * SecondaryBackground subclass. SecondaryBackgroundJsonAdapter takes this enum's class, and
 * getClazz returns the subclass of a constant.
 */
package com.quanerex.android.mp3.sdui.components.card;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SecondaryBackgroundType implements PolymorphicType {
    @SerializedName("color")
    COLOR(SecondaryBackground.Color.class),
    @SerializedName("image")
    IMAGE(SecondaryBackground.Image.class);

    /**
     * Created once from values(), and getEntries returns this same list, in declaration order,
     * each time.
     */
    private static final EnumEntries<SecondaryBackgroundType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends SecondaryBackground> clazz;

    SecondaryBackgroundType(final Class<? extends SecondaryBackground> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<SecondaryBackgroundType> getEntries() {
        return ENTRIES;
    }

    @Override
    public Class<? extends SecondaryBackground> getClazz() {
        return clazz;
    }
}
