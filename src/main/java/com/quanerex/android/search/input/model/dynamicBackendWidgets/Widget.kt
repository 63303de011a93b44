/*
 * Describes a backend-driven UI element as a serializable tree, where each Widget holds nullable
 * style and layout fields and optional child widgets in values. At construction, text is derived
 * from rawText by turning each [UNICODE_hex] marker into its character. The withNew and
 * withReplacedValueTexts methods leave the receiver unchanged. Each builds a sparse Widget holding
 * only the changed field and fills the rest through withDefaultsFrom.
 */
package com.quanerex.android.search.input.model.dynamicBackendWidgets

import com.google.android.gms.internal.mlkit_vision_common.o0
import com.quanerex.android.app_monitoring.core.AppMonitor
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
open class Widget(
    val type: String? = null,
    val key: String? = null,
    rawText: String? = null,
    val id: String? = null,
    val subType: String? = null,
    val color: String? = null,
    val background: String? = null,
    val spacingTop: Number? = null,
    val spacingBottom: Number? = null,
    val spacingLeft: Number? = null,
    val spacingRight: Number? = null,
    val fontWeight: String? = null,
    var fontSize: Number? = null,
    val alignment: String? = null,
    val alignmentVertical: String? = null,
    val lineSpacingExtra: Number? = null,
    val accessibilityText: String? = null,
    var values: List<Widget>? = null,
    val tags: ImageTag? = null,
    val applyBackgroundFromValues: Boolean? = null,
    val maxLines: Number? = null,
    val ellipsize: String? = null,
    val isSingleLine: Boolean? = null,
    val currencyId: String? = null,
    val value: Number? = null,
    val iconId: String? = null,
    val colorValue: String? = null,
    val isFontSizeAdjustable: Boolean? = null
) : Serializable {

    /**
     * Only the decoded result is stored, because rawText is a constructor parameter and not a
     * property. Example: rawText "A [UNICODE_41]" yields the match "41", and 0x41 is 65, which is
     * 'A', so text becomes "A A".
     */
    val text: String? = if (rawText != null && UNICODE_REGEX.containsMatchIn(rawText)) {
        val unicodeMatcher = UNICODE_REGEX.toPattern().matcher(rawText)
        var fixedText: String? = rawText

        // Each match is the run after "[UNICODE_" up to the first "]", or up to the end of input
        // if no "]" follows. In that case the rebuilt key ends in a "]" that is not there, so the
        // text is left unchanged.
        while (unicodeMatcher.find()) {
            val unicodeSubstring = unicodeMatcher.group()
            var unicodeValue: Char? = null

            // A code that is not valid hex leaves unicodeValue null, so its marker stays in the
            // text as written.
            try {
                // unicodeSubstring, in this point, is only the hex code.
                unicodeValue = unicodeSubstring.toInt(16).toChar()
            } catch (e: NumberFormatException) {
                o0.b(AppMonitor.logger, unicodeSubstring.javaClass.name + " ==> " + e.message)
            }

            if (unicodeValue != null) {
                val replaceKey = UNICODE_KEY_START + unicodeSubstring + UNICODE_KEY_END
                // replace swaps every copy of this marker at once, so a repeated code is handled
                // on its first match and later matches change nothing.
                fixedText = fixedText?.replace(replaceKey, unicodeValue.toString(), ignoreCase = false)
            }
        }

        fixedText
    } else {
        rawText
    }

    /**
     * Returns a copy of this [Widget] with missing values filled from [defaultWidget].
     * Values present in this widget take priority; [iconId] is not carried over.
     *
     * @param defaultWidget The secondary widget. It will provide values only if value for the parent is null.
     * @return A new [Widget] containing defaults from other, or this widget if there is nothing to merge
     */
    fun withDefaultsFrom(defaultWidget: Widget?): Widget {
        // With no default, or a default equal to this one, this same instance is returned rather
        // than a copy.
        if (defaultWidget == null || defaultWidget == this) {
            return this
        }

        // text is already decoded and is passed back as rawText, so it goes through decoding
        // again; iconId is not passed, so the result's is null.
        return Widget(
            type = this.type ?: defaultWidget.type,
            key = this.key ?: defaultWidget.key,
            rawText = this.text ?: defaultWidget.text,
            id = this.id ?: defaultWidget.id,
            subType = this.subType ?: defaultWidget.subType,
            color = this.color ?: defaultWidget.color,
            background = this.background ?: defaultWidget.background,
            spacingTop = this.spacingTop ?: defaultWidget.spacingTop,
            spacingBottom = this.spacingBottom ?: defaultWidget.spacingBottom,
            spacingLeft = this.spacingLeft ?: defaultWidget.spacingLeft,
            spacingRight = this.spacingRight ?: defaultWidget.spacingRight,
            fontWeight = this.fontWeight ?: defaultWidget.fontWeight,
            fontSize = this.fontSize ?: defaultWidget.fontSize,
            alignment = this.alignment ?: defaultWidget.alignment,
            alignmentVertical = this.alignmentVertical ?: defaultWidget.alignmentVertical,
            lineSpacingExtra = this.lineSpacingExtra ?: defaultWidget.lineSpacingExtra,
            accessibilityText = this.accessibilityText ?: defaultWidget.accessibilityText,
            values = this.values ?: defaultWidget.values,
            tags = this.tags ?: defaultWidget.tags,
            applyBackgroundFromValues = this.applyBackgroundFromValues
                ?: defaultWidget.applyBackgroundFromValues,
            maxLines = this.maxLines ?: defaultWidget.maxLines,
            ellipsize = this.ellipsize ?: defaultWidget.ellipsize,
            isSingleLine = this.isSingleLine ?: defaultWidget.isSingleLine,
            value = this.value ?: defaultWidget.value,
            currencyId = this.currencyId ?: defaultWidget.currencyId,
            colorValue = this.colorValue ?: defaultWidget.colorValue,
            isFontSizeAdjustable = this.isFontSizeAdjustable ?: defaultWidget.isFontSizeAdjustable
        )
    }

    /**
     * A null newText cannot clear the text because the sparse widget's null is filled from this
     * one; the other withNew methods behave the same way.
     */
    fun withNewText(
        newText: String?
    ): Widget = Widget(
        rawText = newText
    ).withDefaultsFrom(this)

    fun withNewTextColor(
        newTextColor: String?
    ): Widget = Widget(
        color = newTextColor
    ).withDefaultsFrom(this)

    fun withNewValueColor(
        newValueColor: String?
    ): Widget = Widget(
        colorValue = newValueColor
    ).withDefaultsFrom(this)

    fun withNewValues(
        newValues: List<Widget>
    ): Widget = Widget(
        values = newValues
    ).withDefaultsFrom(this)

    /**
     * Goes through all widgets inside values and replaces its containing text
     * if their key matches the passed texts key.
     */
    fun withReplacedValueTexts(
        newTexts: HashMap<String, String>
    ): Widget {
        // Only direct children are checked, and nested values are not walked. If values is null,
        // the result's values stay null.
        return Widget(
            values = this.values?.map { widget ->
                val keys = newTexts.keys.filter { it == widget.key }
                // At most one key can match because map keys are distinct. A child with a null key
                // never matches, since the map's keys are non-null.
                if (keys.isEmpty()) {
                    widget
                } else {
                    widget.withNewText(newTexts[keys[0]])
                }
            }
        ).withDefaultsFrom(this)
    }

    companion object {
        private const val UNICODE_KEY_START = "[UNICODE_"
        private const val UNICODE_KEY_END = "]"
        private val UNICODE_REGEX = "(?<=\\[UNICODE_).*?((?=])|$)".toRegex()
    }
}
