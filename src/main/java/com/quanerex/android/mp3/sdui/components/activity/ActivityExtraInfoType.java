/*
 * Maps the two wire names "thumbnail_text" and "thumbnails" to their ActivityExtraInfo subclasses.
 * ActivityExtraInfoJsonAdapter is built from this enum's class, and getClazz gives the subclass
 * for a constant.
 */
package com.quanerex.android.mp3.sdui.components.activity;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivityExtraInfoType implements PolymorphicType {
    @SerializedName("thumbnail_text")
    THUMBNAIL_TEXT(ActivityExtraInfo.ThumbnailText.class),
    @SerializedName("thumbnails")
    THUMBNAILS(ActivityExtraInfo.Thumbnails.class);

    /**
     * Computed once at class load from values(), so getEntries returns one shared list in
     * declaration order.
     */
    private static final EnumEntries<ActivityExtraInfoType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends ActivityExtraInfo> clazz;

    ActivityExtraInfoType(final Class<? extends ActivityExtraInfo> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ActivityExtraInfoType> getEntries() {
        return ENTRIES;
    }

    @Override
    public Class<? extends ActivityExtraInfo> getClazz() {
        return clazz;
    }
}
