/*
 * Holds the mutable, serializable state of a message component: its layout type, color name,
 * title, text, buttons, text link and modifiers. FujiMessageView reads these values when it
 * renders. update changes this instance in place instead of replacing it with the incoming model.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import com.quanerex.android.flox.engine.flox_models.Updatable
import com.quanerex.android.mp3.components.message.FujiMessageType
import java.io.Serializable
import java.util.Locale

@Model
data class FujiMessageModel(
    var type: String? = "multiline",
    var color: String? = "informative",
    var text: String? = "",
    var title: String? = "",
    var buttons: List<FujiMessageActionModel>? = emptyList(),
    var textLink: FujiMessageActionModel? = null,
    override var modifiers: List<String>? = null
) : ComponentModel2, Serializable, Updatable<FujiMessageModel> {

    /**
     * Matches the color name without regard to case, so "Caution" gives CAUTION. A null color or
     * an unknown name such as "warning" falls back to INFORMATIVE.
     */
    val colorType: FujiMessageType
        get() = when (color?.lowercase(Locale.ROOT)) {
            "caution" -> FujiMessageType.CAUTION
            "positive" -> FujiMessageType.POSITIVE
            "negative" -> FujiMessageType.NEGATIVE
            "informative" -> FujiMessageType.INFORMATIVE
            else -> FujiMessageType.INFORMATIVE
        }

    /**
     * Copies all seven fields as they are, so a null in updateModel clears the current value
     * instead of keeping it.
     */
    override fun update(updateModel: FujiMessageModel) {
        type = updateModel.type
        color = updateModel.color
        text = updateModel.text
        title = updateModel.title
        buttons = updateModel.buttons
        textLink = updateModel.textLink
        modifiers = updateModel.modifiers
    }
}
