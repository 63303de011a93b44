/*
 * Title component that exposes its id, its content and a field-by-field diff against another
 * title. filterComponents compares this title with a newer one and returns one TitleChange for
 * each differing prop, while getContent reduces the props to a TextContent2.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

class TitleComponent2(val type: ComponentType, val props: TitleProps) : ShortcutComponentContainer {

    /**
     * The id comes from props, so two titles share an id exactly when their props ids match.
     */
    override fun getId(): String = props.id

    /**
     * Emits changes in the fixed order accessibility text, text, size, font, each carrying the
     * other title's value; type and id are not compared. A non-title argument or matching props
     * give an empty list. Example: old text A, new text B and a different font give
     * [TextChanged(B), FontChanged(new font)].
     */
    override fun filterComponents(other: ShortcutComponentContainer) = ArrayList<TitleChange>().apply {
        if (other is TitleComponent2) {
            if (props.accessibilityText != other.props.accessibilityText) {
                add(TitleChange.AccessibilityTextChange(other.props.accessibilityText))
            }
            if (props.text != other.props.text) {
                add(TitleChange.TextChanged(other.props.text))
            }
            if (props.size != other.props.size) {
                add(TitleChange.SizeChanged(other.props.size))
            }
            if (props.font != other.props.font) {
                add(TitleChange.FontChanged(other.props.font))
            }
        }
    }

    /**
     * Font is dropped here, so content equality ignores font.
     */
    override fun getContent(): ComponentContent2 = TextContent2(props.accessibilityText, props.text, props.size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleComponent2) return false
        if (type != other.type) return false
        // Props equality includes the id, so equal titles need the same id as well as the same
        // type.
        if (props != other.props) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + props.hashCode()
        return result
    }

    override fun toString(): String {
        return "TitleUi(type=$type, props=$props)"
    }

    class TitleProps(
        val id: String,
        val accessibilityText: String?,
        val text: String?,
        val size: AndesTextViewStyle,
        val font: AndesFontWeightStyle
    ) : ShortcutState {
        override fun toString(): String {
            return "Props(id=$id, accessibilityText=$accessibilityText, text=$text, size=$size, font=$font)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TitleProps) return false
            if (id != other.id) return false
            if (accessibilityText != other.accessibilityText) return false
            if (text != other.text) return false
            if (size != other.size) return false
            if (font != other.font) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (accessibilityText?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + size.hashCode()
            result = 31 * result + font.hashCode()
            return result
        }
    }
}
