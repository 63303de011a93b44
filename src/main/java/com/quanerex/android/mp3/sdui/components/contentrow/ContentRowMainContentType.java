/*
 * Pairs each wire tag for a content row's main content with the concrete class that represents it,
 * exposing that class through the PolymorphicType contract's getClazz.
 */
package com.quanerex.android.mp3.sdui.components.contentrow;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentRowMainContentType implements PolymorphicType {
    @SerializedName("title")
    TITLE(ContentRowMainContent.Title.class),
    /**
     * The Gson name "money_amount" differs from the constant name, and the target class sits
     * outside ContentRowMainContent.
     */
    @SerializedName("money_amount")
    AMOUNT(MoneyAmountContentRow.class),
    @SerializedName("message")
    MESSAGE(ContentRowMainContent.Message.class);

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final EnumEntries<ContentRowMainContentType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Class<? extends ContentRowMainContent> clazz;

    ContentRowMainContentType(final Class<? extends ContentRowMainContent> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<ContentRowMainContentType> getEntries() {
        return ENTRIES;
    }

    @Override
    public Class<? extends ContentRowMainContent> getClazz() {
        return clazz;
    }
}
