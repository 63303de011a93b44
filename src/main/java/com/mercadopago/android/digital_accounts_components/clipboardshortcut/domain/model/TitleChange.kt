/*
 * Adapter items that each describe one changed title property and carry its new value;
 * TitleComponent2.filterComponents builds them, one per differing field. Each subclass compares
 * and hashes by its single value, so two changes carrying the same value are equal whatever
 * instance created them.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.presentation.adapter.ClipboardAdapterItem

sealed class TitleChange : ClipboardAdapterItem {
    /**
     * The new accessibility text may be null, and that still counts as a change when the old value
     * was set.
     */
    class AccessibilityTextChange(val accessibilityText: String?) : TitleChange() {
        override fun toString(): String {
            return "AccessibilityTextChange(accessibilityText=$accessibilityText)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AccessibilityTextChange) return false
            if (accessibilityText != other.accessibilityText) return false
            return true
        }

        override fun hashCode(): Int {
            // Null values hash to 0, in step with equals treating two nulls as equal.
            return accessibilityText?.hashCode() ?: 0
        }
    }

    /**
     * Carries null when the new title has no text.
     */
    class TextChanged(val text: String?) : TitleChange() {
        override fun toString(): String {
            return "TextChanged(text=$text)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TextChanged) return false
            if (text != other.text) return false
            return true
        }

        override fun hashCode(): Int {
            return text?.hashCode() ?: 0
        }
    }

    /**
     * Size and font are never null in TitleProps, so SizeChanged and FontChanged hold non-null
     * values and hash them directly.
     */
    class SizeChanged(val size: AndesTextViewStyle) : TitleChange() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SizeChanged) return false
            if (size != other.size) return false
            return true
        }

        override fun hashCode(): Int {
            return size.hashCode()
        }

        override fun toString(): String {
            return "SizeChanged(size=$size)"
        }
    }

    /**
     * Font has no field in TextContent2, so this is the only title change that getContent does not
     * reflect.
     */
    class FontChanged(val font: AndesFontWeightStyle) : TitleChange() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FontChanged) return false
            if (font != other.font) return false
            return true
        }

        override fun hashCode(): Int {
            return font.hashCode()
        }

        override fun toString(): String {
            return "FontChanged(font=$font)"
        }
    }
}
