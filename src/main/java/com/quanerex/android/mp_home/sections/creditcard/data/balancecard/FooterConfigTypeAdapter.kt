package com.quanerex.android.mp_home.sections.creditcard.data.balancecard

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Este Adapter existe para que se pueda deserializar la propiedad config de FooterResponse de dos maneras diferentes.
 * Como el field es de una interfaz, para que pueda parsear config sin explotar le agregamos un type adapter propio a FooterResponse.
 *
 * Lo que esto nos permite es crear dos datamodels distintos para footer config.
 * En caso que queramos agregar una tercera configuración, no tenemos más que agregar un datamodel y luego agregar un
 * else if certificándonos que se esté parseando el tipo que deseamos en el JsonElement.
 *
 * Además, como este caso particular es muy simple podemos utilizar el JsonElement y parsearlo a mano.
 * Para la deserialización, se usa la función deserialize del deserializationContext con la clase correspondiente.
 */
class FooterConfigTypeAdapter : JsonDeserializer<FooterResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FooterResponse {
        val element = json?.asJsonObject
        // The type value selects the config class; a missing type leaves config null.
        val type = element?.get("type")?.asString
        // When present, config must be a JSON object, since asJsonObject is called on it.
        val configObject = element?.get("config")?.asJsonObject
        // Unknown types give a null config instead of failing, and the type string is still kept.
        val config = if (type == "link") {
            context?.deserialize(configObject, TextLinkConfigResponse::class.java)
        } else if (type == "text") {
            context?.deserialize(configObject, TextConfigResponse::class.java)
        } else {
            null
        }
        // This cast succeeds only if both config classes implement FooterConfigResponse.
        return FooterResponse(
            type = type,
            config = config as FooterConfigResponse?
        )
    }
}
