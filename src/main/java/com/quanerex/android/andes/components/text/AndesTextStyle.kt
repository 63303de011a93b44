/*
 * Holds a Compose TextStyle together with layout options that the style itself does not carry: a
 * layout callback, overflow, soft wrap, line limits and a separate color. The public constructors
 * fold loose typography arguments into the TextStyle through TextStyle.merge. copy and copyLayout
 * rebuild the style with some fields replaced, while merge, plus and map lay another style over
 * this one. In every merge a value set on the overlay wins, and a null or Unspecified value falls
 * through to this style. Instances have no mutable fields, so every change yields a new object.
 */
package com.quanerex.android.andes.components.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.quanerex.android.andes.components.commons.Mapper

/**
 * Takes the TextStyle already merged. A null option means "not set", so merge lets the other
 * style's value through. color is kept apart from textStyle.color; textColor arguments only ever
 * go into textStyle.
 */
class AndesTextStyle private constructor(
    val textStyle: TextStyle,
    val onTextLayout: ((TextLayoutResult) -> Unit)?,
    val overflow: TextOverflow?,
    val softWrap: Boolean?,
    val maxLines: Int?,
    val minLines: Int?,
    val color: Color = Color.Unspecified,
) : Mapper<AndesTextStyle> {

    companion object {
        /**
         * Built with all defaults: TextStyle.Default merged with unset attributes, every option
         * null and color Unspecified.
         */
        val Default = AndesTextStyle()

        /** Nothing set; the same as [Default]. */
        val Unspecified: AndesTextStyle get() = Default
        /**
         * Branch 0 of AndesTextCallback uses this when no layout callback is given, so the layout
         * is still stored.
         */
        val noOpCallback: (TextLayoutResult) -> Unit = {}
        val clipOverflow: TextOverflow = TextOverflow.Clip
    }

    /**
     * HIDDEN keeps this constructor in compiled output for existing callers but hides it from new
     * source. A null textAlign is mapped to TextAlign.Unspecified, which keeps textStyle's
     * alignment.
     */
    @Deprecated(
        message = "AndesTextStyle constructors with  nullable TextAlign are deprecated.",
        level = DeprecationLevel.HIDDEN
    )
    constructor(
        textStyle: TextStyle = TextStyle.Default,
        textColor: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        overflow: TextOverflow? = null,
        softWrap: Boolean? = null,
        maxLines: Int? = null,
        minLines: Int? = null,
        color: Color = Color.Unspecified,
    ) : this(
        textStyle.merge(
            TextStyle(
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                textAlign = textAlign ?: TextAlign.Unspecified,
                lineHeight = lineHeight
            )
        ),
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        color = color
    )

    /**
     * Loose arguments override textStyle only where they are set. For example, with a textStyle of
     * 14.sp, fontSize = 16.sp gives 16.sp, while leaving fontSize Unspecified keeps 14.sp.
     */
    constructor(
        textStyle: TextStyle = TextStyle.Default,
        textColor: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign = TextAlign.Unspecified,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        overflow: TextOverflow? = null,
        softWrap: Boolean? = null,
        maxLines: Int? = null,
        minLines: Int? = null,
        color: Color = Color.Unspecified,
    ) : this(
        textStyle.merge(
            TextStyle(
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = lineHeight
            )
        ),
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        color = color
    )

    /**
     * fontFamily and softWrap cannot be changed here and are always taken from this
     * style. textAlign defaults to Unspecified, which the merge treats as "keep textStyle's
     * alignment".
     */
    fun copy(
        textStyle: TextStyle = this.textStyle,
        textColor: Color = this.textStyle.color,
        fontSize: TextUnit = this.textStyle.fontSize,
        fontWeight: FontWeight? = this.textStyle.fontWeight,
        letterSpacing: TextUnit = this.textStyle.letterSpacing,
        textDecoration: TextDecoration? = this.textStyle.textDecoration,
        textAlign: TextAlign = TextAlign.Unspecified,
        lineHeight: TextUnit = this.textStyle.lineHeight,
        onTextLayout: ((TextLayoutResult) -> Unit)? = this.onTextLayout,
        overflow: TextOverflow? = this.overflow,
        maxLines: Int? = this.maxLines,
        color: Color = this.color,
        minLines: Int? = this.minLines,
    ): AndesTextStyle {
        // The defaults come from this style's TextStyle, so they override a replacement textStyle
        // argument. For example, passing a textStyle with 20.sp but no fontSize still yields this
        // style's fontSize if it is set. Only textAlign, which defaults to Unspecified, lets the
        // replacement's value through.
        val newTextStyle = textStyle.merge(
            TextStyle(
                color = textColor,
                fontSize = fontSize,
                fontWeight = fontWeight,
                fontFamily = this@AndesTextStyle.textStyle.fontFamily,
                letterSpacing = letterSpacing,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = lineHeight
            )
        )
        return AndesTextStyle(
            textStyle = newTextStyle,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = this.softWrap,
            maxLines = maxLines,
            minLines = minLines,
            color = color
        )
    }

    /**
     * Unlike copy, textStyle is used as given without merging, while softWrap and color always
     * stay this style's.
     */
    fun copyLayout(
        textStyle: TextStyle = this.textStyle,
        onTextLayout: ((TextLayoutResult) -> Unit)? = this.onTextLayout,
        overflow: TextOverflow? = this.overflow,
        maxLines: Int? = this.maxLines,
        minLines: Int? = this.minLines
    ) = AndesTextStyle(
        textStyle = textStyle,
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = this@AndesTextStyle.softWrap,
        maxLines = maxLines,
        minLines = minLines,
        color = this@AndesTextStyle.color
    )

    /** The same as [merge]: [other] laid over this style. */
    operator fun plus(other: AndesTextStyle): AndesTextStyle = merge(other)

    /**
     * Each field prefers other's value when set. For example, maxLines 2 here and null in other
     * gives 2, and other's 3 gives 3. Color falls back only when other's is Unspecified, and the
     * TextStyle merge applies the same rule per attribute.
     */
    infix fun merge(other: AndesTextStyle): AndesTextStyle {
        val textStyle = this.textStyle.merge(other.textStyle)
        val onTextLayout = other.onTextLayout ?: this.onTextLayout
        val overflow = other.overflow ?: this.overflow
        val softWrap = other.softWrap ?: this.softWrap
        val maxLines = other.maxLines ?: this.maxLines
        val minLines = other.minLines ?: this.minLines
        val color = if (other.color == Color.Unspecified) this.color else other.color
        return AndesTextStyle(
            textStyle = textStyle,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            color = color
        )
    }

    /**
     * A Mapper that is not an AndesTextStyle makes the cast throw ClassCastException.
     */
    override fun map(other: Mapper<AndesTextStyle>): AndesTextStyle {
        return merge(other as AndesTextStyle)
    }

    /**
     * onTextLayout is compared by reference, so two separately created lambdas with identical
     * bodies make otherwise equal styles unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesTextStyle) return false
        if (textStyle != other.textStyle) return false
        if (onTextLayout !== other.onTextLayout) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (color != other.color) return false
        return true
    }

    /**
     * Combines the same fields as equals, in the same order, with the usual 31 multiplier; a null
     * field adds 0.
     */
    override fun hashCode(): Int {
        var result = textStyle.hashCode()
        result = 31 * result + (onTextLayout?.hashCode() ?: 0)
        result = 31 * result + (overflow?.hashCode() ?: 0)
        result = 31 * result + (softWrap?.hashCode() ?: 0)
        result = 31 * result + (maxLines?.hashCode() ?: 0)
        result = 31 * result + (minLines?.hashCode() ?: 0)
        result = 31 * result + (color.hashCode())
        return result
    }
}
