package com.quanerex.android.flox.networking

/**
 * The Gson parser a flox instance hands out (Flox.getFloxGsonParser): the same reading of bricks
 * and events as [FloxNetworkRequest].
 */
class FloxNetworkRequest2(
    id: String?,
    eventDataTypes: Map<String, Class<*>>?,
    brickDataTypes: Map<String, Class<*>>?,
) : FloxNetworking(id, eventDataTypes, brickDataTypes)
