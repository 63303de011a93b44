/*
 * Converts chat UI component JSON to and from the BaseComponentDTO hierarchy for Gson. The init
 * block fills a name-to-class table. Deserialize reads the object's "type" string, looks up the
 * matching DTO class in that table and hands the same object back to Gson to bind into that class.
 * Serialize delegates using the object's runtime class.
 */
package com.quanerex.android.assistant.chat.data.remote.dto.components

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.LinkedHashMap

class TypeAdapterFactory : JsonDeserializer<BaseComponentDTO>, JsonSerializer<BaseComponentDTO> {
    /**
     * Keys are the exact, case-sensitive type strings, and a later registration under the same key
     * replaces the earlier class.
     */
    private val jsonSubTypes: MutableMap<String, Class<*>> = LinkedHashMap()

    init {
        registerSubtype(LabelComponentDTO::class.java, "LABEL")
        registerSubtype(CardComponentDTO::class.java, "CARD")
        registerSubtype(IconComponentDTO::class.java, "ICON")
        registerSubtype(ImageComponentDTO::class.java, "IMAGE")
        registerSubtype(DividerComponentDTO::class.java, "DIVIDER")
        registerSubtype(TopBarComponentDTO::class.java, "TOPBAR")
        registerSubtype(ButtonComponentDTO::class.java, "BUTTON")
        registerSubtype(FormComponentDTO::class.java, "FORM")
        registerSubtype(InputComponentDTO::class.java, "INPUT")
        registerSubtype(LinkComponentDTO::class.java, "LINK")
    }

    override fun deserialize(
        json: JsonElement, typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseComponentDTO {
        val jsonObject = json.asJsonObject
        val name = jsonObject[CLASS_TYPE].asString
        // A value such as "card" finds nothing, because only "CARD" is registered, so decoding
        // fails here with a JsonParseException instead of returning null.
        val clazz: Class<*> = jsonSubTypes[name]
            ?: throw JsonParseException("Cannot deserialize: unknown subtype: $name")
        return context.deserialize(jsonObject, clazz)
    }

    override fun serialize(
        src: BaseComponentDTO,
        type: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        val className = JsonPrimitive(src.javaClass.name)
        return try {
            // Passing the runtime class rather than the declared base type lets Gson write the
            // subclass's own fields.
            context?.serialize(src, src.javaClass)
        } catch (e: ClassNotFoundException) {
            throw JsonParseException("Unknown class type: $className", e)
        }
    }

    private fun registerSubtype(clazz: Class<*>, name: String) {
        jsonSubTypes[name] = clazz
    }

    companion object {
        private const val CLASS_TYPE = "type"
    }
}
