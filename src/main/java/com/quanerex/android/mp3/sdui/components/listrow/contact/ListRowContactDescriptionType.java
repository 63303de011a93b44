/*
 * Lists the description kinds a ListRowContact row can carry, tying each JSON type name to its
 * concrete ListRowContactDescription class through getClazz. The description adapter is
 * parameterized with this enum, so a new kind needs a constant here.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListRowContactDescriptionType implements PolymorphicType {

    @SerializedName("text")
    TEXT(ListRowContactDescription.Text.class),

    /**
     * JSON uses the snake-case name "status_text"; Gson matches on this annotation value, not on
     * the constant name STATUS_TEXT.
     */
    @SerializedName("status_text")
    STATUS_TEXT(ListRowContactDescription.StatusText.class);

    /**
     * Computed once at class load from values(); every getEntries call returns this same list.
     */
    private static final EnumEntries<ListRowContactDescriptionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends ListRowContactDescription> clazz;

    ListRowContactDescriptionType(final Class<? extends ListRowContactDescription> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ListRowContactDescriptionType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends ListRowContactDescription> getClazz() {
        return clazz;
    }

}
