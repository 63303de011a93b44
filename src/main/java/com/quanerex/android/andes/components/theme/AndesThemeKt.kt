/*
 * Wraps `content` in two nested layers of composition locals: first the semantic design tokens
 * (colors, borders, sizes, spacing, typography, components, glass and shadow), then a style for
 * each component. Each token parameter defaults to the value currently read from `AndesTheme`, so
 * a nested call keeps the enclosing theme's tokens and replaces only the ones passed in. Because
 * the component styles are built inside the outer provider's lambda, any style value that reads
 * the theme locals sees the tokens this call just installed. The `JvmName` annotation names the
 * generated JVM class `AndesThemeKt`, instead of the default name derived from the file name.
 */
@file:JvmName("AndesThemeKt")
package com.quanerex.android.andes.components.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.quanerex.android.andes.components.accordion.AccordionStyle
import com.quanerex.android.andes.components.accordion.accordionLocal
import com.quanerex.android.andes.components.amountfield.AndesAmountFieldStyle
import com.quanerex.android.andes.components.amountfield.LocalAndesAmountFieldStyle
import com.quanerex.android.andes.components.badge.AndesBadgeDotStyle
import com.quanerex.android.andes.components.badge.AndesBadgeIconLocals
import com.quanerex.android.andes.components.badge.AndesBadgeIconStyle
import com.quanerex.android.andes.components.badge.LocalBadgeStyle
import com.quanerex.android.andes.components.badge.BadgePillStyle
import com.quanerex.android.andes.components.badge.BadgeStyleLocals
import com.quanerex.android.andes.components.bottomsheet.AndesBottomSheetStyle
import com.quanerex.android.andes.components.bottomsheet.BottomSheetLocals
import com.quanerex.android.andes.components.bottomsheet.header.AndesBottomSheetHeaderStyle
import com.quanerex.android.andes.components.bottomsheet.header.BottomSheetHeaderLocals
import com.quanerex.android.andes.components.boxselector.AndesBoxSelectorGroupStyle
import com.quanerex.android.andes.components.boxselector.LocalBoxSelectorGroupStyle
import com.quanerex.android.andes.components.boxselector.boxselectoritem.AndesBoxSelectorStyle
import com.quanerex.android.andes.components.boxselector.boxselectoritem.LocalBoxSelectorStyle
import com.quanerex.android.andes.components.button.AndesButtonStyle
import com.quanerex.android.andes.components.button.AndesButtonStyleLocal
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonStyle
import com.quanerex.android.andes.components.button.iconbutton.IconButtonLocals
import com.quanerex.android.andes.components.button.split.AndesButtonSplitStyle
import com.quanerex.android.andes.components.button.split.LocalAndesButtonSplitStyle
import com.quanerex.android.andes.components.card.AndesCardStyle2
import com.quanerex.android.andes.components.card.LocalCardStyle
import com.quanerex.android.andes.components.carousel.AndesCarouselStyle
import com.quanerex.android.andes.components.carousel.CarouselLocals
import com.quanerex.android.andes.components.checkbox.AndesCheckBoxStyle
import com.quanerex.android.andes.components.checkbox.CheckBoxLocals
import com.quanerex.android.andes.components.checkboxgroup.AndesCheckBoxGroupStyle
import com.quanerex.android.andes.components.checkboxgroup.CheckBoxGroupCompositionLocals
import com.quanerex.android.andes.components.coachmark.AndesCoachMarkStyle
import com.quanerex.android.andes.components.coachmark.CoachMarkCompositionLocals
import com.quanerex.android.andes.components.datepicker.dayselection.daySelectionSizeLocal
import com.quanerex.android.andes.components.datepicker.dayselection.AndesDaySelectionSize
import com.quanerex.android.andes.components.datepicker.field.LocalDatePickerFieldSize
import com.quanerex.android.andes.components.datepicker.field.AndesDatePickerFieldMultipleStyle
import com.quanerex.android.andes.components.datepicker.field.AndesDatePickerFieldSize
import com.quanerex.android.andes.components.datepicker.field.DatePickerFieldLocals
import com.quanerex.android.andes.components.datepicker.monthandyearselection.AndesMonthAndYearSelectionLocals
import com.quanerex.android.andes.components.datepicker.monthandyearselection.AndesMonthAndYearSelectionStyle
import com.quanerex.android.andes.components.dismissbutton.DismissButtonLocals
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.divider.AndesDividerStyle
import com.quanerex.android.andes.components.divider.DividerLocals
import com.quanerex.android.andes.components.dropdown.LocalDropdownStyle
import com.quanerex.android.andes.components.dropdown.DropdownStyle
import com.quanerex.android.andes.components.dropdown.multiple.AndesDropdownMultipleStyle
import com.quanerex.android.andes.components.dropdown.multiple.LocalDropdownMultipleStyle
import com.quanerex.android.andes.components.dropdown.standalone.DropdownStandAloneDefaults
import com.quanerex.android.andes.components.dropdown.standalone.DropdownStandAloneStyle
import com.quanerex.android.andes.components.emptystate.emptyStateLocal
import com.quanerex.android.andes.components.emptystate.AndesEmptyStateStyle
import com.quanerex.android.andes.components.expandablesection.AndesExpandableSectionStyle
import com.quanerex.android.andes.components.expandablesection.LocalExpandableSectionStyle
import com.quanerex.android.andes.components.fabgrouped.AndesFabGroupedStyle
import com.quanerex.android.andes.components.fabgrouped.FabGroupedLocal
import com.quanerex.android.andes.components.fabnested.LocalFabNested
import com.quanerex.android.andes.components.fabnested.FabNestedStyle
import com.quanerex.android.andes.components.feedbackscreen.AndesFeedbackScreenStyle
import com.quanerex.android.andes.components.feedbackscreen.LocalFeedbackScreen
import com.quanerex.android.andes.components.fileuploader.AndesFileUploaderStyle
import com.quanerex.android.andes.components.fileuploader.LocalAndesFileUploaderStyle
import com.quanerex.android.andes.components.fixedFooter.AndesFixedFooterStyle
import com.quanerex.android.andes.components.fixedFooter.LocalFixedFooterStyle
import com.quanerex.android.andes.components.floatingActionButton.AndesFloatingActionButtonStyle
import com.quanerex.android.andes.components.floatingActionButton.LocalFloatingActionButtonStyle
import com.quanerex.android.andes.components.header.AndesHeaderStyle
import com.quanerex.android.andes.components.header.AndesHeaderStyleLocals
import com.quanerex.android.andes.components.helper.AndesHelperStyle
import com.quanerex.android.andes.components.helper.LocalAndesHelperStyle
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.AndesIconStyleLocal
import com.quanerex.android.andes.components.image.AndesImageStyle
import com.quanerex.android.andes.components.image.LocalAndesImageStyle
import com.quanerex.android.andes.components.inputstepper.AndesInputStepperStyle
import com.quanerex.android.andes.components.inputstepper.LocalInputStepperStyle
import com.quanerex.android.andes.components.label.AndesLabelLocals
import com.quanerex.android.andes.components.label.AndesLabelStyle
import com.quanerex.android.andes.components.listrow.LocalAndesListRowStyle
import com.quanerex.android.andes.components.listrow.AndesListRowSlotStyle
import com.quanerex.android.andes.components.listrow.AndesListRowStyle
import com.quanerex.android.andes.components.listrow.LocalListRowSlotStyle
import com.quanerex.android.andes.components.menu.AndesMenuStyle
import com.quanerex.android.andes.components.menu.LocalAndesMenuStyle
import com.quanerex.android.andes.components.menu.groupheader.AndesGroupHeaderStyle
import com.quanerex.android.andes.components.menu.groupheader.GroupHeaderLocals
import com.quanerex.android.andes.components.menu.menuitem.AndesMenuItemStyle
import com.quanerex.android.andes.components.menu.menuitem.LocalMenuItemStyle
import com.quanerex.android.andes.components.message.AndesMessageStyle
import com.quanerex.android.andes.components.message.LocalMessageStyle
import com.quanerex.android.andes.components.modal.AndesModalStyle
import com.quanerex.android.andes.components.modal.ModalCompositionLocals
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskStyle
import com.quanerex.android.andes.components.moneyamount.AndesMoneyAmountMaskStyleLocal
import com.quanerex.android.andes.components.moneyamount.MoneyAmountDefaults
import com.quanerex.android.andes.components.moneyamount.MoneyAmountStyle
import com.quanerex.android.andes.components.moneyamount.discount.AndesMoneyAmountDiscountStyle
import com.quanerex.android.andes.components.moneyamount.discount.localDiscountStyle
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingLocal
import com.quanerex.android.andes.components.onboarding.AndesOnBoardingStyle
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle
import com.quanerex.android.andes.components.pagination.AndesPaginationStyle
import com.quanerex.android.andes.components.pagination.LocalPaginationStyle
import com.quanerex.android.andes.components.popover.AndesPopoverStyle
import com.quanerex.android.andes.components.popover.LocalAndesPopoverStyle
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorStyle
import com.quanerex.android.andes.components.progressIndicator.LocalProgressIndicatorStyle
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle
import com.quanerex.android.andes.components.progressIndicator.circular.CircularStyleCompositionLocals
import com.quanerex.android.andes.components.radiobutton.AndesRadioButtonLocals
import com.quanerex.android.andes.components.radiobutton.AndesRadioButtonStyle
import com.quanerex.android.andes.components.radiobuttongroup.LocalAndesRadioButtonGroupStyle
import com.quanerex.android.andes.components.radiobuttongroup.AndesRadioButtonGroupStyle
import com.quanerex.android.andes.components.searchbox.SearchboxSplitStyle
import com.quanerex.android.andes.components.searchbox.SearchboxStyle
import com.quanerex.android.andes.components.searchbox.LocalSearchboxStyle
import com.quanerex.android.andes.components.searchbox.SearchboxSplitLocals
import com.quanerex.android.andes.components.segmentedcontrol.AndesSegmentedControlStyle
import com.quanerex.android.andes.components.segmentedcontrol.LocalSegmentedControlStyle
import com.quanerex.android.andes.components.segmentedcontrol.segment.AndesSegmentStyle
import com.quanerex.android.andes.components.segmentedcontrol.segment.LocalSegmentStyle
import com.quanerex.android.andes.components.shortcut.AndesShortcutStyle
import com.quanerex.android.andes.components.shortcut.ShortcutLocals
import com.quanerex.android.andes.components.skeleton.properties.AndesSkeletonStyle
import com.quanerex.android.andes.components.skeleton.properties.LocalAndesSkeletonStyle
import com.quanerex.android.andes.components.slider.AndesSliderStyle
import com.quanerex.android.andes.components.slider.LocalAndesSliderStyle
import com.quanerex.android.andes.components.snackbar.AndesSnackBarStyle
import com.quanerex.android.andes.components.snackbar.LocalAndesSnackBarStyle
import com.quanerex.android.andes.components.switch_.AndesSwitchStyle
import com.quanerex.android.andes.components.switch_.SwitchLocals
import com.quanerex.android.andes.components.tabs.LocalTabsStyle
import com.quanerex.android.andes.components.tabs.AndesTabsStyle
import com.quanerex.android.andes.components.tabs.tab.AndesTabStyle
import com.quanerex.android.andes.components.tabs.tab.TabLocals
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.tag.LocalAndesTagStyle
import com.quanerex.android.andes.components.tag.choice.LocalTagChoiceStyle
import com.quanerex.android.andes.components.tag.choice.AndesTagChoiceStyle
import com.quanerex.android.andes.components.taginput.LocalAndesTagInputStyle
import com.quanerex.android.andes.components.taginput.AndesTagInputStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.textfield.AndesTextFieldCodeStyle
import com.quanerex.android.andes.components.textfield.LocalAndesTextFieldCodeStyle
import com.quanerex.android.andes.components.textfield.AndesTextFieldStyle
import com.quanerex.android.andes.components.textfield.LocalTextFieldStyle
import com.quanerex.android.andes.components.textlink.TextlinkLocals
import com.quanerex.android.andes.components.textlink.TextlinkStyle
import com.quanerex.android.andes.components.theme.semantictokens.Borders2
import com.quanerex.android.andes.components.theme.semantictokens.BordersTokens2
import com.quanerex.android.andes.components.theme.semantictokens.Colors2
import com.quanerex.android.andes.components.theme.semantictokens.ColorsTokens
import com.quanerex.android.andes.components.theme.semantictokens.Components
import com.quanerex.android.andes.components.theme.semantictokens.ComponentsTokens
import com.quanerex.android.andes.components.theme.semantictokens.ElevationTokens
import com.quanerex.android.andes.components.theme.semantictokens.Glass
import com.quanerex.android.andes.components.theme.semantictokens.GlassTokens
import com.quanerex.android.andes.components.theme.semantictokens.SemanticTokenSet
import com.quanerex.android.andes.components.theme.semantictokens.ShadowTokens
import com.quanerex.android.andes.components.theme.semantictokens.Sizes
import com.quanerex.android.andes.components.theme.semantictokens.SizesTokens
import com.quanerex.android.andes.components.theme.semantictokens.Spacing2
import com.quanerex.android.andes.components.theme.semantictokens.SpacingTokens2
import com.quanerex.android.andes.components.theme.semantictokens.TypographyTokens
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.ThumbnailStyleLocal
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonLocal
import com.quanerex.android.andes.components.thumbnail.addon.AndesThumbnailAddonStyle
import com.quanerex.android.andes.components.thumbnail.ongrid.LocalAndesThumbnailOnGridStyle
import com.quanerex.android.andes.components.thumbnail.ongrid.AndesThumbnailOnGridStyle
import com.quanerex.android.andes.components.thumbnail.stacked.AndesThumbnailStackedStyle
import com.quanerex.android.andes.components.thumbnail.stacked.LocalThumbnailStackedStyle
import com.quanerex.android.andes.components.timepicker.AndesTimePickerStyle
import com.quanerex.android.andes.components.timepicker.LocalAndesTimePickerStyle
import com.quanerex.android.andes.components.timepicker.selector.AndesTimePickerSelectorLocals
import com.quanerex.android.andes.components.timepicker.selector.AndesTimePickerSelectorStyle
import com.quanerex.android.andes.components.tooltip.AndesTooltipStyle
import com.quanerex.android.andes.components.tooltip.LocalTooltipStyle
import com.quanerex.android.andes.components.topactions.AndesTopActionsLocals
import com.quanerex.android.andes.components.topactions.AndesTopActionsStyle
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicatorStyle

/**
 * This function wraps the composable different themes to our components and tokens.
 *
 * A [AndesTheme.colors] object can be given to override the default colors.
 * @param colors The colors values to override.
 * @param borders The radius values to override.
 * @param sizes The sizes values to override.
 * @param spacing The spacing values to override.
 * @param typography The typography values to override.
 * @param components The components values to override.
 * @param glass The glass values to override.
 * @param shadow The shadow values to override.
 */
@Composable
@Suppress("LongMethod", "LongParameterList", "ComplexMethod")
fun AndesTheme(
    colors: Colors2 = AndesTheme.colors,
    borders: Borders2 = AndesTheme.borders,
    sizes: Sizes = AndesTheme.sizes,
    spacing: Spacing2 = AndesTheme.spacing,
    typography: SemanticTokenSet = AndesTheme.typography,
    components: Components = AndesTheme.components,
    glass: Glass = AndesTheme.glass,
    shadow: ElevationTokens = AndesTheme.shadow,
    content: @Composable () -> Unit
) = CompositionLocalProvider(
    ColorsTokens.LocalColors provides colors,
    BordersTokens2.LocalBorders provides borders,
    SizesTokens.LocalSizes provides sizes,
    SpacingTokens2.LocalSpacing provides spacing,
    TypographyTokens.LocalTypography provides typography,
    ComponentsTokens.LocalComponents provides components,
    GlassTokens.LocalGlass provides glass,
    ShadowTokens.LocalShadow provides shadow
) {
    // Installs a style for each component, and no parameter lets a caller change them. Every call
    // to `AndesTheme`, nested ones included, provides these values again, so any style a caller
    // provided above a nested `AndesTheme` is hidden inside it; to change a style, provide it
    // inside `content`. Most entries use `default()`, but some use named variants instead: the
    // bottom sheet gets `noModalDefault()` for its style and `default()` for its config; the three
    // modal locals use `eventualDefault()`, `confirmationDefault()` and `customDefault()`; and the
    // date picker field size uses `large()`. The base text style is built from the `typography`
    // and `colors` parameters, so passing either one changes it. Two locals share the simple name
    // `LocalStyle`, so they are written out with their full package names.
    CompositionLocalProvider(
        AndesButtonStyleLocal.LocalAndesButtonStyle provides AndesButtonStyle.default(),
        LocalBadgeStyle provides AndesBadgeDotStyle.default(),
        AndesBadgeIconLocals.LocalBadgeStyle provides AndesBadgeIconStyle.default(),
        BadgeStyleLocals.localPillStyle provides BadgePillStyle.default(),
        BottomSheetLocals.LocalBottomSheetStyle provides AndesBottomSheetStyle.noModalDefault(),
        BottomSheetLocals.LocalBottomSheetConfig provides AndesBottomSheetStyle.default(),
        BottomSheetHeaderLocals.LocalBottomSheetHeaderStyle provides AndesBottomSheetHeaderStyle.default(),
        IconButtonLocals.LocalIconButtonSize provides AndesIconButtonStyle.default(),
        AndesIconStyleLocal provides AndesIconStyle.default(),
        LocalAndesImageStyle provides AndesImageStyle.default(),
        LocalMessageStyle provides AndesMessageStyle.default(),
        localDiscountStyle provides AndesMoneyAmountDiscountStyle.default(),
        // AndesTextStyle has no link colour: text links take theirs from TextlinkStyle below.
        LocalAndesTextStyle provides typography.textStyles.body.regular.copy(
            color = colors.textColors.primary
        ),
        LocalTagChoiceStyle provides AndesTagChoiceStyle.default(),
        LocalAndesTagStyle provides AndesTagStyle.default(),
        ShortcutLocals.LocalShortcutStyle provides AndesShortcutStyle.default(),
        ThumbnailStyleLocal.LocalAndesThumbnailStyle provides AndesThumbnailStyle.default(),
        AndesThumbnailAddonLocal.LocalThumbnailAddonStyle provides AndesThumbnailAddonStyle.default(),
        MoneyAmountDefaults.localStyle provides MoneyAmountStyle.default(),
        AndesMoneyAmountMaskStyleLocal provides AndesMoneyAmountMaskStyle.default(),
        AndesRadioButtonLocals.LocalAndesRadioButton provides AndesRadioButtonStyle.default(),
        LocalCardStyle provides AndesCardStyle2.default(),
        LocalSearchboxStyle provides SearchboxStyle.default(),
        TextlinkLocals.LocalTextlinkStyle provides TextlinkStyle.default(),
        SwitchLocals.LocalAndesSwitchStyle provides AndesSwitchStyle.default(),
        LocalProgressIndicatorStyle provides AndesProgressIndicatorStyle.default(),
        ModalCompositionLocals.LocalModalSize provides AndesModalStyle.eventualDefault(),
        ModalCompositionLocals.LocalModalColor provides AndesModalStyle.confirmationDefault(),
        ModalCompositionLocals.LocalModalContentVariation provides AndesModalStyle.customDefault(),
        LocalAndesThumbnailOnGridStyle provides AndesThumbnailOnGridStyle.default(),
        LocalThumbnailStackedStyle provides AndesThumbnailStackedStyle.default(),
        LocalAndesSnackBarStyle provides AndesSnackBarStyle.default(),
        DismissButtonLocals.LocalDismissButtonStyle provides DismissButtonStyle.default(),
        LocalAndesMenuStyle provides AndesMenuStyle.default(),
        LocalMenuItemStyle provides AndesMenuItemStyle.default(),
        GroupHeaderLocals.LocalGroupHeader provides AndesGroupHeaderStyle.default(),
        accordionLocal provides AccordionStyle.default(),
        LocalAndesPopoverStyle provides AndesPopoverStyle.default(),
        SearchboxSplitLocals.localSplitStyle provides SearchboxSplitStyle.default(),
        LocalPaginationStyle provides AndesPaginationStyle.default(),
        com.quanerex.android.andes.components.viewindicator.LocalStyle provides AndesViewIndicatorStyle.default(),
        CircularStyleCompositionLocals.LocalCircularStyle provides AndesProgressIndicatorCircularStyle.default(),
        LocalAndesHelperStyle provides AndesHelperStyle.default(),
        LocalDropdownStyle provides DropdownStyle.default(),
        LocalDropdownMultipleStyle provides AndesDropdownMultipleStyle.default(),
        DropdownStandAloneDefaults.localStyle provides DropdownStandAloneStyle.default(),
        LocalSegmentStyle provides AndesSegmentStyle.default(),
        LocalSegmentedControlStyle provides AndesSegmentedControlStyle.default(),
        LocalAndesAmountFieldStyle provides AndesAmountFieldStyle.default(),
        emptyStateLocal provides AndesEmptyStateStyle.default(),
        LocalAndesListRowStyle provides AndesListRowStyle.default(),
        LocalTooltipStyle provides AndesTooltipStyle.default(),
        CheckBoxLocals.LocalAndesCheckBoxStyle provides AndesCheckBoxStyle.default(),
        LocalExpandableSectionStyle provides AndesExpandableSectionStyle.default(),
        LocalAndesSliderStyle provides AndesSliderStyle.default(),
        LocalTabsStyle provides AndesTabsStyle.default(),
        TabLocals.LocalTabStyle provides AndesTabStyle.default(),
        LocalInputStepperStyle provides AndesInputStepperStyle.default(),
        LocalAndesButtonSplitStyle provides AndesButtonSplitStyle.default(),
        LocalFloatingActionButtonStyle provides AndesFloatingActionButtonStyle.default(),
        CarouselLocals.LocalCarouselStyle provides AndesCarouselStyle.default(),
        LocalBoxSelectorStyle provides AndesBoxSelectorStyle.default(),
        FabGroupedLocal provides AndesFabGroupedStyle.default(),
        LocalTextFieldStyle provides AndesTextFieldStyle.default(),
        LocalAndesTextFieldCodeStyle provides AndesTextFieldCodeStyle.default(),
        LocalBoxSelectorGroupStyle provides AndesBoxSelectorGroupStyle.default(),
        AndesHeaderStyleLocals.LocalAndesHeaderStyle provides AndesHeaderStyle.default(),
        AndesLabelLocals.LocalAndesLabelStyle provides AndesLabelStyle.default(),
        daySelectionSizeLocal provides AndesDaySelectionSize.default(),
        AndesMonthAndYearSelectionLocals.LocalAndesMonthAndYearSelectionStyle provides AndesMonthAndYearSelectionStyle.default(),
        LocalDatePickerFieldSize provides AndesDatePickerFieldSize.large(),
        DatePickerFieldLocals.DatePickerFieldLocal provides AndesDatePickerFieldMultipleStyle.default(),
        CoachMarkCompositionLocals.LocalCoachMarkStyle provides AndesCoachMarkStyle.default(),
        LocalFabNested provides FabNestedStyle.default(),
        LocalAndesFileUploaderStyle provides AndesFileUploaderStyle.default(),
        LocalFeedbackScreen provides AndesFeedbackScreenStyle.default(),
        LocalAndesTimePickerStyle provides AndesTimePickerStyle.default(),
        AndesTimePickerSelectorLocals.LocalAndesTimePickerSelectorStyle provides AndesTimePickerSelectorStyle.default(),
        LocalAndesTagInputStyle provides AndesTagInputStyle.default(),
        CheckBoxGroupCompositionLocals.LocalCheckBoxGroupStyle provides AndesCheckBoxGroupStyle.default(),
        LocalAndesRadioButtonGroupStyle provides AndesRadioButtonGroupStyle.default(),
        LocalListRowSlotStyle provides AndesListRowSlotStyle.default(),
        AndesOnBoardingLocal.LocalOnBoardingStyle provides AndesOnBoardingStyle.default(),
        com.quanerex.android.andes.components.onboarding.page.LocalStyle provides AndesOnBoardingPageStyle.default(),
        AndesTopActionsLocals.LocalTopActions provides AndesTopActionsStyle.default(),
        LocalAndesSkeletonStyle provides AndesSkeletonStyle.default(),
        LocalFixedFooterStyle provides AndesFixedFooterStyle.default(),
        DividerLocals.LocalDividerStyle provides AndesDividerStyle.default(),
    ) {
        // Called once, inside both providers, so everything `content` composes reads the tokens
        // and component styles above; the whole function returns whatever the outer
        // `CompositionLocalProvider` returns.
        content()
    }
}
