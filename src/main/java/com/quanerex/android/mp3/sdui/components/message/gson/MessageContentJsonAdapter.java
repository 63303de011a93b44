/*
 * Specializes the shared PolymorphicJsonAdapter for MessageContent values by handing it the
 * MessageContentType enum class as its type enum; the adapter's other setting keeps its default.
 */
package com.quanerex.android.mp3.sdui.components.message.gson;

import com.quanerex.android.mp3.sdui.components.message.MessageContentType;
import com.quanerex.android.mp3.sdui.components.message.MessageContent;
import com.quanerex.android.mp3.sdui.core.gson.PolymorphicJsonAdapter;

public final class MessageContentJsonAdapter extends PolymorphicJsonAdapter<MessageContent, MessageContentType> {
    public MessageContentJsonAdapter() {
        // second argument left at its default
        super(MessageContentType.class);
    }
}
