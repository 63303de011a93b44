/*
 * Offers one shared instance, built when the class loads; outside code cannot construct another.
 */
package com.quanerex.android.assistant.chat.data.di;

public final class ChatDataDi {

    public static final ChatDataDi INSTANCE = new ChatDataDi();

    private ChatDataDi() {
    }
}
