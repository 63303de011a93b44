/*
 * Holds the top actions behavior, fill mode, paddings and icon sizing, and dismiss button style,
 * and merges one style over another. The secondary constructor builds the size from the four
 * paddings alone. map takes the other style's behavior, fill mode and each size field where they
 * are specified, and keeps this style's value elsewhere. default() supplies theme-based values,
 * and a caller's partial style can be merged over them.
 */
package com.quanerex.android.andes.components.topactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isUnspecified
import com.quanerex.android.andes.components.commons.Mapper
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle

/** Defines TopActions Styles.
 *
 * @property size [AndesTopActionsSize]
 * @property fillMode [TopActionsFill] it displays on a grey background and the icons to white. Available values: TopActionsFill.DEFAULT, TopActionsFill.ON_FILL
 * @property dismissButtonStyle Allows the team to customise the dismiss button within the top actions
 */
data class AndesTopActionsStyle(
    val behavior: TopActionsBehavior,
    val fillMode: TopActionsFill,
    val size: AndesTopActionsSize,
    val dismissButtonStyle: DismissButtonStyle
) : Mapper<AndesTopActionsStyle> {

    /**
     * The size built here always has iconSize and sizeValue unspecified, so map keeps the base
     * style's values for those two fields.
     */
    constructor(
        behavior: TopActionsBehavior = TopActionsBehavior.UNSPECIFIED,
        fillMode: TopActionsFill = TopActionsFill.UNSPECIFIED,
        startPadding: Dp = Dp.Unspecified,
        topPadding: Dp = Dp.Unspecified,
        endPadding: Dp = Dp.Unspecified,
        bottomPadding: Dp = Dp.Unspecified,
        dismissButtonStyle: DismissButtonStyle = DismissButtonStyle.UNSPECIFIED
    ) : this(
        behavior,
        fillMode,
        AndesTopActionsSize(
            startPadding = startPadding,
            topPadding = topPadding,
            endPadding = endPadding,
            bottomPadding = bottomPadding
        ),
        dismissButtonStyle
    )

    override fun map(other: Mapper<AndesTopActionsStyle>): AndesTopActionsStyle {
        // The cast throws ClassCastException if other is any other Mapper implementation.
        val another = other as AndesTopActionsStyle
        // For example, a base behavior of DISMISS merged with another style whose behavior is
        // UNSPECIFIED stays DISMISS, while another style with BACK gives BACK.
        return copy(
            dismissButtonStyle = dismissButtonStyle.merge(another.dismissButtonStyle),
            behavior = if (another.behavior != TopActionsBehavior.UNSPECIFIED) another.behavior else behavior,
            fillMode = if (another.fillMode != TopActionsFill.UNSPECIFIED) another.fillMode else fillMode,
            size = another.size.let {
                // Each size field is resolved on its own. An override with only topPadding
                // specified keeps the base's other three paddings, its iconSize and its sizeValue.
                AndesTopActionsSize(
                    startPadding = if (it.startPadding.isUnspecified) size.startPadding else it.startPadding,
                    topPadding = if (it.topPadding.isUnspecified) size.topPadding else it.topPadding,
                    endPadding = if (it.endPadding.isUnspecified) size.endPadding else it.endPadding,
                    bottomPadding = if (it.bottomPadding.isUnspecified) size.bottomPadding else it.bottomPadding,
                    iconSize = if (it.iconSize.isUnspecified) size.iconSize else it.iconSize,
                    sizeValue = if (it.sizeValue == TopActionsSizeValue.UNSPECIFIED) size.sizeValue else it.sizeValue
                )
            }
        )
    }

    companion object {
        /**
         * This is composable because the paddings and icon size come from theme spacing and core
         * tokens read during composition.
         */
        @Composable
        internal fun default() = AndesTopActionsStyle(
            behavior = TopActionsBehavior.DISMISS,
            fillMode = TopActionsFill.DEFAULT,
            size = AndesTopActionsSize.default(),
            dismissButtonStyle = DismissButtonStyle.UNSPECIFIED
        )

        /**
         * Unlike default(), this has behavior, fill mode and every size field unspecified, so
         * merging it over a style leaves those values unchanged.
         */
        internal val DEFAULT = AndesTopActionsStyle()
    }
}
