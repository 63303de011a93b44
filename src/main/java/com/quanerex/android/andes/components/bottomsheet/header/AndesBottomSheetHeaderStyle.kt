/*
 * Holds the visual settings of a bottom sheet header: sizes and spacing, colors, the back icon
 * style and the action size. It can also lay one style over another. map starts from the receiver
 * and checks each field in turn. It takes the incoming value unless that value is a "not set"
 * marker: a NaN Dp, Color.Unspecified, DpSize.Unspecified, the AndesShapes.shape default, or a
 * max-lines count of zero or less. The flat secondary constructor fills omitted arguments with
 * those markers, so a style built with it can be passed to map to change only the fields it names.
 */
package com.quanerex.android.andes.components.bottomsheet.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * The primary form groups the settings into size, color, back icon and action-type objects, and
 * both map and equals work on these four parts.
 */
class AndesBottomSheetHeaderStyle constructor(
    internal val size: AndesBottomSheetHeaderSize = AndesBottomSheetHeaderSize.DEFAULT,
    internal val color: AndesBottomSheetHeaderColor = AndesBottomSheetHeaderColor.DEFAULT,
    internal val backIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    internal val headerActionType: AndesBottomSheetHeaderActionType = AndesBottomSheetHeaderActionType.Zero
) : Mapper<AndesBottomSheetHeaderStyle> {

    /**
     * This flat form defaults each Dp to Dp.Unspecified, colors to Color.Unspecified, shadowShape
     * to AndesShapes.shape and titleMaxLines to -1, which are the values map treats as "not set".
     * actionSize does not go into the size object; it is wrapped in its own
     * AndesBottomSheetHeaderActionType.
     */
    constructor(
        backgroundColor: Color = Color.Unspecified,
        dragIndicatorColor: Color = Color.Unspecified,
        shadowElevation: Dp = Dp.Unspecified,
        shadowShape: Shape = AndesShapes.shape,
        borderWidth: Dp = Dp.Unspecified,
        paddingStart: Dp = Dp.Unspecified,
        paddingTop: Dp = Dp.Unspecified,
        paddingEnd: Dp = Dp.Unspecified,
        actionSize: Dp = Dp.Unspecified,
        paddingBottom: Dp = Dp.Unspecified,
        iconSpacing: Dp = Dp.Unspecified,
        titleSpacing: Dp = Dp.Unspecified,
        descriptionSpacing: Dp = Dp.Unspecified,
        actionSpacing: Dp = Dp.Unspecified,
        contentSpacing: Dp = Dp.Unspecified,
        footerSpacing: Dp = Dp.Unspecified,
        titleMaxLines: Int = -1,
        backIconStyle: AndesIconStyle = AndesIconStyle.Empty,
    ) :
            this(
                AndesBottomSheetHeaderSize(
                    shadowElevation = shadowElevation,
                    shadowShape = shadowShape,
                    borderWidth = borderWidth,
                    paddingStart = paddingStart,
                    paddingTop = paddingTop,
                    paddingEnd = paddingEnd,
                    paddingBottom = paddingBottom,
                    iconSpacing = iconSpacing,
                    titleSpacing = titleSpacing,
                    descriptionSpacing = descriptionSpacing,
                    actionSpacing = actionSpacing,
                    contentSpacing = contentSpacing,
                    footerSpacing = footerSpacing,
                    titleMaxLines = titleMaxLines
                ),
                AndesBottomSheetHeaderColor(
                    backgroundColor = backgroundColor,
                    dragIndicatorColor = dragIndicatorColor
                ),
                backIconStyle = backIconStyle,
                headerActionType = AndesBottomSheetHeaderActionType(actionSize)
            )

    /**
     * Builds a new style from the two. Example: if this has paddingTop 16.dp and other is
     * AndesBottomSheetHeaderStyle(paddingTop = 8.dp), the result has paddingTop 8.dp.
     * paddingStart, left as Dp.Unspecified in other, keeps this style's value.
     */
    override fun map(other: Mapper<AndesBottomSheetHeaderStyle>): AndesBottomSheetHeaderStyle {
        // This cast also smart-casts other for the rest of the method, and a Mapper of any other
        // type throws ClassCastException here.
        other as AndesBottomSheetHeaderStyle

        val size = this.size
        val incomingSize = other.size
        // Dp.Unspecified carries a NaN value, so isNaN is the test for "not set" on every Dp field
        // below.
        val sizeOutput = AndesBottomSheetHeaderSize(
            shadowElevation =
                if (incomingSize.shadowElevation.value.isNaN()) {
                    size.shadowElevation
                } else {
                    incomingSize.shadowElevation
                },
            shadowShape =
                if (incomingSize.shadowShape != AndesShapes.shape) {
                    // Shape has no unspecified value, so the shared AndesShapes.shape default
                    // serves as "not set". An override that asks for that same shape therefore
                    // keeps the base shape.
                    incomingSize.shadowShape
                } else {
                    size.shadowShape
                },
            borderWidth =
                if (incomingSize.borderWidth.value.isNaN()) {
                    size.borderWidth
                } else {
                    incomingSize.borderWidth
                },
            size =
                if (incomingSize.size == DpSize.Companion.Unspecified) {
                    // The whole DpSize is compared with its Unspecified constant, so any specified
                    // size replaces the base one.
                    size.size
                } else {
                    incomingSize.size
                },
            paddingStart =
                if (incomingSize.paddingStart.value.isNaN()) {
                    size.paddingStart
                } else {
                    incomingSize.paddingStart
                },
            paddingTop =
                if (incomingSize.paddingTop.value.isNaN()) {
                    size.paddingTop
                } else {
                    incomingSize.paddingTop
                },
            paddingEnd =
                if (incomingSize.paddingEnd.value.isNaN()) {
                    size.paddingEnd
                } else {
                    incomingSize.paddingEnd
                },
            paddingBottom =
                if (incomingSize.paddingBottom.value.isNaN()) {
                    size.paddingBottom
                } else {
                    incomingSize.paddingBottom
                },
            iconSpacing =
                if (incomingSize.iconSpacing.value.isNaN()) {
                    size.iconSpacing
                } else {
                    incomingSize.iconSpacing
                },
            titleSpacing =
                if (incomingSize.titleSpacing.value.isNaN()) {
                    size.titleSpacing
                } else {
                    incomingSize.titleSpacing
                },
            descriptionSpacing =
                if (incomingSize.descriptionSpacing.value.isNaN()) {
                    size.descriptionSpacing
                } else {
                    incomingSize.descriptionSpacing
                },
            actionSpacing =
                if (incomingSize.actionSpacing.value.isNaN()) {
                    size.actionSpacing
                } else {
                    incomingSize.actionSpacing
                },
            contentSpacing =
                if (incomingSize.contentSpacing.value.isNaN()) {
                    size.contentSpacing
                } else {
                    incomingSize.contentSpacing
                },
            footerSpacing =
                if (incomingSize.footerSpacing.value.isNaN()) {
                    size.footerSpacing
                } else {
                    incomingSize.footerSpacing
                },
            titleMaxLines =
                if (incomingSize.titleMaxLines <= 0) {
                    // A non-positive count, such as the flat constructor's -1, counts as "not set"
                    // and keeps the base line limit, while a value such as 3 replaces it.
                    size.titleMaxLines
                } else {
                    incomingSize.titleMaxLines
                },
            titleStyle = size.titleStyle.merge(incomingSize.titleStyle),
            descriptionStyle = size.descriptionStyle.merge(incomingSize.descriptionStyle),
        )

        val color = this.color
        val incomingColor = other.color
        // Colors use Color.Unspecified as the "not set" marker. The flat constructor passes only
        // the background and drag indicator colors, so titleColor and descriptionColor come
        // through the primary constructor.
        val colorOutput = AndesBottomSheetHeaderColor(
            backgroundColor =
                if (incomingColor.backgroundColor == Color.Companion.Unspecified) {
                    color.backgroundColor
                } else {
                    incomingColor.backgroundColor
                },
            dragIndicatorColor =
                if (incomingColor.dragIndicatorColor == Color.Companion.Unspecified) {
                    color.dragIndicatorColor
                } else {
                    incomingColor.dragIndicatorColor
                },
            titleColor =
                if (incomingColor.titleColor == Color.Companion.Unspecified) {
                    color.titleColor
                } else {
                    incomingColor.titleColor
                },
            descriptionColor =
                if (incomingColor.descriptionColor == Color.Companion.Unspecified) {
                    color.descriptionColor
                } else {
                    incomingColor.descriptionColor
                }
        )

        // The back icon settings are combined by AndesIconStyle's own merge, with this style's
        // icon as the receiver and the incoming icon as the argument.
        val newBackIconStyle = backIconStyle.merge(other.backIconStyle)

        // The result's action type is rebuilt from the chosen size alone, taking the incoming size
        // unless it is NaN.
        val actionType =
            AndesBottomSheetHeaderActionType(
                if (other.headerActionType.size.value.isNaN()) {
                    headerActionType.size
                } else {
                    other.headerActionType.size
                }
            )
        return AndesBottomSheetHeaderStyle(sizeOutput, colorOutput, newBackIconStyle, actionType)
    }

    /**
     * Two styles are equal when all four parts are equal, and each part is compared with its own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBottomSheetHeaderStyle) return false

        if (size != other.size) return false
        if (color != other.color) return false
        if (backIconStyle != other.backIconStyle) return false
        if (headerActionType != other.headerActionType) return false

        return true
    }

    /**
     * Folds the hashes of the parts using the factor 31, and the action type contributes through
     * its size.
     */
    override fun hashCode(): Int {
        var result = size.hashCode() * 31
        result = color.hashCode() * 31 + result
        result = backIconStyle.hashCode() * 31 + result
        result = headerActionType.size.hashCode() * 31 + result
        result = headerActionType.size.hashCode() * 31 + result
        return result
    }

    internal companion object {
        @Composable
        @Suppress("FunctionNaming")
        internal fun default() =
            AndesBottomSheetHeaderStyle(
                size = AndesBottomSheetHeaderSize.default(),
                color = AndesBottomSheetHeaderColor.default(),
                headerActionType = AndesBottomSheetHeaderActionType.dismissButton(),
            )
    }
}
