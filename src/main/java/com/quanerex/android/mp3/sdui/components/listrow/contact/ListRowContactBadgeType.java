/*
 * Pairs each badge type name used in JSON with the concrete ListRowContactBadge class it stands
 * for, which getClazz returns. The badge adapter in this package is built on this enum, so a new
 * badge kind needs a constant here with its serialized name and class.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ListRowContact Badge polymorphic types.
 */
public enum ListRowContactBadgeType implements PolymorphicType {

    /**
     * Gson reads and writes this constant as the string "pill" rather than the constant's own
     * name.
     */
    @SerializedName("pill")
    PILL(ListRowContactBadge.Pill.class),

    @SerializedName("icon")
    ICON(ListRowContactBadge.Icon.class);

    /**
     * Built once from values() when the enum loads; getEntries hands back this same list, in
     * declaration order.
     */
    private static final EnumEntries<ListRowContactBadgeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends ListRowContactBadge> clazz;

    ListRowContactBadgeType(final Class<? extends ListRowContactBadge> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ListRowContactBadgeType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends ListRowContactBadge> getClazz() {
        return clazz;
    }

}
