/*
 * Selects the concrete PaymentMethod subclass from the JSON "type" value through
 * PaymentMethodType, loads it by name and lets the context fill it. A missing "type" or a value
 * PaymentMethodType doesn't map gives null; a mapped name that cannot be loaded makes
 * Class.forName throw.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.congrats.model.remedies.silverbullet.PaymentMethod
import com.quanerex.android.congrats.model.remedies.silverbullet.PaymentMethodType
import java.lang.reflect.Type

internal class PaymentMethodDeserializer : JsonDeserializer<PaymentMethod?> {
    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        context: JsonDeserializationContext,
    ): PaymentMethod? {
        val jsonObject = jsonElement.asJsonObject
        val clazz: Class<*>? = if (jsonObject.has("type")) {
            val paymentMethodsType = jsonObject["type"].asString
            val paymentMethodsTypeEnum = PaymentMethodType.fromTypeName(paymentMethodsType)
            paymentMethodsTypeEnum?.className?.let { Class.forName(it) }
        } else {
            null
        }

        return clazz?.let { context.deserialize<PaymentMethod>(jsonObject, clazz) }
    }
}
