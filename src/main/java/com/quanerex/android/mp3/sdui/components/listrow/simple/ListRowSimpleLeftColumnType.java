/*
 * Maps each left-column type name in JSON, a thumbnail or an icon, to its concrete
 * ListRowLeftColumn class via getClazz. The left-column adapter is parameterized with this enum,
 * so new kinds need a constant here.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListRowSimpleLeftColumnType implements PolymorphicType {

    @SerializedName("thumbnail")
    THUMBNAIL(ListRowLeftColumn.Thumbnail.class),

    @SerializedName("icon")
    ICON(ListRowLeftColumn.Icon.class);

    /**
     * Built once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries<ListRowSimpleLeftColumnType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends ListRowLeftColumn> clazz;

    ListRowSimpleLeftColumnType(final Class<? extends ListRowLeftColumn> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ListRowSimpleLeftColumnType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends ListRowLeftColumn> getClazz() {
        return clazz;
    }

}
