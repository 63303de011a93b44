package com.quanerex.android.cart.manager.model.dynamicBackendWidgets

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
open class Widget(
    val type: String? = null,
    val key: String? = null,
    val text: String? = null,
    val id: String? = null,
    val subType: String? = null,
    val color: String? = null,
    val background: String? = null,
    val spacingTop: Float? = null,
    val spacingBottom: Float? = null,
    val spacingLeft: Float? = null,
    val spacingRight: Float? = null,
    val fontWeight: String? = null,
    var fontSize: Float? = null,
    val alignment: String? = null,
    val lineSpacingExtra: Float? = null,
    val height: Float? = null,
    var values: List<Widget>? = null
) : Serializable {

    /*
    * It takes the defaults properties that are going to be assigned for it in the argument
    * Therefore if each property of this widget is null, it will be set to the default value in the argument.
    */
    fun withDefaultsFrom(widget: Widget?): Widget {
        // A null or identical default has nothing to fill in, so this same instance is returned
        // rather than a copy.
        if(widget == null || widget == this) return this

        // Each non-null property here wins, even an empty string or 0f; only nulls fall back.
        // Example: fontSize null with a default of 14f gives 14f. The values list is taken whole,
        // not merged item by item. The result is always a plain Widget, so subclass state is
        // dropped.
        return Widget(
            type = type ?: widget.type,
            key = key ?: widget.key,
            text = text ?: widget.text,
            id = id ?: widget.id,
            subType = subType ?: widget.subType,
            color = color ?: widget.color,
            background = background ?: widget.background,
            spacingTop = spacingTop ?: widget.spacingTop,
            spacingBottom = spacingBottom ?: widget.spacingBottom,
            spacingLeft = spacingLeft ?: widget.spacingLeft,
            spacingRight = spacingRight ?: widget.spacingRight,
            fontWeight = fontWeight ?: widget.fontWeight,
            fontSize = fontSize ?: widget.fontSize,
            alignment = alignment ?: widget.alignment,
            lineSpacingExtra = lineSpacingExtra ?: widget.lineSpacingExtra,
            height = height ?: widget.height,
            values = values ?: widget.values
        )
    }

    /*
    * Use this function to receive a new Widget which contains exactly the same properties as this
    * besides of the text property since it is going to be updated with the value set in the argument.
    */
    fun withNewText(newText: String?): Widget {
        // A null newText keeps the current text, since it falls back to this.text.
        return Widget(text = newText).withDefaultsFrom(this)
    }

    /*
    * Use this function to receive a new Widget which contains exactly the same properties as this
    * besides of the values property since each widget that is included in the values list is going
    * to be updated with the text for its specific key that is set in the argument.
    *
    * The @param newTexts is a HashMap<String, String> where each key is the key of the widget that
    * needs to be changed and the value is the new text this widget should set to its text property.
    *
    * Note: It won't affect the values which are not inside the HashMap received in the argument.
    */
    fun withReplacedValueTexts(newTexts: HashMap<String, String>): Widget {
        val newValues = values?.map {
            // Widgets with a null key never match, because every map key is a non-null String.
            val id = newTexts.keys.find { key -> key == it.key }
            if (id != null) {
                // Only direct children are updated; their own nested values are not searched.
                return@map it.withNewText(newTexts[id])
            } else return@map it
        }

        // A null values list stays null in the copy.
        return Widget(values = newValues).withDefaultsFrom(this)
    }
}
