/*
 * Describes a styled text widget node with nullable style fields and an optional list of nested
 * widgets. It produces changed copies by building a sparse Widget that holds only the new field
 * and then filling every other field from the original through withDefaultsFrom. It also flattens
 * itself into a Parcel in a fixed field order, and CREATOR is the Parcelable.Creator the platform
 * uses to rebuild instances.
 */
package com.quanerex.android.autosuggest.data.remoteSource.dtos.widgets

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.internal.mlkit_vision_barcode.b3
import com.quanerex.android.commons.serialization.annotations.Model

import unnamed.ParcelWriteHelpers

@Model
class Widget(
    val type: String? = null,
    val key: String? = null,
    val text: String? = null,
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
    val lineSpacingExtra: Number? = null,
    val maxLines: Number? = null,
    val ellipsize: String? = null,
    val isSingleLine: Boolean? = null,
    var values: List<Widget>? = null
) : Parcelable {

    /**
     * The map's keys are non-null, so a child with a null key never matches and is returned as the
     * same instance.
     */
    private fun getValueWithNewText(value: Widget, newTexts: HashMap<String, String>): Widget {
        val widgetKey = newTexts.keys.firstOrNull { it == value.key }
        return widgetKey?.let { value.withNewText(newTexts[it]) } ?: value
    }

    // Returns a copy whose null fields are taken from [source], or this widget when there is nothing to merge.
    fun withDefaultsFrom(source: Widget?): Widget {
        // Widget does not override equals, so the source == this check is reference identity. Each
        // field keeps this widget's value and falls back to the source only when null. For
        // example, text=null merged with source text "Hi" yields "Hi", and values reuses the same
        // list reference.
        return if (source == null || source == this) this else Widget(
            type = type ?: source.type,
            key = key ?: source.key,
            text = text ?: source.text,
            id = id ?: source.id,
            subType = subType ?: source.subType,
            color = color ?: source.color,
            background = background ?: source.background,
            spacingTop = spacingTop ?: source.spacingTop,
            spacingBottom = spacingBottom ?: source.spacingBottom,
            spacingLeft = spacingLeft ?: source.spacingLeft,
            spacingRight = spacingRight ?: source.spacingRight,
            fontWeight = fontWeight ?: source.fontWeight,
            fontSize = fontSize ?: source.fontSize,
            alignment = alignment ?: source.alignment,
            lineSpacingExtra = lineSpacingExtra ?: source.lineSpacingExtra,
            maxLines = maxLines ?: source.maxLines,
            ellipsize = ellipsize ?: source.ellipsize,
            isSingleLine = isSingleLine ?: source.isSingleLine,
            values = values ?: source.values
        )
    }

    /**
     * Because of the fallback, passing null keeps the original text instead of clearing it.
     */
    fun withNewText(newText: String?) = Widget(text = newText).withDefaultsFrom(this)

    fun withReplacedValueTexts(newTexts: HashMap<String, String>): Widget {
        // If values is null, newValues is null and the merge keeps null. For example, children
        // [k1, k2] with map {"k1" to "Hi"} become [k1 with text "Hi", the unchanged k2].
        val newValues = values?.map { getValueWithNewText(it, newTexts) }
        return Widget(values = newValues).withDefaultsFrom(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable contract requires fields to be read back in this exact order. Number fields
     * go through writeSerializable because Parcel has no generic Number writer.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(key)
        out.writeString(text)
        out.writeString(id)
        out.writeString(subType)
        out.writeString(color)
        out.writeString(background)
        out.writeSerializable(spacingTop)
        out.writeSerializable(spacingBottom)
        out.writeSerializable(spacingLeft)
        out.writeSerializable(spacingRight)
        out.writeString(fontWeight)
        out.writeSerializable(fontSize)
        out.writeString(alignment)
        out.writeSerializable(lineSpacingExtra)
        out.writeSerializable(maxLines)
        out.writeString(ellipsize)
        // A 0 int marks a null Boolean; a non-null value is written through b3.v with 1.
        isSingleLine.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                b3.v(out, 1, it)
            }
        }
        // A 0 int marks a null list, so an empty list is still written as a present list with a
        // header.
        values.also {
            if (it == null) {
                out.writeInt(0)
            } else {
                // Writes the non-null marker and the list header, then each item follows.
                val iterator = ParcelWriteHelpers.writeListHeader(out, 1, it)
                while (iterator.hasNext()) {
                    out.writeParcelable(iterator.next() as Parcelable?, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Widget> = WidgetCreator()
    }
}
