package com.mercadopago.android.point_flow_engine.navigation.flow_engine.utils

import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON object with the delegate adapter registered for its "type" field. Writing is not supported.
 */
class RuleTypeAdapter<R>(val labelToDelegate: Map<String, TypeAdapter<*>>) : TypeAdapter<R>() {
    override fun read(`in`: JsonReader): R? {
        // The whole object is parsed into a tree first, so its "type" can choose a delegate before
        // anything is decoded.
        val json = Streams.parse(`in`)
        val type = json.asJsonObject["type"].asString
        // A missing "type" field or an unregistered label throws here rather than returning null.
        val delegate = labelToDelegate[type]!! as TypeAdapter<R>
        return delegate.fromJsonTree(json)
    }
    override fun write(out: JsonWriter?, value: R) {}

    companion object
}
