/*
 * Gson deserializer that parses JSON into LdFrustrationPageActionDTO and then turns it into a
 * domain LdFrustrationPageAction. It returns null when the context is null or when the title or
 * action is null or empty.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.domain.frustrationindex.frustrationpageaction

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPageAction
import java.lang.reflect.Type

@StabilityInferred(parameters = 1)
internal class LdFrustrationPageActionDeserializer : JsonDeserializer<Any?> {

    override fun deserialize(
        jsonElement: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {

        // If the context is null, dto becomes null and the check below returns null.
        val dto = context?.deserialize<LdFrustrationPageActionDTO>(
            jsonElement,
            LdFrustrationPageActionDTO::class.java
        )

        // Both title and action must be non-empty, but redirectDeeplink may be null. For example,
        // a title of "Retry" with an empty action gives null, while a title of "Retry" with an
        // action of "close" and no deeplink gives an action whose deeplink is null.
        return if (!dto?.title.isNullOrEmpty() && !dto?.action.isNullOrEmpty())
            LdFrustrationPageAction(dto?.title!!, dto?.action!!, dto?.redirectDeeplink)
        else null
    }
}
