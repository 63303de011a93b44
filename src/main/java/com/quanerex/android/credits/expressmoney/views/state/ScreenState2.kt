package com.quanerex.android.credits.expressmoney.views.state

/**
 * A sealed class that represents the available possible screen states.
 */
internal sealed class ScreenState2 {

    /**
     * Represents the Message state.
     * @property value the state's message.
     */
    internal class MessageState2(val value: String?) : ScreenState2()
}
