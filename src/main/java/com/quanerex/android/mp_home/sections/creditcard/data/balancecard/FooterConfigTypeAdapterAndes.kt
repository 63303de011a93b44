/*
 * Decodes a footer object by reading its "type" string and parsing its "config" object into the
 * matching config class, so FooterResponseAndes can hold a polymorphic FooterConfig.
 */
package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

internal class FooterConfigTypeAdapterAndes : JsonDeserializer<FooterResponseAndes> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?) = with(json?.asJsonObject) {
        val type = this?.get("type")?.asString
        val configJson = this?.get("config")?.asJsonObject
        // Any type other than "link" or "text", including a missing one, gives a null config, but
        // the type string is still kept.
        val config = when(type) {
            "link" -> context?.deserialize<TextLinkConfigResponseAndes>(configJson, TextLinkConfigResponseAndes::class.java)
            "text" -> context?.deserialize<TextConfigResponseAndes>(configJson, TextConfigResponseAndes::class.java)
            else -> null
        }

        FooterResponseAndes(type, config)
    }
}
