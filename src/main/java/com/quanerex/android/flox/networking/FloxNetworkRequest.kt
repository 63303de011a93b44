package com.quanerex.android.flox.networking

/**
 * The Gson that the request performer's responses are read with, for one flox instance and its
 * registered brick and event data types.
 */
class FloxNetworkRequest(
    id: String?,
    eventDataTypes: Map<String, Class<*>>?,
    brickDataTypes: Map<String, Class<*>>?,
) : FloxNetworking(id, eventDataTypes, brickDataTypes)
