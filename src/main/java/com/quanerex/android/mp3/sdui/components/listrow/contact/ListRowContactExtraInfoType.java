/*
 * Maps each extra-info type name found in JSON to its concrete ListRowContactExtraInfo class,
 * returned by getClazz. The extra-info adapter is built on this enum, so supporting another kind
 * means adding a constant with its serialized name and class here.
 */
package com.quanerex.android.mp3.sdui.components.listrow.contact;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * ListRowContact ExtraInfo polymorphic types.
 */
public enum ListRowContactExtraInfoType implements PolymorphicType {

    @SerializedName("thumbnail_text")
    THUMBNAIL_TEXT(ListRowContactExtraInfo.ThumbnailText.class),

    /**
     * Gson maps JSON strings to constants by these annotation values, so each must stay distinct
     * from the others, such as "thumbnail_text", or two kinds could not be told apart when read.
     */
    @SerializedName("thumbnails")
    THUMBNAILS(ListRowContactExtraInfo.Thumbnails.class);

    /**
     * Cached list of the constants in declaration order, built once and returned by getEntries.
     */
    private static final EnumEntries<ListRowContactExtraInfoType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends ListRowContactExtraInfo> clazz;

    ListRowContactExtraInfoType(final Class<? extends ListRowContactExtraInfo> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ListRowContactExtraInfoType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends ListRowContactExtraInfo> getClazz() {
        return clazz;
    }

}
