/*
 * Reads a component by parsing Gson's stream into a JsonElement tree, turning it back into a
 * string and decoding it with kotlinx.serialization. The decoder uses a polymorphic module built
 * from the four class lists. Writing is unsupported and always throws.
 */
package com.quanerex.android.fuji.sdui.serializer

import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.quanerex.android.fuji.sdui.core.FujiSDUIAction
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer

internal class KotlinDispatcherTypeAdapter(
    private val extraComponents: List<KClass<out FujiSDUIComponent<*>>>,
    private val extraActions: List<KClass<out FujiSDUIAction<*>>>,
    private val commonComponents: List<KClass<out FujiSDUIComponent<*>>>,
    private val commonActions: List<KClass<out FujiSDUIAction<*>>>
) : TypeAdapter<FujiSDUIComponent<*>>() {

    override fun write(out: JsonWriter, value: FujiSDUIComponent<*>?) {
        throw IllegalStateException("Serialization of FujiSDUIComponent is not supported")
    }

    @OptIn(InternalSerializationApi::class)
    override fun read(reader: JsonReader): FujiSDUIComponent<*> {
        // The parse consumes the entire current JSON value from the reader, so Gson continues
        // after it.
        val element: JsonElement = Streams.parse(reader)
        // A new Json instance is built on every read call, so the class lists are registered again
        // each time.
        return Json {
            serializersModule = SerializersModule {
                // The subclass is chosen by the serial name in the default "type" discriminator,
                // and a type not in either list fails to decode.
                polymorphic(FujiSDUIComponent::class) {
                    (commonComponents + extraComponents).forEach {
                        @Suppress("UNCHECKED_CAST")
                        val component = it as KClass<FujiSDUIComponent<*>>
                        // The reflective KClass.serializer() is internal API, which is why the
                        // method opts in.
                        subclass(component, component.serializer())
                    }
                }
                // Actions nested inside components resolve through this second polymorphic scope.
                polymorphic(FujiSDUIAction::class) {
                    (commonActions + extraActions).forEach {
                        @Suppress("UNCHECKED_CAST")
                        val action = it as KClass<FujiSDUIAction<*>>
                        subclass(action, action.serializer())
                    }
                }
            }
            // Payload fields that the model classes don't declare are skipped instead of failing.
            ignoreUnknownKeys = true
            isLenient = true
        }.decodeFromString(PolymorphicSerializer(FujiSDUIComponent::class), element.toString())
    }
}
