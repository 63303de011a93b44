/*
 * AccordionStyle groups an accordion's size, colour, padding and elevation settings into seven
 * value objects. The secondary constructor builds those groups from flat Dp and Color arguments.
 * The companion supplies an all-unspecified style and a composable default. map overlays a custom
 * style onto this one, keeping this style's values wherever the custom style leaves them unset,
 * and equals and hashCode compare styles by those same seven groups.
 */
package com.quanerex.android.andes.components.accordion

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.Mapper

class AccordionStyle internal constructor(
    val size: AndesAccordionSize,
    val color: AndesAccordionColor,
    val paddingHorizontal: AndesAccordionPadding,
    val paddingHorizontalPanel: AndesAccordionPadding,
    val paddingVertical: AndesAccordionPadding,
    val paddingVerticalPanel: AndesAccordionPadding,
    val elevation: AndesAccordionElevation
) : Mapper<AccordionStyle> {

    /**
     * Every flat argument defaults to Dp.Unspecified or Color.Unspecified, which map treats as not
     * set, so a caller passes only what it wants to override. Horizontal padding objects receive
     * only start and end, and vertical ones only top and bottom. The background defaults to a
     * transparent idle colour and elevation to 0.
     */
    constructor(
        borderWidth: Dp = Dp.Unspecified,
        horizontalPadding: Dp = Dp.Unspecified,
        verticalPadding: Dp = Dp.Unspecified,
        verticalTop: Dp = Dp.Unspecified,
        verticalBottom: Dp = Dp.Unspecified,
        verticalPanelTop: Dp = Dp.Unspecified,
        verticalPanelBottom: Dp = Dp.Unspecified,
        dividerColor: Color = Color.Unspecified,
        backgroundColor: AndesColorConfig = AndesColorConfig(idle = Color.Transparent),
        horizontalStart: Dp = Dp.Unspecified,
        horizontalEnd: Dp = Dp.Unspecified,
        horizontalPanelStart: Dp = Dp.Unspecified,
        horizontalPanelEnd: Dp = Dp.Unspecified,
        elevation: AndesAccordionElevation = AndesAccordionElevation(0)
    ) : this(
        size = AndesAccordionSize(
            borderWidth = borderWidth,
            lateralPadding = horizontalPadding,
            verticalPadding = verticalPadding
        ),
        color = AndesAccordionColor(
            dividerColor = dividerColor,
            backgroundColor = backgroundColor
        ),
        paddingHorizontal = AndesAccordionPadding(
            start = horizontalStart,
            end = horizontalEnd
        ),
        paddingHorizontalPanel = AndesAccordionPadding(
            start = horizontalPanelStart,
            end = horizontalPanelEnd
        ),
        paddingVertical = AndesAccordionPadding(
            top = verticalTop,
            bottom = verticalBottom
        ),
        paddingVerticalPanel = AndesAccordionPadding(
            top = verticalPanelTop,
            bottom = verticalPanelBottom
        ),
        elevation = elevation
    )

    companion object DefaultStyleProvider {

        // Elevation 0 is the value map reads as unset, so this style's elevation never overrides
        // another style's when used as the custom side of map.
        val Unspecified = AccordionStyle(
            size = AndesAccordionSize.Unspecified,
            color = AndesAccordionColor.Unspecified,
            paddingHorizontal = AndesAccordionPadding.Unspecified,
            paddingHorizontalPanel = AndesAccordionPadding.Unspecified,
            paddingVertical = AndesAccordionPadding.Unspecified,
            paddingVerticalPanel = AndesAccordionPadding.Unspecified,
            elevation = AndesAccordionElevation(0)
        )

        // It is composable, so it can only be called from composition. It gives large size and
        // vertical padding, and none for the horizontal and panel paddings.
        @Composable
        internal fun default(): AccordionStyle = AccordionStyle(
            size = AndesAccordionSize.large(),
            color = AndesAccordionColor.default(),
            elevation = AndesAccordionElevation.Default,
            paddingHorizontal = AndesAccordionPadding.none(),
            paddingHorizontalPanel = AndesAccordionPadding.none(),
            paddingVertical = AndesAccordionPadding.large(),
            paddingVerticalPanel = AndesAccordionPadding.none()
        )
    }

    // Values left unspecified in [other] fall back to the ones of this style.
    override fun map(other: Mapper<AccordionStyle>): AccordionStyle {
        // Precondition: other must be an AccordionStyle, otherwise this cast throws
        // ClassCastException before anything is merged.
        other as AccordionStyle
        val customSize = other.size
        val customColor = other.color
        val newBorderWidth: Dp
        val newHorizontalPadding: Dp
        val newVerticalPadding: Dp
        // Dp.Unspecified is backed by NaN, so the NaN test detects an unset value. For example, a
        // custom borderWidth of Unspecified over this style's 1.dp keeps 1.dp, while a custom 2.dp
        // yields 2.dp.
        size.run {
            newBorderWidth = customSize.borderWidth.takeIf { !it.value.isNaN() } ?: borderWidth
            newHorizontalPadding = customSize.lateralPadding.takeIf { !it.value.isNaN() } ?: lateralPadding
            newVerticalPadding = customSize.verticalPadding.takeIf{ !it.value.isNaN() } ?: verticalPadding
        }
        val newDividerColor: Color
        val newIconColor: Color
        val newBorderColor: Color
        val newSecondaryColor: Color
        val newPrimaryColor: Color
        // Each colour is taken from the custom style unless it equals Color.Unspecified, in which
        // case this style's colour is kept.
        color.run {
            newPrimaryColor = customColor.primaryColor.takeIf { it != Color.Unspecified } ?: primaryColor
            newSecondaryColor = customColor.secondaryColor.takeIf { it != Color.Unspecified } ?: secondaryColor
            newIconColor = customColor.iconColor.takeIf { it != Color.Unspecified } ?: iconColor
            newBorderColor = customColor.borderColor.takeIf { it != Color.Unspecified } ?: borderColor
            newDividerColor = customColor.dividerColor.takeIf { it != Color.Unspecified } ?: dividerColor
        }
        // Nested groups are combined through their own merge, with this style as receiver and the
        // custom style as argument. How each field falls back is decided by those types, not here.
        val newTitleTextStyle = size.titleTextStyle.merge(customSize.titleTextStyle)
        val newSizePadding = size.paddingVertical.merge(customSize.paddingVertical)
        val newExpandableSize = size.expandableSize.merge(customSize.expandableSize)
        val newDescriptionTextStyle = size.descriptionTextStyle.merge(customSize.descriptionTextStyle)
        val newPadding = paddingHorizontal.merge(other.paddingHorizontal)
        val newPaddingPanel = paddingHorizontalPanel.merge(other.paddingHorizontalPanel)
        val newVerticalPaddingLong = paddingVertical.merge(other.paddingVertical)
        val newVerticalPanelPadding = paddingVerticalPanel.merge(other.paddingVerticalPanel)
        val newBackgroundColor = color.backgroundColor.merge(customColor.backgroundColor)
        val newExpandableColor = color.expandableColor.merge(customColor.expandableColor)
        // An elevation equal to AndesAccordionElevation(0) counts as unset. For example, this
        // style at Default merged with a custom 0 keeps Default, so a custom style cannot lower a
        // non-zero elevation to 0 through map.
        val newElevation = other.elevation.takeIf { it != AndesAccordionElevation(0) } ?: elevation

        // The result is a new instance. Neither this style nor other is changed, so a base style
        // can be mapped repeatedly with different custom styles.
        return AccordionStyle(
            size = AndesAccordionSize(
                titleTextStyle = newTitleTextStyle,
                descriptionTextStyle = newDescriptionTextStyle,
                borderWidth = newBorderWidth,
                lateralPadding = newHorizontalPadding,
                verticalPadding = newVerticalPadding,
                paddingVertical = newSizePadding,
                expandableSize = newExpandableSize
            ),
            color = AndesAccordionColor(
                primaryColor = newPrimaryColor,
                secondaryColor = newSecondaryColor,
                borderColor = newBorderColor,
                iconColor = newIconColor,
                dividerColor = newDividerColor,
                backgroundColor = newBackgroundColor,
                expandableColor = newExpandableColor
            ),
            paddingHorizontal = newPadding,
            elevation = newElevation,
            paddingHorizontalPanel = newPaddingPanel,
            paddingVertical = newVerticalPaddingLong,
            paddingVerticalPanel = newVerticalPanelPadding
        )
    }

    /**
     * Equality is by value over all seven groups, so two styles built separately from equal parts
     * compare equal. This depends on each group type's own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccordionStyle) return false
        if (size != other.size) return false
        if (color != other.color) return false
        if (paddingHorizontal != other.paddingHorizontal) return false
        if (paddingHorizontalPanel != other.paddingHorizontalPanel) return false
        if (paddingVertical != other.paddingVertical) return false
        if (paddingVerticalPanel != other.paddingVerticalPanel) return false
        if (elevation != other.elevation) return false

        return true
    }

    /**
     * The hash combines the same seven fields that equals compares, folded with the usual
     * multiplier of 31. This keeps equal styles hashing alike, so any field added to equals must
     * be added here too.
     */
    override fun hashCode(): Int {
        var result = size.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + paddingHorizontal.hashCode()
        result = 31 * result + paddingHorizontalPanel.hashCode()
        result = 31 * result + paddingVertical.hashCode()
        result = 31 * result + paddingVerticalPanel.hashCode()
        result = 31 * result + elevation.hashCode()
        return result
    }
}
