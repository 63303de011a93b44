/*
 * Maps a Gson base type T to its concrete classes through enum E: when reading, the value under
 * typeKey is read as a constant of E, and that constant's clazz picks the class to build; when
 * writing, the object's runtime class is looked up among E's constants so the same key can be
 * added back.
 */
package com.quanerex.android.mp3.sdui.core.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName

import java.lang.reflect.Type

public abstract class PolymorphicJsonAdapter<T, E> @JvmOverloads constructor(
    public val typeClass: Class<E>,
    public val typeKey: String = "type"
) : JsonDeserializer<T>, JsonSerializer<T> where E : Enum<E>, E : PolymorphicType {

    // Reads the type enum stored under typeKey and deserializes into the class it maps to
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): T? {
        // Throws if element is null or not a JSON object.
        val typeValue = element!!.asJsonObject.get(typeKey)
        val polymorph = context?.deserialize<E>(typeValue, typeClass)
        // Returns null when the stored value matches no constant or that constant has no clazz.
        return polymorph?.clazz?.let { context?.deserialize<T>(element, it) }
    }

    // Writes the object and adds the serialized name of the matching type enum under typeKey
    override fun serialize(src: T?, type: Type?, context: JsonSerializationContext): JsonElement {
        val result = context.serialize(src).asJsonObject
        src?.let {
            val t = it::class.java
            // Classes must match exactly, so a subclass of a mapped class gets no type key; if
            // several constants share a class, the first declared wins.
            typeClass.enumConstants?.find { t == it.clazz }?.let { typeEnum ->
                val typeName = typeEnum::class.java.getDeclaredField(typeEnum.name)
                    . getAnnotation(SerializedName::class.java)
                    ?. value
                    ?: typeEnum.name
                // Prefers the SerializedName value over the constant name, which matches how Gson
                // names enum constants, so deserialize reads the key back as the same constant.
                result.addProperty(typeKey, typeName)
            }
        }
        return result
    }
}
