/*
 * Ties each right-column type name in JSON to the concrete class it stands for, returned through
 * getClazz. The right-column adapter is parameterized with this enum, so a new right-column kind
 * needs a constant here.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ListRowContact RightColumn polymorphic types.
 */
public enum ListRowContactRightColumnType implements PolymorphicType {

    /**
     * OverflowMenu and NavigationIcon are referenced by simple name from this package rather than
     * as nested classes, yet the field's bound still requires each to extend
     * ListRowContactRightColumn.
     */
    @SerializedName("overflow_menu")
    OVERFLOW_MENU(OverflowMenu.class),

    @SerializedName("navigation_icon")
    NAVIGATION_ICON(NavigationIcon.class);

    /**
     * Built once from values(); getEntries returns this same list each time.
     */
    private static final EnumEntries<ListRowContactRightColumnType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends ListRowContactRightColumn> clazz;

    ListRowContactRightColumnType(final Class<? extends ListRowContactRightColumn> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ListRowContactRightColumnType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends ListRowContactRightColumn> getClazz() {
        return clazz;
    }
}
