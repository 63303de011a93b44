/*
 * Builds a ButtonInfoRow from a JSON object whose "button" value can be in either of two button
 * formats. A "hierarchy" key inside the button selects the Button model, otherwise the object is
 * read as a CongratsButton. The row's "accessibility" string is copied in either case. With no
 * "button" key, or when the context throws JsonParseException, the result is null.
 */
package com.quanerex.android.congrats.integration.utils.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.quanerex.android.ccapsdui.model.button.Button
import com.quanerex.android.congrats.model.button.CongratsButton
import com.quanerex.android.congrats.model.row.buttoninfo.ButtonInfoRow
import java.lang.reflect.Type

internal class ButtonInfoDeserializer : JsonDeserializer<ButtonInfoRow?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ButtonInfoRow? {
        val jsonObject = json.asJsonObject
        var buttonInfoRow: ButtonInfoRow? = null

        if (jsonObject.has("button")) {
            val jsonButtonObject = jsonObject.get("button").asJsonObject
            val accessibility = jsonObject.get("accessibility")?.asString
            try {
                // Only the presence of hierarchy matters, not its value, and each branch passes
                // just one of the button and congratsButton arguments.
                buttonInfoRow = if (jsonButtonObject.has("hierarchy")) {
                    val button = context.deserialize<Button>(jsonButtonObject, Button::class.java)!!
                    ButtonInfoRow(accessibility = accessibility, button = button)
                } else {
                    val congratsButton = context.deserialize<CongratsButton>(
                        jsonButtonObject,
                        CongratsButton::class.java,
                    )!!
                    ButtonInfoRow(accessibility = accessibility, congratsButton = congratsButton)
                }
            } catch (e: JsonParseException) {
                // let it be null
            }
        }

        return buttonInfoRow
    }
}
