package com.quanerex.android.flox.networking.factory

import com.quanerex.android.flox.networking.FloxNetworking

/**
 * A converter factory that reads flox bricks and events with the flox Gson, for services that
 * answer with them.
 */
object FloxConverterFactory {
    @JvmStatic
    fun create(): FloxGsonConverterFactory = FloxGsonConverterFactory.create(FloxNetworking(null, null, null).gson)
}
