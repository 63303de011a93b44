/*
 * Pairs each badge type name in JSON with its concrete ListRowSimpleBadge class, which getClazz
 * returns to callers. The simple badge adapter is built on this enum, so new badge kinds are added
 * here.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListRowSimpleBadgeType implements PolymorphicType {

    /**
     * Same JSON names as the contact badge enum, but these constants resolve to ListRowSimpleBadge
     * classes, kept apart from the contact ones.
     */
    @SerializedName("pill")
    PILL(ListRowSimpleBadge.Pill.class),

    @SerializedName("icon")
    ICON(ListRowSimpleBadge.Icon.class);

    /**
     * Cached once from values() in declaration order.
     */
    private static final EnumEntries<ListRowSimpleBadgeType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends ListRowSimpleBadge> clazz;

    ListRowSimpleBadgeType(final Class<? extends ListRowSimpleBadge> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ListRowSimpleBadgeType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends ListRowSimpleBadge> getClazz() {
        return clazz;
    }

}
