/*
 * Maps each message action type name in JSON, a button or a text link, to the concrete
 * MessageAction class returned by getClazz. Adding an action kind means adding a constant with its
 * serialized name and class.
 */
package com.quanerex.android.mp3.sdui.components.message;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageActionType implements PolymorphicType {

    @SerializedName("button")
    BUTTON(MessageActionButton.class),

    /**
     * TextLink is referenced by simple name from this package; the field's bound requires it to be
     * a MessageAction subtype.
     */
    @SerializedName("text_link")
    TEXT_LINK(TextLink.class);

    /**
     * Built once from values(); getEntries returns this list.
     */
    private static final EnumEntries<MessageActionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final Class<? extends MessageAction> clazz;

    MessageActionType(final Class<? extends MessageAction> clazz) {
        this.clazz = clazz;
    }

    public static EnumEntries<MessageActionType> getEntries() {
        return $ENTRIES;
    }

    @Override
    public Class<? extends MessageAction> getClazz() {
        return clazz;
    }
}
