/*
 * Groups every spacing, shape and sub-component size a menu needs into one immutable value, with
 * an all-unspecified default and two theme-driven presets, small and medium. The presets read from
 * AndesTheme, so they can only be built during composition and follow whatever theme is current.
 * Because this is a data class, equality compares every field, and getSearchBoxSize depends on
 * that to tell which preset a size came from. The copy overload lets callers swap only the shadow
 * offset while keeping every other field.
 */
package com.quanerex.android.andes.components.menu

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.button.AndesButtonSize
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal
import com.quanerex.android.andes.components.listrow.AndesListRowPaddingVertical
import com.quanerex.android.andes.components.listrow.AndesListRowSize
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.searchbox.AndesSearchboxSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * Sizes, spacings and sub-component sizes used to lay out a menu.
 *
 * @property shape Shape of the menu.
 * @property listRowSize Size of the list rows.
 * @property listRowPaddingHorizontal Horizontal padding of the list rows.
 * @property listRowPaddingVertical Vertical padding of the list rows.
 * @property circularProgressSize Size of the circular progress indicator.
 * @property actionButtonSize Size of the action button.
 * @property innerPaddingStart Inner (content) paddings of the menu: start, top, end and bottom.
 */
data class AndesMenuSize internal constructor(
    val topPadding: Dp = Dp.Unspecified,
    val gapSize: Dp = Dp.Unspecified,
    val bottomPadding: Dp = Dp.Unspecified,
    val startPadding: Dp = Dp.Unspecified,
    val endPadding: Dp = Dp.Unspecified,
    val itemSpacing: Dp = Dp.Unspecified,
    val sectionSpacing: Dp = Dp.Unspecified,
    val labelSpacing: Dp = Dp.Unspecified,
    val dividerHeight: Dp = Dp.Unspecified,
    val selectionHeight: Dp = Dp.Unspecified,
    val focusSpacing: Dp = Dp.Unspecified,
    val shape: Shape = AndesShapes.shape,
    val indicatorSpacing: Dp = Dp.Unspecified,
    val iconPadding: Dp = Dp.Unspecified,
    val listRowSize: AndesListRowSize = AndesListRowSize.defaultSize,
    val listRowPaddingHorizontal: AndesListRowPaddingHorizontal = AndesListRowPaddingHorizontal.zero,
    val listRowPaddingVertical: AndesListRowPaddingVertical = AndesListRowPaddingVertical.zero,
    val textSpacing: Dp = Dp.Unspecified,
    val maxWidth: Dp = Dp.Unspecified,
    val circularProgressSize: AndesProgressIndicatorCircularSize = AndesProgressIndicatorCircularSize.Default,
    val actionButtonSize: AndesButtonSize = AndesButtonSize.Unspecified,
    val shadowOffset: DpOffset = DpOffset.Unspecified,
    val innerPaddingStart: Dp = Dp.Unspecified,
    val innerPaddingTop: Dp = Dp.Unspecified,
    val innerPaddingEnd: Dp = Dp.Unspecified,
    val innerPaddingBottom: Dp = Dp.Unspecified,
) {
    /**
     * Default is created once, when the companion is initialised, so Unspecified hands back that
     * same instance on every read. Java callers see the Unspecified getter as
     * getUnspecifiedSynonym because of the JvmName annotation.
     */
    companion object {
        /** The same as [Default]. */
        @get:JvmName("getUnspecifiedSynonym")
        val Unspecified: AndesMenuSize get() = Default

        /**
         * Every Dp field here is Dp.Unspecified and shadowOffset is DpOffset.Unspecified, while
         * shape and the nested sizes take their own defaults; a layout must therefore supply real
         * values before measuring with this instance.
         */
        val Default: AndesMenuSize = AndesMenuSize()

        /**
         * Each call builds a fresh instance from the current theme tokens. It differs from medium
         * only in dividerHeight and selectionHeight (xSmall rather than large), the small list
         * row, the medium progress indicator and the medium action button. indicatorSpacing reuses
         * the high shadow's blur and iconPadding its vertical offset, while maxWidth is a fixed
         * 200.dp independent of the theme.
         */
        @Composable
        fun small() = AndesMenuSize(
            topPadding = AndesTheme.spacing.tokens.medium,
            gapSize = AndesTheme.spacing.tokens.small,
            bottomPadding = AndesTheme.spacing.tokens.medium,
            startPadding = AndesTheme.spacing.tokens.medium,
            endPadding = AndesTheme.spacing.tokens.medium,
            itemSpacing = AndesTheme.spacing.tokens.medium,
            sectionSpacing = AndesTheme.spacing.tokens.medium,
            labelSpacing = AndesTheme.spacing.tokens.medium,
            dividerHeight = AndesTheme.spacing.tokens.xSmall,
            selectionHeight = AndesTheme.spacing.tokens.xSmall,
            focusSpacing = AndesTheme.spacing.tokens.xLarge,
            shape = RoundedCornerShape(AndesTheme.borders.tokens.radius.value),
            indicatorSpacing = AndesTheme.shadow.high.center.blur.value,
            iconPadding = AndesTheme.shadow.high.center.offset.y,
            listRowSize = AndesListRowSize.small(),
            listRowPaddingHorizontal = AndesListRowPaddingHorizontal.large(),
            listRowPaddingVertical = AndesListRowPaddingVertical.medium(),
            textSpacing = AndesTheme.spacing.tokens.small,
            maxWidth = 200.dp,
            circularProgressSize = AndesProgressIndicatorCircularSize.medium(),
            actionButtonSize = AndesButtonSize.medium(),
            shadowOffset = DpOffset.Zero,
            innerPaddingStart = AndesTheme.spacing.tokens.small,
            innerPaddingTop = AndesTheme.spacing.tokens.small,
            innerPaddingEnd = AndesTheme.spacing.tokens.small,
            innerPaddingBottom = AndesTheme.spacing.tokens.small,
        )

        /**
         * Mirrors small field for field, but uses the large spacing token for dividerHeight and
         * selectionHeight and a larger list row, progress indicator and action button. maxWidth
         * stays a fixed 200.dp. shadowOffset is DpOffset.Zero here as well.
         */
        @Composable
        fun medium() = AndesMenuSize(
            topPadding = AndesTheme.spacing.tokens.medium,
            gapSize = AndesTheme.spacing.tokens.small,
            bottomPadding = AndesTheme.spacing.tokens.medium,
            startPadding = AndesTheme.spacing.tokens.medium,
            endPadding = AndesTheme.spacing.tokens.medium,
            itemSpacing = AndesTheme.spacing.tokens.medium,
            sectionSpacing = AndesTheme.spacing.tokens.medium,
            labelSpacing = AndesTheme.spacing.tokens.medium,
            dividerHeight = AndesTheme.spacing.tokens.large,
            selectionHeight = AndesTheme.spacing.tokens.large,
            focusSpacing = AndesTheme.spacing.tokens.xLarge,
            shape = RoundedCornerShape(AndesTheme.borders.tokens.radius.value),
            indicatorSpacing = AndesTheme.shadow.high.center.blur.value,
            iconPadding = AndesTheme.shadow.high.center.offset.y,
            listRowSize = AndesListRowSize.medium(),
            listRowPaddingHorizontal = AndesListRowPaddingHorizontal.large(),
            listRowPaddingVertical = AndesListRowPaddingVertical.medium(),
            textSpacing = AndesTheme.spacing.tokens.small,
            maxWidth = 200.dp,
            circularProgressSize = AndesProgressIndicatorCircularSize.large(),
            actionButtonSize = AndesButtonSize.large(),
            shadowOffset = DpOffset.Zero,
            innerPaddingStart = AndesTheme.spacing.tokens.small,
            innerPaddingTop = AndesTheme.spacing.tokens.small,
            innerPaddingEnd = AndesTheme.spacing.tokens.small,
            innerPaddingBottom = AndesTheme.spacing.tokens.small,
        )
    }

    /**
     * Search box size matching this menu size; any size other than small or medium maps to large.
     */
    @Composable
    internal fun getSearchBoxSize() = when (this) {
        // Matching is structural, so this branch is taken only when every field, shape and
        // shadowOffset included, equals a small preset rebuilt from the current theme. Any altered
        // field, such as a different shadow offset, falls through to the large search box. Small
        // is tested first, so if both presets ever compared equal, small would win.
        small() -> AndesSearchboxSize.small()
        // Same rule as the branch above: the whole value must equal a medium preset rebuilt from
        // the current theme, otherwise the else branch returns the large search box.
        medium() -> AndesSearchboxSize.medium()
        else -> AndesSearchboxSize.large()
    }

    /**
     * Rebuilds the size with every field carried over unchanged except shadowOffset. Each field is
     * passed explicitly, so a new constructor parameter must also be added here, or copies will
     * silently reset it to its default. For example, small().copy(DpOffset(0.dp, 2.dp)) keeps all
     * small spacings but will no longer equal small().
     */
    internal fun copy(shadowOffset: DpOffset) = AndesMenuSize(
        topPadding = topPadding,
        gapSize = gapSize,
        bottomPadding = bottomPadding,
        startPadding = startPadding,
        endPadding = endPadding,
        itemSpacing = itemSpacing,
        sectionSpacing = sectionSpacing,
        labelSpacing = labelSpacing,
        dividerHeight = dividerHeight,
        selectionHeight = selectionHeight,
        focusSpacing = focusSpacing,
        shape = shape,
        indicatorSpacing = indicatorSpacing,
        iconPadding = iconPadding,
        listRowSize = listRowSize,
        listRowPaddingHorizontal = listRowPaddingHorizontal,
        listRowPaddingVertical = listRowPaddingVertical,
        textSpacing = textSpacing,
        maxWidth = maxWidth,
        circularProgressSize = circularProgressSize,
        actionButtonSize = actionButtonSize,
        shadowOffset = shadowOffset,
        innerPaddingStart = innerPaddingStart,
        innerPaddingTop = innerPaddingTop,
        innerPaddingEnd = innerPaddingEnd,
        innerPaddingBottom = innerPaddingBottom,
    )
}
