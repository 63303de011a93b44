/*
 * Builds a text input whose look blends between a collapsed and an expanded form, driven by a
 * progress value from 0 to 1. TextField turns the search box state into that progress. It animates
 * the progress unless the caller supplies a Progress state, decides whether the field may be
 * edited, and builds the left and right side slots. Container then sanitizes the text, wraps the
 * change callbacks and draws the inner field inside a decoration row. The row's border, corner
 * radius and paddings are all interpolated from the same progress. Text is sanitized when shown,
 * on every edit and again when the length or keyboard type changes, so the digit and length rules
 * hold on every path.
 */
@file:Suppress("DEPRECATION_ERROR") // rememberRipple is kept; Compose 1.7+ marks it deprecated with level ERROR.

@file:JvmName("TextFieldKt")

package com.quanerex.android.mp3.components.textfield

import android.view.animation.PathInterpolator
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.unit.min
import com.quanerex.android.mp3.components.R
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.image.FujiIconSize
import com.quanerex.android.mp3.components.image.FujiImage
import com.quanerex.android.mp3.components.image.FujiImageProperties
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.searchbox.FujiSearchBoxState
import com.quanerex.android.mp3.components.searchbox.isFullyExpanded
import com.quanerex.android.mp3.components.skeleton.clickableWhenReady
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.textfield.split.FujiTextFieldSplitPosition
import com.quanerex.android.mp3.components.textlink.FujiTextLink
import com.quanerex.android.mp3.components.view.FujiViewState
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * A Composable function representing the Fuji TextField component.
 * The field animates between its collapsed and expanded look following the given [searchBoxState],
 * and can show content on its left and right sides as well as a clear icon while focused.
 *
 * @param inputType the input held by the field, as plain text or as a [TextFieldValue].
 * @param leftContentType optional content displayed before the input.
 * @param rightContentType optional content displayed after the input.
 * @param searchBoxState the collapsed, expanded or in-progress state that drives the animation.
 * @param keyboardType the keyboard used for the input; a number keyboard also keeps only digits.
 * @param length the optional length limit for the input.
 * @param clear optional icon shown to clear the text while the field is focused and not empty.
 * @param onClick when set, the field is not editable and acts as a button.
 * @param formatter an optional formatter applied to the displayed text.
 */
@Composable
fun TextField(
    inputType: FujiTextFieldInputType,
    leftContentType: TextFieldContentType?,
    rightContentType: TextFieldContentType?,
    accessibilityText: String,
    searchBoxState: FujiSearchBoxState,
    label: String?,
    helper: String?,
    spacing: Dp,
    paddings: TextFieldPaddings,
    textStyle: FujiTypographyToken,
    height: Dp,
    length: FujiTextFieldLength?,
    keyboardType: FujiTextFieldKeyboardType,
    type: FujiTextFieldType,
    hasBorder: Boolean,
    cornerRadius: Dp,
    disabled: Boolean,
    clear: FujiImageSource.Icon?,
    clearSize: Dp,
    keyboardActions: KeyboardActions,
    onClick: (() -> Unit)?,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    autoCorrect: Boolean = true,
    state: FujiTextFieldState = FujiTextFieldState.DEFAULT,
    formatter: FujiVisualFormatter? = null,
) {
    // Maps the state to a target inside [0, 1], so a Progress of 1.3 becomes 1f and one of -0.2
    // becomes 0f, and later lerps never extrapolate.
    val targetProgress = when (searchBoxState) {
        FujiSearchBoxState.Collapsed -> 0f
        is FujiSearchBoxState.Progress -> searchBoxState.progress.coerceIn(0f, 1f)
        FujiSearchBoxState.Expanded -> 1f
    }
    // Adapts an Android PathInterpolator to a Compose Easing; remember keeps one instance across
    // recompositions.
    val easing = remember {
        Easing { fraction -> PathInterpolator(0.4f, 0f, 0.2f, 1f).getInterpolation(fraction) }
    }
    // Animates toward the target over 400 ms when the state flips between Collapsed and Expanded;
    // while the state is Progress the animated value is computed but not used below.
    val animatedProgress by animateFloatAsState(
        targetValue = targetProgress,
        animationSpec = tween(durationMillis = 400, easing = easing)
    )
    // A progress given by the caller is followed as is, without animation
    val progress = if (searchBoxState is FujiSearchBoxState.Progress) targetProgress else animatedProgress

    // Editing needs all four conditions at once: the view state class is not Loading, the field is
    // not disabled, it has no click handler, and isFullyExpanded() is true; a field that is
    // collapsed or mid-transition takes no input.
    val isEditable = FujiViewState.get() != FujiViewState.Loading::class &&
        !disabled &&
        onClick == null &&
        searchBoxState.isFullyExpanded()

    // A null slot means Container draws no left content at all, since it invokes the slot with a
    // safe call.
    val leftContent: (@Composable RowScope.(ContentParams) -> Unit)? = if (leftContentType != null) {
        { Content(leftContentType, disabled, progress) }
    } else {
        null
    }

    // The right slot always exists because the clear icon can appear without any right content;
    // focus and the current text come from the ContentParams built in the decoration box.
    val rightContent: @Composable RowScope.(ContentParams) -> Unit = {
        val showClear = clear != null && it.isFocused && it.text.isNotEmpty()
        val showRightContent = rightContentType != null
        if (showRightContent || showClear) {
            // The start padding separates the group from the input, and spacedBy puts the same gap
            // between right content and the clear icon.
            Row(
                modifier = Modifier.padding(start = spacing),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (rightContentType != null) {
                    Content(rightContentType, disabled, progress)
                }
                // The second null check on clear only gives the smart cast; showClear already
                // implies it.
                if (showClear && clear != null) {
                    // Passing isEditable lets Clear drop its click while the field is collapsed,
                    // disabled or acting as a button.
                    Clear(disabled, isEditable, clear, progress, clearSize, it.onClearClick)
                }
            }
        }
    }

    Container(
        inputType = inputType,
        paddings = paddings,
        accessibilityText = accessibilityText,
        label = label,
        helper = helper,
        height = height,
        textStyle = textStyle,
        length = length,
        progress = progress,
        keyboardType = keyboardType,
        type = type,
        disabled = disabled,
        hasBorder = hasBorder,
        spacing = spacing,
        cornerRadius = cornerRadius,
        onClick = onClick,
        isEditable = isEditable,
        leftContent = leftContent,
        rightContent = rightContent,
        placeholder = placeholder,
        state = state,
        keyboardActions = keyboardActions,
        autoCorrect = autoCorrect,
        formatter = formatter,
        modifier = modifier,
    )
}

/**
 * Renders the input of the TextField, keeping its text sanitized for the keyboard type and length,
 * and decorates it with its border, paddings and side contents.
 */
@Composable
private fun Container(
    inputType: FujiTextFieldInputType,
    paddings: TextFieldPaddings,
    accessibilityText: String,
    label: String?,
    helper: String?,
    height: Dp,
    textStyle: FujiTypographyToken,
    length: FujiTextFieldLength?,
    progress: Float,
    keyboardType: FujiTextFieldKeyboardType,
    type: FujiTextFieldType,
    disabled: Boolean,
    hasBorder: Boolean,
    spacing: Dp,
    cornerRadius: Dp,
    onClick: (() -> Unit)?,
    isEditable: Boolean,
    leftContent: (@Composable RowScope.(ContentParams) -> Unit)?,
    rightContent: @Composable RowScope.(ContentParams) -> Unit,
    placeholder: @Composable () -> Unit,
    state: FujiTextFieldState,
    keyboardActions: KeyboardActions,
    autoCorrect: Boolean,
    formatter: FujiVisualFormatter?,
    modifier: Modifier = Modifier,
) {
    HandleAccessibilityAnnouncements(helper, state)

    // The same source feeds the inner field and the focus collector, so isFocused tracks the inner
    // field and drives the border width, border color and clear icon.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The radius moves from theme radius400 at progress 0 toward cornerRadius capped at 24.dp. For
    // example, with 40.dp at progress 0.5 it sits halfway between radius400 and 24.dp, then jumps
    // to the full 40.dp once progress reaches 1.
    val radius = if (progress < 1f) {
        lerp(
            start = FujiTheme.borders.radius400,
            stop = min(cornerRadius, 24.dp),
            fraction = progress
        )
    } else {
        cornerRadius
    }

    // The sanitized text is cached per raw text, so filtering reruns only when the incoming text
    // changes.
    val textValue = when (inputType) {
        is FujiTextFieldInputType.StringInput -> remember(inputType.text) {
            inputType.text.sanitized(keyboardType, length)
        }
        is FujiTextFieldInputType.ValueInput -> remember(inputType.value.text) {
            inputType.value.text.sanitized(keyboardType, length)
        }
    }

    // Edits are sanitized before they reach the caller: with NUMBER and a limit of 3, typing
    // "12a45" filters to "1245" and truncates to "124".
    val onTextChange: ((String) -> Unit)? = remember(inputType, keyboardType, length) {
        if (inputType is FujiTextFieldInputType.StringInput) {
            { newValue: String ->
                val sanitized = newValue.sanitized(keyboardType, length)
                inputType.onTextChange?.invoke(sanitized)
            }
        } else {
            null
        }
    }

    // When sanitizing changes nothing, the original value passes through with its selection
    // intact. Otherwise a fresh value is sent with the cursor at the end of the shorter text,
    // since the old selection could point past it.
    val onValueChange: ((TextFieldValue) -> Unit)? = remember(inputType, keyboardType, length) {
        if (inputType is FujiTextFieldInputType.ValueInput) {
            { newValue: TextFieldValue ->
                val sanitized = newValue.text.sanitized(keyboardType, length)
                if (sanitized == newValue.text) {
                    inputType.onValueChange?.invoke(newValue)
                } else {
                    inputType.onValueChange?.invoke(
                        TextFieldValue(
                            text = sanitized,
                            selection = TextRange(sanitized.length)
                        )
                    )
                }
            }
        } else {
            null
        }
    }

    // Used to store a reference to the text layout result
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }

    // Only exactly zero counts as collapsed, so any progress above 0 keeps the normal semantics.
    val isCollapsed = progress == 0f

    // The inner field receives a rebuilt input carrying the sanitized text and the wrapping
    // callbacks, so it never shows unsanitized text; copy keeps the caller's selection for
    // ValueInput.
    val fieldInputType = when (inputType) {
        is FujiTextFieldInputType.StringInput -> FujiTextFieldInputType.StringInput(textValue, onTextChange)
        is FujiTextFieldInputType.ValueInput -> FujiTextFieldInputType.ValueInput(
            inputType.value.copy(text = textValue),
            onValueChange
        )
    }

    val keyboardOptions = KeyboardOptions(
        autoCorrect = autoCorrect,
        keyboardType = keyboardType.value,
    )

    val style = textStyle.value(FujiTheme.typography).copy(
        color = if (disabled) FujiTheme.colors.textDisabled else FujiTheme.colors.textPrimary,
    )

    val cursorBrush = SolidColor(FujiTheme.colors.textAccent)

    // Order matters: a field with onClick is announced as a button even when collapsed. A
    // collapsed field without onClick has its semantics cleared so accessibility services skip it.
    // Every other case keeps the default semantics.
    val fieldModifier = when {
        onClick != null -> modifier.semantics { role = Role.Button }
        isCollapsed -> modifier.clearAndSetSemantics { }
        else -> modifier
    }

    // maxLines is the Multiline line limit, or 1 for every other type, and each layout result is
    // stored into textLayoutResult.
    InternalBasicTextField(
        value = fieldInputType,
        interactionSource = interactionSource,
        modifier = fieldModifier,
        enabled = isEditable,
        style = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = type == FujiTextFieldType.SingleLine,
        maxLines = (type as? FujiTextFieldType.Multiline)?.lineLimit ?: 1,
        visualTransformation = formatter.toVisualTransformation(),
        onTextLayout = { textLayoutResult = it },
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            val contentParams = ContentParams(
                isFocused = isFocused,
                text = textValue,
                onClearClick = {
                    when (inputType) {
                        is FujiTextFieldInputType.StringInput -> inputType.onTextChange?.invoke("")
                        is FujiTextFieldInputType.ValueInput -> inputType.onValueChange?.invoke(TextFieldValue())
                    }
                },
            )
            Row(
                modifier = Modifier
                    .heightIn(min = height)
                    .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
                    .textFieldBorder(progress, hasBorder, isFocused, disabled, radius, state)
                    .animatedPadding(paddings, progress, type),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left slot runs with the decoration Row as its RowScope receiver.
                leftContent?.invoke(this, contentParams)
                // The weight gives the input all remaining width, while the side contents keep
                // their own size.
                Box(modifier = Modifier.weight(1f)) {
                    // The placeholder is drawn beneath the inner field in the same Box, and only
                    // while the sanitized text is empty.
                    if (textValue.isEmpty()) {
                        placeholder()
                    }
                    innerTextField()
                }
                rightContent(contentParams)
            }
        },
    )

    // This reruns only when length or keyboard type changes. Existing text that breaks the new
    // rules, such as "ab12" after a switch to NUMBER, is pushed back once as "12". Nothing fires
    // when the text already complies.
    LaunchedEffect(length, keyboardType) {
        when (inputType) {
            is FujiTextFieldInputType.StringInput -> {
                val sanitized = textValue.sanitized(keyboardType, length)
                if (sanitized != textValue) {
                    inputType.onTextChange?.invoke(sanitized)
                }
            }
            is FujiTextFieldInputType.ValueInput -> {
                val sanitized = textValue.sanitized(keyboardType, length)
                if (sanitized != textValue) {
                    inputType.onValueChange?.invoke(inputType.value.copy(text = sanitized))
                }
            }
        }
    }
}

@Composable
private fun Content(type: TextFieldContentType, disabled: Boolean, progress: Float) {
    // Only Icon uses progress for its tint; Button and Text follow the disabled flag, and Dropdown
    // reads its own disabled field.
    when (type) {
        is TextFieldContentType.Icon -> Icon(
            source = type.source,
            size = type.size,
            colors = type.colors,
            progress = progress,
            disabled = disabled,
            accessibilityText = type.accessibilityText,
            onClick = type.onClick,
        )
        is TextFieldContentType.Button -> FujiTextLink(type.toProperties(disabled))
        is TextFieldContentType.Text -> PrefixSuffix(type.text, disabled)
        is TextFieldContentType.Dropdown -> Dropdown(type)
    }
}

@Composable
private fun Dropdown(dropdown: TextFieldContentType.Dropdown) {
    // Empty text shows the placeholder instead, styled with the secondary color below.
    val text = dropdown.text.ifEmpty { dropdown.placeholder }
    val isPlaceholder = dropdown.text.isEmpty()

    // The container padding is converted to pixels here and used as the vertical scale of the
    // dividers.
    val contentPadding = with(LocalDensity.current) {
        dropdown.containerPadding.toPx()
    }

    // IntrinsicSize.Min bounds the row height, so the fillMaxHeight dividers match the height of
    // the text and chevron.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .clickable(enabled = !dropdown.disabled, onClick = dropdown.onClick)
            .padding(vertical = FujiTheme.spacing.spacing200),
        horizontalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200),
    ) {
        // For RIGHT the divider comes first in the row; for LEFT it comes last, after the chevron.
        if (dropdown.position == FujiTextFieldSplitPosition.RIGHT) {
            Divider(
                modifier = Modifier
                    .width(FujiTheme.borders.width100)
                    .fillMaxHeight()
                    .graphicsLayer { scaleY = contentPadding },
                color = FujiTheme.colors.interactiveBorderDefault
            )
        }
        FujiText(
            FujiTextProperties(
                text = text,
                color = if (dropdown.disabled) {
                    FujiColorToken.TEXT_DISABLED
                } else if (isPlaceholder) {
                    FujiColorToken.TEXT_SECONDARY
                } else {
                    FujiColorToken.TEXT_PRIMARY
                },
                lineLimit = 1,
            ),
        )
        FujiImage(
            FujiImageProperties(
                if (dropdown.expanded) {
                    FujiImageSource.Icon.ChevronUp(FujiIconSize.SIZE_20)
                } else {
                    FujiImageSource.Icon.ChevronDown(FujiIconSize.SIZE_20)
                }
            ),
            Modifier.size(20.dp)
        )
        if (dropdown.position == FujiTextFieldSplitPosition.LEFT) {
            Divider(
                modifier = Modifier
                    .width(FujiTheme.borders.width100)
                    .fillMaxHeight()
                    .graphicsLayer { scaleY = contentPadding },
                color = FujiTheme.colors.interactiveBorderDefault
            )
        }
    }
}

@Composable
private fun Clear(
    disabled: Boolean,
    isEditable: Boolean,
    icon: FujiImageSource.Icon,
    progress: Float,
    size: Dp,
    onClick: () -> Unit,
) {
    val clearText = stringResource(R.string.mp3_components_clear)
    // Both tint colors are the same, so the clear icon keeps its color through the whole
    // transition; its label comes from the string resource.
    Icon(
        source = icon,
        size = size,
        colors = TextFieldColors(
            collapsed = FujiTheme.colors.interactiveIconDefault,
            expanded = FujiTheme.colors.interactiveIconDefault,
        ),
        progress = progress,
        disabled = disabled,
        accessibilityText = clearText,
        onClick = if (isEditable) onClick else null,
    )
}

@Composable
private fun Icon(
    source: FujiImageSource,
    size: Dp,
    colors: TextFieldColors,
    progress: Float,
    disabled: Boolean,
    accessibilityText: String?,
    onClick: (() -> Unit)?,
) {
    // Disabled overrides the blend; otherwise, at progress 0.25 the tint is a quarter of the way
    // from the collapsed color to the expanded color.
    val tint = if (disabled) {
        FujiTheme.colors.iconDisabled
    } else {
        lerp(colors.collapsed, colors.expanded, progress)
    }
    val properties = FujiImageProperties(
        source = source,
        accessibilityText = accessibilityText,
        colorFilter = ColorFilter.tint(tint),
    )
    // Without onClick the icon gets no click modifier and no ripple.
    var clickModifier: Modifier = Modifier
    if (onClick != null) {
        // The unbounded ripple reaches 4.dp past the icon's edge: a 24.dp icon gets a 16.dp
        // radius.
        val halfSize = size * 0.5f
        clickModifier = Modifier.clickableWhenReady(
            enabled = !disabled,
            indication = rememberRipple(bounded = false, radius = 4.dp + halfSize),
            onClick = onClick,
        )
    }
    FujiImage(properties, Modifier.size(size).then(clickModifier))
}

@Composable
private fun PrefixSuffix(text: String, disabled: Boolean) {
    // Prefix and suffix text use the small component style and the secondary color unless
    // disabled.
    FujiText(
        FujiTextProperties(
            text = text,
            style = FujiTypographyToken.INTERNAL_COMPONENTS_SMALL_DEFAULT,
            color = if (disabled) FujiColorToken.TEXT_DISABLED else FujiColorToken.TEXT_SECONDARY,
        ),
    )
}

/**
 * The sanitized function processes the text by applying numeric filtering and truncation based on the specified length.
 *
 * @param keyboardType Determines whether the text should be filtered to only digits when the NUMBER keyboard type is used.
 * @param length The optional length limit, specifying the maximum allowed length for the string.
 */
private fun String.sanitized(
    keyboardType: FujiTextFieldKeyboardType? = null,
    length: FujiTextFieldLength? = null
): String {
    // Digits are filtered before truncation, so the limit counts only kept digits: "a1b2c3" with
    // NUMBER and limit 2 gives "12". isDigit accepts any Unicode decimal digit.
    var result = this
    if (keyboardType == FujiTextFieldKeyboardType.NUMBER) {
        result = result.filter { it.isDigit() }
    }

    // take returns the whole string when it is shorter than the limit.
    return if (length != null) result.take(length.limit) else result
}

/**
 * Draws the border of the field while it has a border or is focused, with the given alpha and corner radius.
 */
@Composable
private fun Modifier.textFieldBorder(
    alpha: Float,
    hasBorder: Boolean,
    isFocused: Boolean,
    disabled: Boolean,
    radius: Dp,
    state: FujiTextFieldState
): Modifier {
    // A focused field draws a border even when hasBorder is false; an unfocused one without
    // hasBorder gets none.
    return if (!hasBorder && !isFocused) {
        this
    } else {
        // Focus is checked before disabled, so a focused field always uses the state's active
        // color.
        val borderWidth = if (isFocused) FujiTheme.borders.width200 else FujiTheme.borders.width100
        val borderColor = when {
            isFocused -> state.activeBorderColor.value(FujiTheme.colors)
            disabled -> FujiTheme.colors.borderDisabled
            else -> state.defaultBorderColor.value(FujiTheme.colors)
        }
        // The caller passes progress as alpha. copy replaces the color's alpha rather than
        // multiplying it, so the border is invisible when collapsed and fully opaque when
        // expanded.
        border(
            width = borderWidth,
            color = borderColor.copy(alpha = alpha),
            shape = RoundedCornerShape(radius)
        )
    }
}

@Composable
private fun Modifier.animatedPadding(
    paddings: TextFieldPaddings,
    progress: Float,
    type: FujiTextFieldType,
): Modifier {
    // Start and end are resolved against the layout direction, so right-to-left layouts swap them.
    val layoutDirection = LocalLayoutDirection.current
    // Multiline fields expand toward spacing200 at top and bottom instead of the given expanded
    // vertical paddings.
    val isMultiline = type is FujiTextFieldType.Multiline
    return padding(
        start = lerpPadding(
            paddings.collapsed.calculateStartPadding(layoutDirection),
            paddings.expanded.calculateStartPadding(layoutDirection),
            progress
        ),
        top = lerpPadding(
            paddings.collapsed.calculateTopPadding(),
            if (isMultiline) {
                FujiTheme.spacing.spacing200
            } else {
                paddings.expanded.calculateTopPadding()
            },
            progress
        ),
        end = lerpPadding(
            paddings.collapsed.calculateEndPadding(layoutDirection),
            paddings.expanded.calculateEndPadding(layoutDirection),
            progress
        ),
        bottom = lerpPadding(
            paddings.collapsed.calculateBottomPadding(),
            if (isMultiline) {
                FujiTheme.spacing.spacing200
            } else {
                paddings.expanded.calculateBottomPadding()
            },
            progress
        ),
    )
}

/**
 * Linearly interpolates between the `start` and `end` paddings by the given progress.
 */
private fun lerpPadding(start: Dp, end: Dp, progress: Float): Dp {
    // With a start of 8.dp, an end of 16.dp and progress 0.25, this gives 8.dp × 0.25 + 8.dp =
    // 10.dp.
    return (end - start) * progress + start
}
