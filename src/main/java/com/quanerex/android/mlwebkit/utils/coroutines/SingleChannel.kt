package com.quanerex.android.mlwebkit.utils.coroutines

import kotlinx.coroutines.channels.Channel

/**
 * A channel that holds one value: the latest sent waits until it is received, a newer one replaces
 * it. Receiving after the channel was closed gives null.
 */
class SingleChannel<T> {
    val channel: Channel<T> = Channel(Channel.CONFLATED)

    suspend fun send(value: T) {
        channel.send(value)
    }

    suspend fun receive(): T? = channel.receiveCatching().getOrNull()
}
