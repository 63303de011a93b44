/*
 * Turns a JSON object into a ContentType subclass by checking which keys it carries, since the
 * object holds no explicit type tag. Flat values are read directly. Nested objects such as
 * gradient, size and description are passed back to Gson's context to build their own classes.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.widget.scoring.model

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.quanerex.android.multiwidget.widgets.activity_feed.model.Title
import com.quanerex.android.multiwidget.widgets.common.BackgroundGradientColor
import com.quanerex.android.wallet.home.sections.multiwidget.widget.ftu_banner.model.ImageSizeResponse

import java.lang.reflect.Type

class ContentTypeScoreDeserializer : JsonDeserializer<ContentType> {
    companion object {
        private const val EXCEPTION_MESSAGE = "Unknown content type in JSON"

        private const val PROGRESS = "progress"
        private const val GRADIENT = "gradient"
        private const val SIZE = "size"
        private const val DESCRIPTION = "description"
        private const val IMAGE_NAME = "image"
        private const val LINE_BACKGROUND_COLOR = "lineBackgroundColor"

        /**
         * Returns null when the key is absent. Otherwise it reads the value as a JSON object and
         * lets Gson build it as the given class, which callers then cast back to the expected
         * type.
         */
        private fun deserializeField(jsonObject: JsonObject, key: String, context: JsonDeserializationContext, type: Class<out Any>): Any? =
            jsonObject[key]?.asJsonObject?.let { context.deserialize<Any>(it, type) }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext): ContentType {
        val jsonObject = json.asJsonObject

        // An object with neither progress nor image throws IllegalArgumentException rather than
        // returning null.
        return when {
            // progress is checked first, so an object carrying both keys, e.g. {"progress": 0.4,
            // "image": "a"}, becomes a Measurer with progress 0.4f, and the image is dropped.
            jsonObject.has(PROGRESS) -> { // Measurer
                // Any key left out of the JSON stays null in the result; lineBackgroundColor is
                // kept as the raw string.
                ContentType.Measurer(
                    progress = jsonObject[PROGRESS]?.asFloat,
                    gradient = deserializeField(jsonObject, GRADIENT, context, BackgroundGradientColor::class.java) as BackgroundGradientColor?,
                    size = deserializeField(jsonObject, SIZE, context, ImageSizeResponse::class.java) as ImageSizeResponse?,
                    description = deserializeField(jsonObject, DESCRIPTION, context, Title::class.java) as Title?,
                    lineBackgroundColor = jsonObject[LINE_BACKGROUND_COLOR]?.asString
                )
            }
            // Reached only when progress is absent. size is the only nested field read here.
            jsonObject.has(IMAGE_NAME) -> { // Image
                ContentType.Image(
                    image = jsonObject[IMAGE_NAME]?.asString,
                    size = deserializeField(jsonObject, SIZE, context, ImageSizeResponse::class.java) as ImageSizeResponse?
                )
            }
            else -> throw IllegalArgumentException(EXCEPTION_MESSAGE)
        }
    }
}
