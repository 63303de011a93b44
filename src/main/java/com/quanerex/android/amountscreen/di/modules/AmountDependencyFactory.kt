/*
 * Maps an integer index to one object through a single when expression in invoke, so that one
 * class, used as a zero-argument function returning Any?, can stand in for many separate
 * providers. Indices 0 to 3 build new use-case objects and 4 reads the shared view-model factory.
 * Indices 15, 17, 18, 27 and 28, and any index not listed, build a vector icon, text styles and
 * component styles from design tokens. Index 19 replaces the AmountViewModel held by the
 * AmountScreenDependencies singleton, and 20 to 26 hand back that held instance, so 19 must run
 * first for them to see the new one. Callers must cast the result to the type their index yields.
 */
package com.quanerex.android.amountscreen.di.modules

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quanerex.android.amountscreen.di.AmountScreenDependencies
import com.quanerex.android.amountscreen.domain.usecases.AdvanceResolver
import com.quanerex.android.amountscreen.domain.usecases.AmountMessageMapper
import com.quanerex.android.amountscreen.domain.usecases.ButtonStateMapper
import com.quanerex.android.amountscreen.domain.usecases.WebviewUrlBuilder
import com.quanerex.android.amountscreen.presentation.compose.section.amountfield.model.AmountFieldStyle
import com.quanerex.android.amountscreen.presentation.section.AmountViewModel
import com.quanerex.android.andes.components.accordion.AccordionStyle
import com.quanerex.android.andes.components.accordion.AndesAccordionColor
import com.quanerex.android.andes.components.accordion.AndesAccordionExpandableAlignment
import com.quanerex.android.andes.components.accordion.AndesAccordionPadding
import com.quanerex.android.andes.components.accordion.AndesAccordionSize
import com.quanerex.android.andes.components.amountfield.AmountFieldColor
import com.quanerex.android.andes.components.amountfield.AmountFieldSize
import com.quanerex.android.andes.components.amountfield.AndesAmountFieldStyle
import com.quanerex.android.andes.components.badge.AndesBadgeColors
import com.quanerex.android.andes.components.badge.AndesBadgeDotStyle
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeType
import com.quanerex.android.andes.components.button.AndesButtonColors
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.commons.AndesColorConfig
import com.quanerex.android.andes.components.commons.country.CountrySeparators
import com.quanerex.android.andes.components.commons.currency.CurrencyInfo
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionColor
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionSize
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.theme.coretokens.ColorTokens
import com.quanerex.android.andes.components.theme.coretokens.DimensionTokens
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens

/**
 * Provides the dependency, style or callback result selected by [index].
 */
class AmountDependencyFactory(val index: Int) : () -> Any? {

    /**
     * Nothing is cached inside the factory: each call runs its branch again. Any index outside 0
     * to 28, negative ones included, falls to the else branch and gets a badge dot style.
     */
    override fun invoke(): Any? = when (index) {
        // Indices 0 to 3 construct a new instance on every call, so two factories with index 2
        // give two distinct AdvanceResolver objects.
        0 -> WebviewUrlBuilder()
        1 -> AmountMessageMapper()
        2 -> AdvanceResolver()
        3 -> ButtonStateMapper()
        // The object returned by getInstance must already be set up, because this branch reads its
        // viewModelFactory straight away and returns that value.
        4 -> AmountScreenDependencies.getInstance().viewModelFactory.value
        // Indices 5 to 14 and 16 return Unit, so a caller that casts their result to any other
        // type fails at the cast.
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> {
            // The viewport is 16 by 17 units on a 16 by 17 dp canvas, so each path coordinate maps
            // one to one to a dp.
            val builder = ImageVector.Builder(
                name = "Feedback positive",
                defaultWidth = 16.0.dp,
                defaultHeight = 17.0.dp,
                viewportWidth = 16.0f,
                viewportHeight = 17.0f
            )
            val path = androidx.compose.material.b.e(13.4242f, 4.7424f)
            // Each segment starts at the point where the previous one ended, so reordering these
            // calls changes the outline.
            path.curveTo(13.6585f, 4.9767f, 13.6585f, 5.3566f, 13.4242f, 5.5909f)
            path.lineTo(6.7569f, 12.2582f)
            path.curveTo(6.6444f, 12.3707f, 6.4917f, 12.4339f, 6.3326f, 12.4339f)
            path.curveTo(6.1735f, 12.4339f, 6.0208f, 12.3707f, 5.9083f, 12.2581f)
            path.lineTo(2.5756f, 8.9245f)
            path.curveTo(2.3413f, 8.6901f, 2.3414f, 8.3102f, 2.5757f, 8.076f)
            path.curveTo(2.81f, 7.8417f, 3.1899f, 7.8417f, 3.4242f, 8.0761f)
            path.lineTo(6.3327f, 10.9853f)
            path.lineTo(12.5756f, 4.7424f)
            path.curveTo(12.81f, 4.5081f, 13.1899f, 4.5081f, 13.4242f, 4.7424f)
            // close joins the last point back to the start, so the NonZero fill below covers one
            // closed region.
            path.close()
            // Only a fill is set. Because stroke is null, the stroke alpha, width, cap, join and
            // miter values have no visible effect.
            builder.addPath(
                pathData = path.nodes,
                pathFillType = PathFillType.NonZero,
                name = "",
                fill = SolidColor(Color(0xFF353AC5)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f
            )
            // A new ImageVector is built on every call with index 15.
            builder.build()
        }
        16 -> Unit
        17 -> AmountFieldStyle()
        // 16 sp text on a 24 sp line height leaves 8 sp of extra space on each line.
        18 -> TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp
        )
        19 -> {
            val dependencies = AmountScreenDependencies.getInstance()
            // The field is cleared before construction. If the AmountViewModel constructor below
            // throws, the holder is left with null instead of the previous view model.
            dependencies.amountViewModel = null
            val useCases = dependencies.useCaseModule
            // Each use case is read through its value on the dependencies' useCaseModule, and the
            // holder's tracker is passed last.
            dependencies.amountViewModel = AmountViewModel(
                useCases.amountFieldFocusUseCase.value,
                useCases.webviewUrlBuilder.value,
                useCases.amountMessageMapper.value,
                useCases.advanceResolver.value,
                useCases.buttonStateMapper.value,
                useCases.amountTagSelectedUseCase.value,
                useCases.buttonEnableChecker.value,
                useCases.buttonVisibilityChecker.value,
                useCases.secondaryButtonEnableChecker.value,
                dependencies.tracker
            )
            // Returns the value read back from the singleton rather than a local reference. It is
            // the object just assigned unless another thread writes the field in between.
            AmountScreenDependencies.getInstance().amountViewModel
        }
        // Indices 20 to 26 create nothing. They return the holder's current view model, which is
        // the one built by the latest index-19 call, or whatever the holder had before if 19 has
        // not run.
        20 -> AmountScreenDependencies.getInstance().amountViewModel
        21 -> AmountScreenDependencies.getInstance().amountViewModel
        22 -> AmountScreenDependencies.getInstance().amountViewModel
        23 -> AmountScreenDependencies.getInstance().amountViewModel
        24 -> AmountScreenDependencies.getInstance().amountViewModel
        25 -> AmountScreenDependencies.getInstance().amountViewModel
        26 -> AmountScreenDependencies.getInstance().amountViewModel
        27 -> {
            // The title uses the secondary large label style, while the subtitle and the
            // expandable section text use primary title styles.
            val typography = TypographyTokens.semanticTokens
            val titleStyle = typography.secondary.label.large
            val primary = typography.primary
            val subtitleStyle = primary.title.medium
            val titleSpacing = DimensionTokens.titleSpacing
            val expandableSectionSize = AndesExpandableSectionSize(
                primary.title.small,
                DimensionTokens.iconSpacing,
                DpSize(DimensionTokens.iconSizeSmall, DimensionTokens.iconSizeSmall)
            )
            // Two fixed 4 dp spacings sit between the token-based title spacing and the expandable
            // section size, so they do not follow theme changes.
            val size = AndesAccordionSize(
                titleStyle,
                subtitleStyle,
                titleSpacing,
                4.dp,
                4.dp,
                expandableSectionSize = expandableSectionSize
            )
            val textColorPrimary = ColorTokens.textColorPrimary
            val textColorDisabled = ColorTokens.textColorDisabled
            val textColorSecondary = ColorTokens.textColorSecondary
            val borderColor = ColorTokens.borderColor
            val backgroundDisabled = ColorTokens.backgroundDisabled
            // The link colour set uses backgroundDisabled both as its second colour and as its
            // disabled colour.
            val linkConfig = AndesColorConfig(
                ColorTokens.linkColor,
                backgroundDisabled,
                disabled = backgroundDisabled
            )
            // Both expandable section colour sets are identical: the secondary text colour for
            // both states and the disabled text colour when disabled.
            val expandableSectionColor = AndesExpandableSectionColor(
                AndesColorConfig(textColorSecondary, textColorSecondary, disabled = textColorDisabled),
                AndesColorConfig(textColorSecondary, textColorSecondary, disabled = textColorDisabled)
            )
            val color = AndesAccordionColor(
                textColorPrimary,
                textColorDisabled,
                textColorSecondary,
                textColorDisabled,
                borderColor,
                linkConfig,
                expandableSectionColor
            )
            // paddingSmall supplies the horizontal padding of the header and the content and also
            // the content's vertical padding, while the header uses paddingMedium vertically.
            // Changing paddingSmall therefore moves three of the four paddings.
            val horizontalPadding = DimensionTokens.paddingSmall
            val headerPadding = AndesAccordionPadding(start = horizontalPadding, end = horizontalPadding)
            val contentPadding = AndesAccordionPadding(start = horizontalPadding, end = horizontalPadding)
            val headerVerticalPadding = AndesAccordionPadding(
                top = DimensionTokens.paddingMedium,
                bottom = DimensionTokens.paddingMedium
            )
            val contentVerticalPadding = AndesAccordionPadding(top = horizontalPadding, bottom = horizontalPadding)
            AccordionStyle(
                size,
                color,
                headerPadding,
                contentPadding,
                headerVerticalPadding,
                contentVerticalPadding,
                AndesAccordionExpandableAlignment.Default
            )
        }
        28 -> {
            val textColor = ColorTokens.textColorSecondary
            val highlightColor = ColorTokens.textColorPrimary
            val accentColor = ColorTokens.accentColor
            // Nine of the eleven slots take the secondary text colour, two take the primary colour
            // as highlights, and the tenth takes the accent colour wrapped in a SolidColor brush.
            val amountFieldColor = AmountFieldColor(
                textColor,
                textColor,
                highlightColor,
                textColor,
                textColor,
                highlightColor,
                textColor,
                textColor,
                textColor,
                SolidColor(accentColor),
                textColor
            )
            val typography = TypographyTokens.semanticTokens
            val amountStyle = typography.tertiary.body.medium
            val secondary = typography.secondary
            val valueStyle = secondary.value.medium
            val bodyStyle = typography.primary.body.medium
            val sizeSmall = DimensionTokens.sizeSmall
            val iconSize = DpSize(DimensionTokens.iconSizeMedium, DimensionTokens.iconSizeMedium)
            // sizeSmall fills five slots and amountStyle is passed twice, so changing either token
            // changes several parts of the field at once.
            val amountFieldSize = AmountFieldSize(
                amountStyle,
                valueStyle,
                amountStyle,
                bodyStyle,
                sizeSmall,
                sizeSmall,
                iconSize,
                sizeSmall,
                sizeSmall,
                sizeSmall,
                secondary.label.medium,
                DimensionTokens.iconSpacing,
                "large"
            )
            // Currency and separators come from library defaults, so nothing about the amount's
            // currency or number format is derived here.
            val currency = CurrencyInfo.DEFAULT
            val country = CountrySeparators.DEFAULT
            val paddingSmall = DimensionTokens.paddingSmall
            val iconButtonPadding = DimensionTokens.iconButtonPadding
            val iconButtonIconSize = DimensionTokens.iconButtonIconSize
            // The icon button takes paddingSmall twice, iconButtonPadding twice, paddingMedium
            // once, a rounded shape with sizeSmall corners, and the icon size in both of its last
            // slots.
            val iconButtonSize = AndesIconButtonSize(
                paddingSmall,
                paddingSmall,
                iconButtonPadding,
                iconButtonPadding,
                DimensionTokens.paddingMedium,
                RoundedCornerShape(sizeSmall),
                iconButtonIconSize,
                iconButtonIconSize
            )
            // The button background follows the idle, pressed, hovered and disabled tokens. The
            // icon keeps the accent colour in three states and uses the disabled text colour in
            // the fourth.
            val buttonColors = AndesButtonColors(
                AndesColorConfig(
                    ColorTokens.buttonIdle,
                    ColorTokens.buttonPressed,
                    ColorTokens.buttonHovered,
                    ColorTokens.backgroundDisabled
                ),
                iconColor = AndesColorConfig(accentColor, accentColor, accentColor, ColorTokens.textColorDisabled)
            )
            val textStyle = AndesTextStyle.DEFAULT
            // The same default text style fills both text slots, and the icon style uses its
            // library default.
            AndesAmountFieldStyle(
                amountFieldColor,
                amountFieldSize,
                currency,
                country,
                iconButtonSize,
                buttonColors,
                AndesIconStyle.DEFAULT,
                textStyle,
                textStyle
            )
        }
        else -> AndesBadgeDotStyle(
            AndesBadgeHierarchy.DEFAULT,
            AndesBadgeColors(ColorTokens.accentColor),
            AndesBadgeType.DEFAULT,
            DimensionTokens.sizeSmall
        )
    }
}
