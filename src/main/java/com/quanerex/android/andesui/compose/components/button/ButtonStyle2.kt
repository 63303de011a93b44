/*
 * Describes a button's look as two parts, hierarchy (background and content colors) and size (text
 * style, height, paddings, shape, icon metrics and progress indicator style), which are the only
 * state the class holds. The flat constructors split their arguments between an
 * AndesButtonHierarchy2 and an AndesButtonSize2, and every argument left out keeps an unspecified
 * value. merge combines two styles part by part through ColorConfig.merge and
 * AndesButtonSize2.merge. equals and hashCode both read only these two parts, so styles with equal
 * parts are interchangeable as map keys. The companion exposes defaults, a fully specified style.
 */
package com.quanerex.android.andesui.compose.components.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.progress.AndesCircularProgressIndicatorStyle
import com.quanerex.android.andesui.compose.components.theme.colors.AndesPalette
import com.quanerex.android.andesui.compose.components.theme.typography.TypographyStyles
import com.quanerex.android.andesui.compose.components.utils.UnspecifiedShape

/**
 * Style object for the Button component.
 *
 * @property hierarchy the properties specific to the hierarchy
 * @property size the properties specific to the sizes
 */
public class ButtonStyle2(public val hierarchy: AndesButtonHierarchy2, public val size: AndesButtonSize2) {

    /**
     * Companion init blocks and property initializers run in the order they are written, so the
     * init block below runs once, before defaults is assigned. defaults sets every argument of the
     * newest constructor, including progressStyle. At a font scale where 1sp equals 1dp,
     * paddingTop 17 plus line height 16 plus paddingBottom 15 gives 48, the same as height.
     */
    public companion object {

        /**
         * This runs once, when the companion object is first initialized, and not each time a
         * ButtonStyle2 is built.
         */
        init {
            // Builds a fully unspecified style; the result is not kept.
            ButtonStyle2()
        }

        /**
         * The default style of the button.
         */
        public val defaults: ButtonStyle2 = ButtonStyle2(
            background = ColorConfig(
                light = AndesPalette.accentLight,
                dark = AndesPalette.accentDark,
                quiet = AndesPalette.accentQuiet,
                disabled = AndesPalette.backgroundDisabled,
            ),
            contentColor = ColorConfig(
                light = AndesPalette.onAccent,
                dark = AndesPalette.onAccent,
                disabled = AndesPalette.textDisabled,
            ),
            textStyle = TypographyStyles.bodyMedium.copy(
                fontWeight = FontWeight.SemiBold,
                lineHeight = 16.sp,
            ),
            height = 48.dp,
            paddingStart = 24.dp,
            paddingStartWithIcon = 16.dp,
            paddingEnd = 24.dp,
            paddingEndWithIcon = 16.dp,
            paddingTop = 17.dp,
            paddingBottom = 15.dp,
            shape = RoundedCornerShape(6.dp),
            iconSize = 20.dp,
            iconSpacing = 12.dp,
            progressStyle = AndesCircularProgressIndicatorStyle.Default,
        )
    }

    /**
     * Merges two button styles.
     * @param other the style to merge with.
     * @return the resulting style.
     */
    internal fun merge(other: ButtonStyle2): ButtonStyle2 = ButtonStyle2(
        hierarchy = AndesButtonHierarchy2(
            hierarchy.background.merge(other.hierarchy.background),
            hierarchy.contentColor.merge(other.hierarchy.contentColor),
        ),
        size = size.merge(other.size),
    )

    /**
     * Verifies if two styles are equal.
     * @param other the style to compare with.
     * @return true if the styles are equal.
     */
    override fun equals(other: Any?): Boolean {
        // Returns at once when both references point to the same instance, so the parts are not
        // compared.
        if (this === other) return true
        // ButtonStyle2 is final, so this check only accepts other ButtonStyle2 instances, and a
        // null argument also returns false here.
        if (other !is ButtonStyle2) return false

        // Equality goes to the parts' own equals, so two separately built styles match when their
        // parts compare equal.
        if (hierarchy != other.hierarchy) return false
        if (size != other.size) return false

        return true
    }

    /**
     * Gets the hash code of the style.
     * @return the hash code.
     */
    override fun hashCode(): Int {
        // Uses the same two fields as equals, so styles that compare equal also give the same
        // hash.
        var result = hierarchy.hashCode()
        // Combines the two hashes with the usual factor of 31. For example, a hierarchy hash of 2
        // and a size hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + size.hashCode()
        return result
    }

    /**
     * With level HIDDEN, source code can no longer call this constructor. It stays in the compiled
     * class, so binaries built against it still link.
     */
    @Deprecated(
        message = "Deprecated. Instead you can use constructor with progressStyle parameter.",
        replaceWith = ReplaceWith(
            expression = "\n            constructor(\n                background: ColorConfig = ColorConfig.Unspecified,\n                contentColor: ColorConfig = ColorConfig.Unspecified,\n                textStyle: TextStyle = TextStyle.Default,\n                height: Dp = Dp.Unspecified,\n                paddingStart: Dp = Dp.Unspecified,\n                paddingStartWithIcon: Dp = Dp.Unspecified,\n                paddingEnd: Dp = Dp.Unspecified,\n                paddingEndWithIcon: Dp = Dp.Unspecified,\n                paddingTop: Dp = Dp.Unspecified,\n                paddingBottom: Dp = Dp.Unspecified,\n                shape: Shape = UnspecifiedShape,\n                iconSize: Dp = Dp.Unspecified,\n                iconSpacing: Dp = Dp.Unspecified,\n                progressStyle: AndesCircularProgressIndicatorStyle = AndesCircularProgressIndicatorStyle.Unspecified\n            )",
        ),
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Takes the same arguments as the newer constructor except progressStyle, and always passes
     * AndesCircularProgressIndicatorStyle.Unspecified to the size part.
     */
    public constructor(
        background: ColorConfig = ColorConfig.Unspecified,
        contentColor: ColorConfig = ColorConfig.Unspecified,
        textStyle: TextStyle = TextStyle.Default,
        height: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingStartWithIcon: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingEndWithIcon: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        shape: Shape = UnspecifiedShape,
        iconSize: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
    ) : this(
        AndesButtonHierarchy2(
            background,
            contentColor,
        ),
        AndesButtonSize2(
            textStyle,
            height,
            paddingStart,
            paddingStartWithIcon,
            paddingEnd,
            paddingEndWithIcon,
            paddingTop,
            paddingBottom,
            shape,
            iconSize,
            iconSpacing,
            AndesCircularProgressIndicatorStyle.Unspecified,
        ),
    )

    /**
     * Arguments go by position: background and contentColor build the hierarchy, and the rest
     * build the size in the order shown, so the order must match AndesButtonSize2's parameters.
     * Each default is an unspecified marker, except textStyle, which defaults to
     * TextStyle.Default. A call such as ButtonStyle2(height = 40.dp) therefore sets only the
     * height.
     */
    public constructor(
        background: ColorConfig = ColorConfig.Unspecified,
        contentColor: ColorConfig = ColorConfig.Unspecified,
        textStyle: TextStyle = TextStyle.Default,
        height: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingStartWithIcon: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        paddingEndWithIcon: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        shape: Shape = UnspecifiedShape,
        iconSize: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        progressStyle: AndesCircularProgressIndicatorStyle = AndesCircularProgressIndicatorStyle.Unspecified,
    ) : this(
        AndesButtonHierarchy2(
            background,
            contentColor,
        ),
        AndesButtonSize2(
            textStyle,
            height,
            paddingStart,
            paddingStartWithIcon,
            paddingEnd,
            paddingEndWithIcon,
            paddingTop,
            paddingBottom,
            shape,
            iconSize,
            iconSpacing,
            progressStyle,
        ),
    )
}
