/*
 * Lists the four right-column kinds a ListRowSimple row supports, pairing each JSON type name with
 * its nested ListRowRightColumn class returned by getClazz. The right-column adapter is built on
 * this enum, so its constants define which right-column kinds can be represented.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ListRowSimple RightColumn polymorphic types.
 */
public enum ListRowSimpleRightColumnType implements PolymorphicType {

    @SerializedName("icon")
    ICON(ListRowRightColumn.Icon.class),

    @SerializedName("text")
    TEXT(ListRowRightColumn.Text.class),

    /**
     * JSON spells this kind "text_link"; Gson matches the annotation value, so it must stay
     * distinct from "text".
     */
    @SerializedName("text_link")
    TEXT_LINK(ListRowRightColumn.TextLink.class),

    /**
     * The contact enum reuses the name "navigation_icon", but this constant maps to the nested
     * ListRowRightColumn.NavigationIcon class instead.
     */
    @SerializedName("navigation_icon")
    NAVIGATION_ICON(ListRowRightColumn.NavigationIcon.class);

    /**
     * Computed once at load from values(), keeping declaration order.
     */
    private static final EnumEntries<ListRowSimpleRightColumnType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends ListRowRightColumn> clazz;

    ListRowSimpleRightColumnType(final Class<? extends ListRowRightColumn> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ListRowSimpleRightColumnType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends ListRowRightColumn> getClazz() {
        return clazz;
    }
}
