/*
 * Builds a FlowInfoRow from a body-row JSON object whose "type" matches the flow-info type name.
 * Text fields and a thumbnail are read first, then the "button" key chooses the layout. With it,
 * the row gets a main Button and no text badge or basic button; without it, the row gets the text
 * badge and basic button instead. Any other type, a missing type, or a JsonParseException while
 * reading the button yields null.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import com.quanerex.android.congrats.model.button.CongratsButton
import com.quanerex.android.congrats.model.button.mapToButton
import com.quanerex.android.congrats.model.footer.BasicButton
import com.quanerex.android.congrats.model.row.BodyRowType
import com.quanerex.android.congrats.model.row.flowinfo.FlowInfoRow
import com.quanerex.android.congrats.model.thumbnail.FeedbackScreenAssets
import java.lang.reflect.Type

internal class FlowInfoDeserializer : JsonDeserializer<FlowInfoRow?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FlowInfoRow? {
        val jsonObject = json.asJsonObject

        var flowInfoRow: FlowInfoRow? = null

        // The row is built only when "type" is present and equals the flow-info name without
        // regard to letter case.
        if (jsonObject.has(TYPE) && (!jsonObject.has(TYPE) || jsonObject[TYPE].asString.equals(BodyRowType.FLOW_INFO.typeName, true))) {
            val accessibility = jsonObject[ACCESSIBILITY]?.asString
            val cardTitle = jsonObject[CARD_TITLE]?.asString
            val title = jsonObject[TITLE]?.asString
            val description = jsonObject[DESCRIPTION]?.asString

            val textBadge = jsonObject[TEXT_BADGE]?.asString
            // Read for both layouts but used only when there is no "button" key; a basic_button
            // that is not a JSON object makes asJsonObject throw.
            val basicButton = jsonObject.get(BASIC_BUTTON)?.asJsonObject?.let {
                context.deserialize<BasicButton>(it, BasicButton::class.java)
            }

            val thumbnail = deserializeThumbnail(jsonObject, context)

            if (jsonObject.has(BUTTON)) {
                val jsonButtonObject = jsonObject.get(BUTTON).asJsonObject
                try {
                    // A "hierarchy" key marks the Button format; the other format is read as a
                    // CongratsButton and converted with mapToButton, so the row always holds a
                    // Button.
                    val mainButton: Button = if (jsonButtonObject.has("hierarchy")) {
                        context.deserialize<Button>(jsonButtonObject, Button::class.java)!!
                    } else {
                        val congratsButton = context.deserialize<CongratsButton>(
                            jsonButtonObject,
                            CongratsButton::class.java,
                        )!!
                        congratsButton.mapToButton()
                    }
                    flowInfoRow = FlowInfoRow(
                        accessibility = accessibility,
                        cardTitle = cardTitle,
                        thumbnail = thumbnail,
                        title = title,
                        description = description,
                        button = mainButton,
                    )
                } catch (e: JsonParseException) {
                    // let it be null
                }
            } else {
                flowInfoRow = FlowInfoRow(
                    accessibility = accessibility,
                    cardTitle = cardTitle,
                    thumbnail = thumbnail,
                    title = title,
                    description = description,
                    textBadge = textBadge,
                    basicButton = basicButton,
                )
            }
        }

        return flowInfoRow
    }

    /**
     * Takes the first usable source in a fixed order: a "thumbnail" object deserialized as is,
     * then a non-empty icon_url shown as a URL image, then a non-empty icon_name shown as a
     * pseudo-icon, else null. For example, JSON with an empty icon_url and a set icon_name gets
     * the pseudo-icon. Both icon branches share the BILL placeholder.
     */
    private fun deserializeThumbnail(
        jsonObject: JsonObject,
        context: JsonDeserializationContext
    ): Thumbnail? {
        val iconUrl = jsonObject[ICON_URL]?.asString
        val iconName = jsonObject[ICON_NAME]?.asString
        val fallbackPlaceholder = Thumbnail.Placeholder.Icon(FeedbackScreenAssets.BILL.typeName)

        return when {
            // A present thumbnail key ends the search even when its value is unusable:
            // getAsJsonObject throws on a non-object, and a null from the context is returned
            // without trying the icon keys.
            jsonObject[THUMBNAIL] != null ->
                // try thumbnail object first
                jsonObject.getAsJsonObject(THUMBNAIL)?.let {
                    context.deserialize<Thumbnail>(it, Thumbnail::class.java)
                }
            !iconUrl.isNullOrEmpty() -> {
                // trying iconUrl
                Thumbnail(
                    placeholder = fallbackPlaceholder,
                    image = Thumbnail.ImageType.Image(
                        source = Thumbnail.Source.Url(
                            iconUrl,
                        ),
                    ),
                )
            }
            !iconName.isNullOrEmpty() -> {
                // let's try iconName
                Thumbnail(
                    placeholder = fallbackPlaceholder,
                    image = Thumbnail.ImageType.PseudoIcon(
                        source = Thumbnail.Source.Odr(
                            iconName,
                        ),
                    ),
                )
            }
            else -> null // all cases fail :(
        }
    }

    private companion object {
        const val TYPE = "type"
        const val ICON_URL = "icon_url"
        const val ICON_NAME = "icon_name"
        const val CARD_TITLE = "card_title"
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val TEXT_BADGE = "text_badge"
        const val BASIC_BUTTON = "basic_button"
        const val BUTTON = "button"
        const val THUMBNAIL = "thumbnail"
        const val ACCESSIBILITY = "accessibility"
    }
}
