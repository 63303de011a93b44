/*
 * Builds the text-field style dropdown input out of composable slots. DropdownBase works out each
 * state-dependent border, background, label and chevron value from a DropdownStyle. It then passes
 * these plain values to LabelContent, InputBase and HelperContent. InputBase draws the tappable
 * box and records its pixel width, which the dropdown menu lambda reads back through a
 * DropdownMarker scope to match that width. DropdownContent arranges the optional prefix, a
 * weighted placeholder-or-input slot and the lambda returned by trailingContent, while
 * InputBaseDropdownMultiple is a row-based variant that shows tags through a SubcomposeLayout.
 * Text, icon, thumbnail, tag, label and helper styles reach the slot content through
 * CompositionLocalProvider, not through parameters.
 */
@file:JvmName("AndesDropdownBaseKt")
package com.quanerex.android.andes.components.dropdown

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.LocalIsAndesComponentEnabled
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.ChevronDownAccordionIcon
import com.quanerex.android.andes.components.commons.assets.ChevronUp
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.dismissbutton.DismissButtonStyle
import com.quanerex.android.andes.components.helper.AndesHelperColor
import com.quanerex.android.andes.components.helper.AndesHelperHierarchy
import com.quanerex.android.andes.components.helper.AndesHelperStyle
import com.quanerex.android.andes.components.helper.LocalAndesHelperStyle
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.icon.LocalAndesIconStyle
import com.quanerex.android.andes.components.label.AndesLabelSize
import com.quanerex.android.andes.components.label.AndesLabelStyle
import com.quanerex.android.andes.components.label.LocalAndesLabelStyle
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularContentType
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularHierarchy
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularStyle
import com.quanerex.android.andes.components.tag.AndesTagColor
import com.quanerex.android.andes.components.tag.AndesTagSize2
import com.quanerex.android.andes.components.tag.AndesTagStyle
import com.quanerex.android.andes.components.tag.LocalAndesTagStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailContentType
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailShape2
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailSize
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.LocalThumbnailStyle
import com.quanerex.android.andes.components.thumbnail.AndesThumbnailHierarchy

/**
 * Picks the painter from expanded alone: ChevronUp while open, ChevronDownAccordionIcon while
 * closed. Color, size and style are forwarded unchanged, and the icon is given a null content
 * description.
 */
@Composable
private fun AndesChevron(
    expanded: Boolean,
    color: Color,
    size: DpSize,
    style: AndesIconStyle
) {
    AndesIcon(
        painter = if (expanded) {
            AndesAssetIds.ChevronUp
        } else {
            AndesAssetIds.ChevronDownAccordionIcon
        },
        contentDescription = null,
        size = size,
        color = color,
        style = style
    )
}

/**
 * Stacks the optional helper above the input content in a column whose width modifier is
 * IntrinsicSize.Min. The marker is added below the input only when multiple is true, enabled is
 * false and a marker was passed. For example, a disabled single-select slot (multiple = false)
 * never shows the marker, even when one is supplied.
 */
@Composable
fun DropDownSlotBase(
    modifier: Modifier = Modifier,
    contentDescription: String = "AndesDropdown",
    helper: (@Composable () -> Unit)?,
    marker: (@Composable () -> Unit)?,
    enabled: Boolean,
    multiple: Boolean,
    inputContent: @Composable () -> Unit
) {
    Column(
        modifier = componentName(modifier.width(IntrinsicSize.Min), true, contentDescription)
    ) {
        helper?.invoke()
        inputContent()
        if (multiple && !enabled && marker != null) {
            marker()
        }
    }
}

/**
 * Computes each state-dependent style value once from finalStyle and hands plain values to its
 * children, so InputBase, LabelContent and DropdownContent stay unaware of the state precedence
 * rules. Children are placed top to bottom: label, then the input box with its menu, then the
 * helper.
 */
@Composable
internal fun DropdownBase(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    inactiveLabel: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)?,
    input: (@Composable () -> Unit)?,
    onClear: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    helperText: (@Composable () -> Unit)? = null,
    dropDownItem: (@Composable DropdownMarker.() -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    contentDescription: String?,
    finalStyle: DropdownStyle,
    readOnly: Boolean,
    isError: Boolean,
    warning: Boolean,
    enabled: Boolean,
    isLoading: Boolean,
) {
    val dimensions = finalStyle.dimensions
    // Branches are tested top to bottom, so disabled beats everything, then error, then expanded,
    // then loading. For example, an enabled, collapsed, loading dropdown that also has an error
    // gets borderWidthError, not borderWidthLoading.
    val borderWidth = when {
        !enabled -> dimensions.borderWidthDisabled
        isError && expanded -> dimensions.borderWidthErrorExpanded
        isError && !expanded -> dimensions.borderWidthError
        expanded -> dimensions.borderWidthExpanded
        isLoading -> dimensions.borderWidthLoading
        else -> dimensions.borderWidth
    }

    val colorStyle = finalStyle.colors
    // Uses the same precedence as the width. An expanded dropdown that is also loading therefore
    // gets borderColorExpanded, since the expanded branch is reached before the loading one.
    val borderColor = when {
        !enabled -> colorStyle.borderColorDisabled
        isError && !expanded -> colorStyle.borderColorError
        isError && expanded -> colorStyle.borderColorErrorExpanded
        expanded -> colorStyle.borderColorExpanded
        isLoading -> colorStyle.borderColorLoading
        else -> colorStyle.borderColor
    }

    // Only enabled affects the background; error, expanded and loading leave it unchanged.
    val backgroundColor = if (enabled) colorStyle.backgroundColor else colorStyle.backgroundColorDisabled

    Column(
        modifier = componentName(modifier.width(IntrinsicSize.Min), true, "AndesDropdown")
    ) {
        // Disabled is checked before read-only, so a disabled read-only dropdown gets
        // labelColorDisabled.
        val labelColor = if (!enabled) {
            colorStyle.labelColorDisabled
        } else if (readOnly) {
            colorStyle.labelColorReadOnly
        } else {
            colorStyle.labelColor
        }
        // inactiveLabel is passed in as LabelContent's placeholder slot. When it is null,
        // LabelContent composes nothing, padding included.
        LabelContent(
            placeholder = inactiveLabel,
            color = labelColor,
            paddingValues = PaddingValues(
                start = dimensions.labelPaddingStart,
                top = dimensions.labelPaddingTop,
                end = dimensions.labelPaddingEnd,
                bottom = dimensions.labelPaddingBottom
            ),
            labelStyle = dimensions.labelTextStyle
        )

        // InputBase owns the tappable, bordered box and its measured width. The content lambda
        // below runs inside that box, and dropDownItem becomes the menu that receives the
        // DropdownMarker scope.
        InputBase(
            expanded = expanded,
            onExpandedChange = onExpandedChange,
            readOnly = readOnly,
            isLoading = isLoading,
            enabled = enabled,
            backgroundColor = backgroundColor,
            borderColor = borderColor,
            borderWidth = borderWidth,
            backgroundShape = dimensions.backgroundShape,
            borderShape = dimensions.borderShape,
            minHeight = dimensions.minHeight,
            contentDescription = contentDescription,
            content = {
                val sizes = finalStyle.dimensions
                val colors = finalStyle.colors
                // A read only and enabled input uses its own horizontal padding
                val paddingStart = if (readOnly && enabled) sizes.inputPaddingStartReadOnly else sizes.inputPaddingStart
                val paddingEnd = if (readOnly && enabled) sizes.inputPaddingEndReadOnly else sizes.inputPaddingEnd
                val chevronColor = if (!enabled) {
                    colors.chevronColorDisabled
                } else {
                    // The chevron follows the border's order (disabled, then error, then expanded,
                    // then loading), so the icon and the outline resolve the same state. For
                    // example, expanded with an error gives chevronColorErrorExpanded.
                    when {
                        isError && !expanded -> colors.chevronColorError
                        isError && expanded -> colors.chevronColorErrorExpanded
                        expanded -> colors.chevronColorExpanded
                        isLoading -> colors.chevronColorLoading
                        else -> colors.chevronColor
                    }
                }

                DropdownContent(
                    expanded = expanded,
                    placeholder = placeholder,
                    input = input,
                    prefix = prefix,
                    onClear = onClear,
                    interactionSource = interactionSource,
                    readOnly = readOnly,
                    isLoading = isLoading,
                    isError = isError,
                    enabled = enabled,
                    clearButtonSize = sizes.clearButtonSize,
                    inputPadding = PaddingValues(
                        start = paddingStart,
                        top = sizes.inputPaddingTop,
                        end = paddingEnd,
                        bottom = sizes.inputPaddingBottom
                    ),
                    placeholderColor = if (enabled) colors.placeholderColor else colors.placeholderColorDisabled,
                    inputColor = if (enabled) colors.inputColor else colors.inputColorDisabled,
                    trailingSpacing = sizes.trailingSpacing,
                    clearButtonSpacing = sizes.clearButtonSpacing,
                    chevronSize = sizes.chevronSize,
                    chevronColor = chevronColor,
                    placeHolderTextStyle = sizes.placeholderTextStyle,
                    inputTextStyle = sizes.inputTextStyle,
                    leadingIconSize = sizes.leadingIconSize,
                    leadingThumbnailSize = sizes.leadingThumbnailSize,
                    leadingIconColor = if (enabled) colors.leadingIconColor else colors.leadingIconColorDisabled,
                    leadingSpacing = sizes.leadingSpacing,
                    chevronIconStyle = finalStyle.chevronIconStyle,
                    progressIndicatorStyle = finalStyle.progressIndicatorStyle,
                    clearDismissButtonStyle = finalStyle.clearDismissButtonStyle
                )
            },
            dropdownMenu = dropDownItem
        )

        // The helper is shown only for an enabled, editable dropdown. A disabled or read-only
        // dropdown hides it even when helperText is given. isError is forwarded so HelperContent
        // can choose the negative color.
        if (enabled && !readOnly && helperText != null) {
            HelperContent(
                helper = helperText,
                paddingValues = PaddingValues(
                    start = dimensions.helperPaddingStart,
                    top = dimensions.helperPaddingTop,
                    end = dimensions.helperPaddingEnd,
                    bottom = dimensions.helperPaddingBottom
                ),
                isError = isError,
                warning = false
            )
        }
    }
}

/**
 * Lays out a single row that fills the width, with inputPadding applied inside it. The row holds
 * the leading prefix, a text Box weighted to take the space left over, and the trailing group.
 * Placeholder and input slots take no color parameters: they read a recolored AndesTextStyle from
 * LocalAndesTextStyle, so the text composables they contain pick up the color automatically.
 */
@Composable
fun DropdownContent(
    expanded: Boolean,
    placeholder: (@Composable () -> Unit)?,
    input: (@Composable () -> Unit)?,
    prefix: (@Composable () -> Unit)? = null,
    onClear: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    readOnly: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    enabled: Boolean,
    clearButtonSize: DpSize? = null,
    inputPadding: PaddingValues,
    placeholderColor: Color,
    inputColor: Color,
    trailingSpacing: Dp,
    clearButtonSpacing: Dp? = null,
    chevronSize: DpSize,
    chevronColor: Color,
    placeHolderTextStyle: AndesTextStyle,
    inputTextStyle: AndesTextStyle,
    leadingIconSize: DpSize,
    leadingThumbnailSize: AndesThumbnailSize,
    leadingIconColor: Color,
    leadingSpacing: Dp,
    chevronIconStyle: AndesIconStyle,
    progressIndicatorStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default,
    clearDismissButtonStyle: DismissButtonStyle,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(inputPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When prefix is null, LeadingContent returns early, so no icon box or spacer is added and
        // the text slot starts right at the padding.
        LeadingContent(
            prefix = prefix,
            iconSize = leadingIconSize,
            iconColor = leadingIconColor,
            thumbnailSize = leadingThumbnailSize,
            spaceBetween = leadingSpacing,
            enabled = enabled
        )

        // weight(1f) gives this Box the width not used by the leading and trailing parts.
        // width(IntrinsicSize.Max) lets it report its content's max intrinsic width when the
        // enclosing IntrinsicSize.Min column measures intrinsics.
        Box(
            modifier = Modifier
                .weight(1f)
                .width(IntrinsicSize.Max)
        ) {
            // Input takes priority over placeholder: the placeholder is drawn only while input is
            // null, and if both are null the Box stays empty.
            if (placeholder != null && input == null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides placeHolderTextStyle.copy(color = placeholderColor)
                ) {
                    placeholder()
                }
            } else if (input != null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides inputTextStyle.copy(color = inputColor)
                ) {
                    input()
                }
            }
        }

        // trailingContent returns a composable lambda, so the closing () invokes it here so that
        // it becomes the row's last child.
        trailingContent(
            expanded = expanded,
            readOnly = readOnly,
            enabled = enabled,
            isLoading = isLoading,
            clearButtonSize = clearButtonSize,
            onClear = onClear,
            interactionSource = interactionSource,
            isError = isError,
            spaceBetween = trailingSpacing,
            clearButtonSpacing = clearButtonSpacing,
            chevronColor = chevronColor,
            chevronSize = chevronSize,
            chevronIconStyle = chevronIconStyle,
            progressIndicatorStyle = progressIndicatorStyle,
            clearDismissButtonStyle = clearDismissButtonStyle
        )()
    }
}

/**
 * A simpler row with no inner padding, clear button, spinner or read-only handling. It has the
 * optional prefix, the weighted text slot, then a chevronSpacing gap and the chevron. The prefix
 * block repeats LeadingContent's setup inline: an icon box sized by leadingIconSize, a loud
 * circular icon thumbnail style and the enabled flag, all provided to the prefix.
 */
@Composable
fun DropdownStandAloneContent(
    expanded: Boolean,
    placeholder: (@Composable () -> Unit)? = null,
    input: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    enabled: Boolean,
    leadingIconSize: DpSize,
    leadingIconColor: Color,
    leadingThumbnailSize: AndesThumbnailSize,
    leadingSpacing: Dp,
    placeholderColor: Color,
    placeHolderTextStyle: AndesTextStyle,
    inputColor: Color,
    inputTextStyle: AndesTextStyle,
    chevronColor: Color,
    chevronSpacing: Dp,
    chevronSize: DpSize,
    chevronIconStyle: AndesIconStyle,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (prefix != null) {
            CompositionLocalProvider(
                LocalAndesIconStyle provides AndesIconStyle(leadingIconSize, leadingIconColor),
                LocalThumbnailStyle provides AndesThumbnailStyle(
                    AndesThumbnailHierarchy.loud(),
                    leadingThumbnailSize,
                    AndesThumbnailShape2.Circle,
                    AndesThumbnailContentType.Icon
                ),
                LocalIsAndesComponentEnabled provides enabled
            ) {
                Box(
                    modifier = Modifier.size(leadingIconSize),
                    contentAlignment = Alignment.Center
                ) {
                    prefix()
                }
            }
            // The leading spacer comes only with a prefix, so a row without one starts with the
            // text slot.
            Spacer(modifier = Modifier.width(leadingSpacing))
        }

        Box(
            modifier = Modifier
                .weight(1f)
                .width(IntrinsicSize.Max)
        ) {
            // Same choice as in DropdownContent: input when present, otherwise the placeholder,
            // otherwise nothing.
            if (placeholder != null && input == null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides placeHolderTextStyle.copy(color = placeholderColor)
                ) {
                    placeholder()
                }
            } else if (input != null) {
                CompositionLocalProvider(
                    LocalAndesTextStyle provides inputTextStyle.copy(color = inputColor)
                ) {
                    input()
                }
            }
        }

        // Unlike trailingContent, the gap and chevron here are always drawn; enabled only reaches
        // the prefix's composition locals.
        Spacer(modifier = Modifier.width(chevronSpacing))
        AndesChevron(
            expanded = expanded,
            color = chevronColor,
            size = chevronSize,
            style = chevronIconStyle
        )
    }
}

/**
 * Turns isError and warning into a helper color and hierarchy, checking isError first. It then
 * provides AndesHelperStyle.default() updated with these through LocalAndesHelperStyle, so the
 * helper slot reads it. The third copyWith argument is true when either flag is set; for example,
 * isError = false and warning = true gives the caution color, Default hierarchy and true.
 */
@Composable
fun HelperContent(
    helper: @Composable () -> Unit,
    paddingValues: PaddingValues,
    isError: Boolean,
    warning: Boolean
) {
    val helperColor =
        if (isError) {
            AndesHelperColor.negative()
        } else if (warning) {
            AndesHelperColor.caution()
        } else {
            AndesHelperColor.informative()
        }

    // Only isError changes the hierarchy: the warning case and the plain case both resolve to
    // Default.
    val helperHierarchy =
        if (isError) {
            AndesHelperHierarchy.Negative
        } else if (warning) {
            AndesHelperHierarchy.Default
        } else {
            AndesHelperHierarchy.Default
        }

    // mergeDescendants = true joins the helper's children into one accessibility node, so they are
    // announced together.
    Box(
        modifier = Modifier
            .padding(paddingValues)
            .semantics(mergeDescendants = true) {}
    ) {
        CompositionLocalProvider(
            LocalAndesHelperStyle provides AndesHelperStyle.default()
                .copyWith(helperColor, helperHierarchy, isError || warning)
        ) {
            helper()
        }
    }
}

/**
 * Draws the tappable field with the dropdown menu composed beneath it in a Column. On every size
 * change the box writes its pixel width into inputWidth. The menu lambda gets a DropdownMarker
 * whose exposedDropdownSize applies that width in dp. The lambda handed to applyExpandableBehavior
 * always asks for the opposite of the current expanded value.
 */
@Composable
internal fun InputBase(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    readOnly: Boolean = false,
    isLoading: Boolean = false,
    enabled: Boolean,
    backgroundColor: Color,
    borderColor: Color? = null,
    borderWidth: Dp? = null,
    backgroundShape: Shape? = null,
    borderShape: Shape? = null,
    minHeight: Dp = 0.dp,
    contentDescription: String?,
    content: (@Composable () -> Unit)? = null,
    dropdownMenu: (@Composable DropdownMarker.() -> Unit)? = null,
) {
    // Density converts the stored pixel width to dp inside exposedDropdownSize; for example, 840
    // px at density 2.625 gives 320.dp.
    val density = LocalDensity.current
    // Measured width of the input, used to size the dropdown menu
    var inputWidth by remember { mutableStateOf(0) }

    Column {
        Box(
            modifier = Modifier
                .onSizeChanged { inputWidth = it.width }
                .applyExpandableBehavior(
                    expanded,
                    { onExpandedChange(!expanded) },
                    enabled,
                    readOnly,
                    isLoading,
                    contentDescription
                )
                .fillMaxWidth()
                .let {
                    // The background is drawn when the field is editable or disabled, and only
                    // when backgroundShape is non-null. An enabled read-only field is therefore
                    // left without a background, whatever the shape.
                    if ((!readOnly || !enabled) && backgroundShape != null) {
                        it.background(backgroundColor, backgroundShape)
                    } else {
                        it
                    }
                }
                .borderIfNotReadOnly(borderShape, borderColor, borderWidth, readOnly, enabled)
                .defaultMinSize(minHeight = minHeight),
            contentAlignment = Alignment.Center
        ) {
            // With no content the box is still drawn, keeping minHeight, border and click
            // handling.
            content?.invoke()
        }

        // The scope is rebuilt when expanded or density changes. inputWidth is a state read inside
        // exposedDropdownSize, so each call uses the latest measured width, not the width at the
        // time the scope was created.
        val dropdownScope = remember(expanded, density) {
            object : DropdownMarker {
                override fun Modifier.exposedDropdownSize(): Modifier =
                    with(density) { width(inputWidth.toDp()) }
            }
        }
        // Without a menu lambda, nothing is composed below the box.
        dropdownMenu?.invoke(dropdownScope)
    }
}

/**
 * Multi-select variant in which the whole Row is the field. The caller's modifier receives the
 * width tracking, background, border, expand behavior and minimum height, with padding added last
 * so the content sits inside the border. A start group holding the prefix plus either the
 * placeholder or the tags may shrink; the dropdown menu and then the suffix follow it in the same
 * row.
 */
@Composable
fun InputBaseDropdownMultiple(
    modifier: Modifier,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    inactivePlaceholder: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: @Composable () -> Unit = {},
    tags: (@Composable () -> Unit)? = null,
    enabled: Boolean,
    isLoading: Boolean,
    readOnly: Boolean,
    contentDescription: String?,
    borderWidth: Dp,
    borderColor: Color,
    backgroundColor: Color,
    paddingStart: Dp,
    paddingEnd: Dp,
    paddingTop: Dp,
    paddingBottom: Dp,
    backgroundShape: Shape,
    borderShape: Shape,
    minHeight: Dp,
    placeholderPaddingStart: Dp,
    placeholderColor: Color,
    placeHolderTextStyle: AndesTextStyle,
    tagsSize: AndesTagSize2,
    tagsSpacing: Dp,
    leadingIconSize: DpSize,
    leadingIconColor: Color,
    leadingThumbnailSize: AndesThumbnailSize,
    leadingSpacing: Dp,
    dropdownMenu: (@Composable DropdownMarker.() -> Unit)? = null,
    plusTagStyle: AndesTagStyle,
    plusTagLabelTextStyle: AndesTextStyle,
) {
    // As in InputBase, the measured row width, converted with this density, sets the menu width
    // through the DropdownMarker scope.
    val density = LocalDensity.current
    // Measured width of the input, used to size the dropdown menu
    var inputWidth by remember { mutableStateOf(0) }
    val contentPadding = PaddingValues(
        start = paddingStart,
        top = paddingTop,
        end = paddingEnd,
        bottom = paddingBottom
    )

    Row(
        modifier = modifier
            .onSizeChanged { inputWidth = it.width }
            .let {
                // Same background rule as InputBase, except that the shape is required here. An
                // enabled read-only row is the only case left without a background.
                if (!readOnly || !enabled) it.background(backgroundColor, backgroundShape) else it
            }
            .borderIfNotReadOnly(borderShape, borderColor, borderWidth, readOnly, enabled)
            .applyExpandableBehavior(
                expanded,
                { onExpandedChange(!expanded) },
                enabled,
                readOnly,
                isLoading,
                contentDescription
            )
            .defaultMinSize(minHeight = minHeight)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Resolved here so that the tag layout below can replace all of its children's semantics
        // with this one description.
        val contentDesc = stringResource(id = R.string.andes_components_dropdown_multiple)
        // weight(1f, fill = false) lets the group grow up to the leftover width without being
        // forced to fill it, and SpaceBetween then pushes the suffix to the row's end.
        Row(
            modifier = Modifier.weight(1f, fill = false),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LeadingContent(
                prefix = prefix,
                iconSize = leadingIconSize,
                iconColor = leadingIconColor,
                thumbnailSize = leadingThumbnailSize,
                spaceBetween = leadingSpacing,
                enabled = enabled
            )

            // The placeholder is shown only when tags is null; passing tags switches to the tag
            // layout even if a placeholder is given. The extra start gap is added only when there
            // is no prefix and the field is not read-only, because LeadingContent already adds
            // spaceBetween after a prefix.
            if (inactivePlaceholder != null && tags == null) {
                if (prefix == null && !readOnly) {
                    println("paddingStartPlaceholder $placeholderPaddingStart")
                    Spacer(modifier = Modifier.width(placeholderPaddingStart))
                }
                CompositionLocalProvider(
                    LocalAndesTextStyle provides placeHolderTextStyle.copy(color = placeholderColor)
                ) {
                    inactivePlaceholder()
                }
            } else {
                // The accent color and tagsSize are merged onto whatever tag style the caller
                // already provided. The result is provided together with the enabled flag to every
                // tag inside.
                val currentTagStyle = LocalAndesTagStyle.current
                val accentTagStyle = AndesTagStyle(AndesTagColor.accent(), tagsSize)
                CompositionLocalProvider(
                    LocalAndesTagStyle provides currentTagStyle.merge(accentTagStyle),
                    LocalIsAndesComponentEnabled provides enabled
                ) {
                    // As the policy of a SubcomposeLayout, TagsMeasurePolicy can compose its slots
                    // during measurement. It gets suffix, tags, spacing, plus-tag styles and
                    // onExpandedChange. Every one of these is a remember key, so the policy is
                    // rebuilt when any of them changes. The empty-bodied clearAndSetSemantics
                    // block leaves only contentDesc for accessibility.
                    SubcomposeLayout(
                        modifier = Modifier.clearAndSetSemantics { this.contentDescription = contentDesc },
                        measurePolicy = remember(
                            suffix,
                            tagsSpacing,
                            tags,
                            plusTagStyle,
                            plusTagLabelTextStyle,
                            onExpandedChange
                        ) {
                            TagsMeasurePolicy(
                                suffix,
                                tags,
                                tagsSpacing,
                                plusTagStyle,
                                plusTagLabelTextStyle,
                                onExpandedChange
                            )
                        }
                    )
                }
            }
        }

        // Keyed on density and expanded, as in InputBase. The width again comes from the
        // inputWidth state measured on the outer row.
        val dropdownScope = remember(density, expanded) {
            object : DropdownMarker {
                override fun Modifier.exposedDropdownSize(): Modifier =
                    with(density) { width(inputWidth.toDp()) }
            }
        }
        // The menu is composed inside the row, between the start group and the suffix.
        dropdownMenu?.invoke(dropdownScope)

        // The suffix is composed last, so SpaceBetween places it at the end of the row; the
        // parameter defaults to an empty lambda.
        suffix()
    }
}

/**
 * Composes nothing when placeholder is null. Otherwise it keeps AndesLabelStyle.default() and
 * replaces only its size, which is the default label size with its text style swapped for
 * labelStyle recolored to color. The result is provided through LocalAndesLabelStyle to the padded
 * slot.
 */
@Composable
fun LabelContent(
    placeholder: (@Composable () -> Unit)?,
    color: Color,
    paddingValues: PaddingValues,
    labelStyle: AndesTextStyle,
) {
    // The null check also leaves out the padding Box, so a dropdown without a label takes no space
    // above the input.
    if (placeholder != null) {
        val defaultLabelStyle = AndesLabelStyle.default()
        val labelSize = AndesLabelSize.default().copy(textStyle = labelStyle.copy(color = color))
        CompositionLocalProvider(
            LocalAndesLabelStyle provides defaultLabelStyle.copy(size = labelSize),
        ) {
            Box(
                modifier = Modifier
                    .padding(paddingValues)
            ) {
                placeholder()
            }
        }
    }
}

/**
 * Returns before composing anything when prefix is null, so neither the icon box nor the trailing
 * spacer appears. Otherwise the prefix is centered in a box of iconSize, followed by a
 * spaceBetween gap.
 */
@Composable
fun LeadingContent(
    prefix: (@Composable () -> Unit)?,
    iconSize: DpSize,
    iconColor: Color,
    thumbnailSize: AndesThumbnailSize,
    spaceBetween: Dp,
    enabled: Boolean
) {
    if (prefix == null) {
        return
    }
    // The thumbnail style fixes a loud hierarchy, a circle shape and icon content, leaving only
    // the size to the caller. The icon style takes both size and color from the caller.
    CompositionLocalProvider(
        LocalAndesIconStyle provides AndesIconStyle(iconSize, iconColor),
        LocalThumbnailStyle provides AndesThumbnailStyle(
            AndesThumbnailHierarchy.loud(),
            thumbnailSize,
            AndesThumbnailShape2.Circle,
            AndesThumbnailContentType.Icon
        ),
        LocalIsAndesComponentEnabled provides enabled
    ) {
        Box(
            modifier = Modifier.size(iconSize),
            contentAlignment = Alignment.Center
        ) {
            prefix()
        }
    }
    Spacer(modifier = Modifier.width(spaceBetween))
}

/**
 * Returns a composable lambda rather than drawing directly; the caller must invoke the result
 * inside a composition, as DropdownContent does. The string resource lookup and all layout run
 * when that lambda is invoked. The default interactionSource, however, is remembered when
 * trailingContent itself is called.
 */
@Composable
fun trailingContent(
    expanded: Boolean,
    readOnly: Boolean,
    enabled: Boolean,
    isLoading: Boolean,
    clearButtonSize: DpSize? = null,
    onClear: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    isError: Boolean,
    spaceBetween: Dp,
    clearButtonSpacing: Dp? = null,
    chevronColor: Color,
    chevronSize: DpSize,
    chevronIconStyle: AndesIconStyle,
    progressIndicatorStyle: AndesProgressIndicatorCircularStyle = AndesProgressIndicatorCircularStyle.Default,
    clearDismissButtonStyle: DismissButtonStyle,
): @Composable () -> Unit {
    return {
        val contentDesc = stringResource(id = R.string.andes_components_dropdown_clear_text)
        Row {
            // An enabled read-only field shows no trailing items at all. Every other combination
            // gets the spaceBetween gap, followed by either the spinner or the clear button and
            // chevron.
            if (!readOnly || !enabled) {
                Spacer(modifier = Modifier.width(spaceBetween))

                // The spinner replaces the clear button and chevron only while loading, enabled
                // and not in error. For example, isLoading = true with isError = true shows the
                // chevron, and a disabled loading field shows it too.
                if (isLoading && !isError && enabled) {
                    // The empty clearAndSetSemantics block strips the spinner's semantics, so it
                    // adds no accessibility node of its own.
                    AndesProgressIndicatorCircular(
                        modifier = Modifier.clearAndSetSemantics {},
                        contentType = AndesProgressIndicatorCircularContentType.Indeterminate,
                        size = AndesProgressIndicatorCircularSize.xSmall(),
                        hierarchy = AndesProgressIndicatorCircularHierarchy.accent(),
                        style = progressIndicatorStyle
                    )
                } else {
                    // The clear button needs all three of onClear, clearButtonSize and
                    // clearButtonSpacing to be non-null; if any one is missing, only the chevron
                    // is drawn.
                    if (onClear != null && clearButtonSize != null && clearButtonSpacing != null) {
                        // Builds a style from clearButtonSize's width and height, then merges it
                        // with clearDismissButtonStyle to form the style passed to the button.
                        val updatedButtonStyle = DismissButtonStyle(
                            width = clearButtonSize.width,
                            height = clearButtonSize.height,
                        ).merge(clearDismissButtonStyle)

                        // The button uses the caller's interactionSource and the localized clear
                        // description, and enabled is forwarded unchanged.
                        AndesDismissButton(
                            onClick = onClear,
                            contentDescription = contentDesc,
                            enabled = enabled,
                            interactionSource = interactionSource,
                            style = updatedButtonStyle
                        )
                        // The spacing is added only after a clear button, so without one the
                        // chevron directly follows the leading gap.
                        Spacer(modifier = Modifier.width(clearButtonSpacing))
                    }
                    // The chevron shows in every branch that skips the spinner, including the
                    // disabled and error cases, with color and style already resolved by the
                    // caller.
                    AndesChevron(
                        expanded = expanded,
                        color = chevronColor,
                        size = chevronSize,
                        style = chevronIconStyle
                    )
                }
            }
        }
    }
}
