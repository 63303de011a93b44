/*
 * Specializes the shared PolymorphicJsonAdapter for MessageAction values by handing it the
 * MessageActionType enum class as its type enum; the adapter's other setting keeps its default.
 */
package com.quanerex.android.mp3.sdui.components.message.gson;

import com.quanerex.android.mp3.sdui.components.message.MessageActionType;
import com.quanerex.android.mp3.sdui.components.message.MessageAction;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

public final class MessageActionJsonAdapter extends PolymorphicJsonAdapter<MessageAction, MessageActionType> {
    public MessageActionJsonAdapter() {
        // second argument left at its default
        super(MessageActionType.class);
    }
}
