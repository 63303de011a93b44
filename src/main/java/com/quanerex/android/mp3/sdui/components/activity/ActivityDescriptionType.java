/*
 * Maps each Gson wire name of an activity description, such as "status_and_text", to the
 * ActivityDescription subclass it names. Gson reads and writes each constant by its
 * @SerializedName value, and getClazz, required by PolymorphicType, returns that subclass.
 */
package com.quanerex.android.mp3.sdui.components.activity;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ActivityDescriptionType implements PolymorphicType {
    @SerializedName("text")
    TEXT(ActivityDescription.Text.class),
    @SerializedName("status")
    STATUS(ActivityDescription.Status.class),
    @SerializedName("status_and_text")
    STATUS_AND_TEXT(ActivityDescription.StatusAndText.class);

    /**
     * Built once from values(), so every getEntries call returns the same list in declaration
     * order.
     */
    private static final EnumEntries<ActivityDescriptionType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends ActivityDescription> clazz;

    ActivityDescriptionType(final Class<? extends ActivityDescription> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ActivityDescriptionType> getEntries() {
        return ENTRIES;
    }

    @Override
    public Class<? extends ActivityDescription> getClazz() {
        return clazz;
    }
}
