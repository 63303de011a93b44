package com.quanerex.android.andes.components.searchbox

import com.quanerex.android.andes.components.utils.componentName
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.R
import com.quanerex.android.andes.components.commons.LocalEnabled
import com.quanerex.android.andes.components.commons.assets.searchIconCache
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.dismissbutton.AndesDismissButton
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconStyle
import com.quanerex.android.andes.components.text.AndesTextStyle
import com.quanerex.android.andes.components.text.LocalAndesTextStyle
import com.quanerex.android.andes.components.utils.DefaultShape

/**
 * A composable function that displays a searchbox for user input and search functionality.
 *
 * This function creates a searchable text field component that includes a search icon,
 * interactive text input, and a close button for clearing entered text.
 *
 * @param value The current text value of the search box.
 * @param onValueChange The callback to be executed when the text value changes.
 * @param modifier The [Modifier] to be applied to the component. Defaults to `Modifier`.
 * @param searchBoxStyle The visual style of the search box. Defaults to SEARCH_BOX.
 * @param maxResults The type that selects the shape of the search box.
 * @param enabled Whether the search box is enabled for user input. Defaults to the value of [LocalEnabled].
 * @param focused Whether the search box is focused. Defaults to false.
 * @param onClearClicked Callback to be executed when the clear button is clicked. Defaults to an empty lambda.
 * @param keyboardOptions The keyboard options for user input. Defaults to KeyboardOptions.Default.
 * @param keyboardActions The keyboard actions for user input. Defaults to KeyboardActions.Default.
 * @param visualTransformation The visual transformation applied to the text. Defaults to VisualTransformation.None.
 * @param onTextLayout Callback to be executed when the text layout changes. Defaults to an empty lambda.
 * @param interactionSource The [MutableInteractionSource] for the searchbox. Defaults to a new
 * MutableInteractionSource.
 * @param StyleAndesSearchbox The style of the Andes search box. Defaults to the value of [LocalSearchboxStyle].
 * @param innerTextField An optional composable which is shown when there is no value.
 */
@Composable
fun AndesSearchbox(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    searchBoxStyle: AndesSearchboxStyle = AndesSearchboxStyle.SEARCH_BOX,
    maxResults: AndesSearchboxType = AndesSearchboxType.Default,
    enabled: Boolean = LocalEnabled.current,
    focused: Boolean = false,
    onClearClicked: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember {
        // A new source is made per call site when none is passed. To observe focus from outside,
        // pass a source that is shared.
        MutableInteractionSource()
    },
    StyleAndesSearchbox: SearchboxStyle? = LocalSearchboxStyle.current,
    innerTextField: (@Composable () -> Unit)? = null,
) {
    // Focus is read from interactionSource and drives the border and icon colours. The focused
    // parameter only drives the collapse.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The size and type given here are combined with StyleAndesSearchbox, which falls back to
    // LocalSearchboxStyle, into one style used for the rest of this call.
    val searchboxStyle = LocalSearchboxStyle.mergeStyles(
        SearchboxStyle(
            size = searchBoxStyle,
            maxResultsNumber = maxResults
        ),
        StyleAndesSearchbox
    )

    // The clear button calls only onClearClicked, so the caller must empty the value itself for
    // the button to go away. singleLine keeps Enter from adding a line break, so keyboardActions
    // can treat it as the search trigger.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = componentName(modifier, true, "AndesSearchbox"),
        enabled = enabled,
        textStyle = searchboxStyle.size.typography.textStyle.copy(
            if (enabled) searchboxStyle.color.textColor else searchboxStyle.color.disabledTextColor
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        decorationBox = {
            SearchBoxContent(
                value.text,
                searchboxStyle.size.enabled ?: true && focused,
                enabled,
                searchboxStyle,
                isFocused,
                onClearClicked,
                innerTextField,
                it
            )
        }
    )
}

/**
 * Composable function for an AndesSearchbox. This composable creates a search box that
 * allows the user to enter text.
 *
 * @param value The current value of the search box.
 * @param onValueChange A lambda function that is called when the value of the search box changes.
 * @param modifier The modifier for the search box.
 * @param searchBoxStyle The style for the search box.
 * @param maxResults The type that selects the shape of the search box.
 * @param enabled Whether or not the search box is enabled.
 * @param focused Whether or not the search box is focused.
 * @param onClearClicked A lambda function that is called when the clear button is clicked.
 * @param keyboardOptions The options for the keyboard.
 * @param keyboardActions The actions for the keyboard.
 * @param visualTransformation The visual transformation for the search box.
 * @param onTextLayout A lambda function that is called when the text layout of the search box changes.
 * @param interactionSource The interaction source for the search box.
 * @param StyleAndesSearchbox The style for the search box.
 * @param innerTextField An optional composable which is shown when there is no value.
 *
 */
@Composable
fun AndesSearchbox(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    searchBoxStyle: AndesSearchboxStyle = AndesSearchboxStyle.SEARCH_BOX,
    maxResults: AndesSearchboxType = AndesSearchboxType.Default,
    enabled: Boolean = LocalEnabled.current,
    focused: Boolean = false,
    onClearClicked: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    },
    StyleAndesSearchbox: SearchboxStyle? = LocalSearchboxStyle.current,
    innerTextField: (@Composable () -> Unit)? = null,
) {
    // This String overload behaves like the TextFieldValue overload. Only the value type differs,
    // so selection and composition are not exposed.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val searchboxStyle = LocalSearchboxStyle.mergeStyles(
        SearchboxStyle(size = searchBoxStyle, maxResultsNumber = maxResults),
        StyleAndesSearchbox
    )

    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = componentName(modifier, true, "AndesSearchbox"),
        enabled = enabled,
        textStyle = searchboxStyle.size.typography.textStyle.copy(
            if (enabled) searchboxStyle.color.textColor else searchboxStyle.color.disabledTextColor
        ),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        decorationBox = {
            SearchBoxContent(
                value,
                searchboxStyle.size.enabled ?: true && focused,
                enabled,
                searchboxStyle,
                isFocused,
                onClearClicked,
                innerTextField,
                it
            )
        }
    )
}

/**
 * Decoration for the search box. It holds the row with the search icon, the text with an optional
 * placeholder, and the clear button. isFocused collapses the width, while isSearchBarFocused only
 * changes colours.
 */
@Composable
fun SearchBoxContent(
    value: String,
    isFocused: Boolean,
    enabled: Boolean,
    style: SearchboxStyle,
    isSearchBarFocused: Boolean,
    onClearClicked: () -> Unit,
    innerTextField: (@Composable () -> Unit)?,
    text: @Composable () -> Unit,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    BoxWithConstraints(
        contentAlignment = Alignment.CenterStart,
    ) {
        val boxWithConstraintsScope = this
        // When isFocused is true the row animates toward collapsedWidth, otherwise toward the full
        // width from BoxWithConstraints. The change is animated, not jumped.
        val stroke: Dp by animateDpAsState(targetValue = if (isFocused) style.size.collapsedWidth else with(
            boxWithConstraintsScope
        ) { maxWidth })
        // Only Rounded and Squared pick a shape from the size. Every other type falls back to
        // DefaultShape.
        val focusStroke: Shape = when (style.maxResultsNumber) {
            AndesSearchboxType.Rounded -> style.size.roundedShape
            AndesSearchboxType.Squared -> style.size.squaredShape
            else -> DefaultShape
        }

        // The layout step must come first so the animated width bounds everything after it. clip
        // comes before background so the fill takes the shape, and padding after background so the
        // fill also covers the padding.
        Row(
            modifier = Modifier
                // Lays the row out at the animated width
                .layout { measurable, constraints ->
                    val widthPx = constraints.constrainWidth(stroke.roundToPx())
                    // Setting min and max to the same value forces the row to exactly widthPx,
                    // even while the animation is between values.
                    val placeable = measurable.measure(constraints.copy(minWidth = widthPx, maxWidth = widthPx))
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                }
                .defaultMinSize(minHeight = style.size.minHeight)
                .clip(focusStroke)
                .background(color = style.color.backgroundColor)
                .padding(
                    start = style.size.startPadding,
                    end = style.size.endPadding
                )
                .drawWithContent {
                    // Content is drawn first so the border stroke paints on top of it.
                    drawContent()
                    drawRoundRect(
                        color = if (isSearchBarFocused) {
                            style.color.focusedBorderColor
                        } else {
                            style.color.borderColor
                        },
                        style = Stroke(width = style.size.borderWidth.toPx())
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // leadingContent is only shown while the row is not collapsed.
            if (!isFocused) {
                leadingContent?.invoke()
            }
            SearchIcon(
                iconSize = style.size.iconSize,
                tint = if (isSearchBarFocused) {
                    // The search icon tint follows the same focus state as the border.
                    style.color.focusedIconColor
                } else {
                    style.color.iconColor
                },
                style = style.searchIconStyle
            )
            Spacer(modifier = Modifier.width(style.size.actionSpacing))
            InnerTextFieldContent(
                value,
                innerTextField,
                style.size.placeholderTextStyle.copy(color = style.color.placeholderColor),
                text
            )
            CloseIcon(
                value,
                enabled,
                style.size.actionPadding,
                onClearClicked,
                style
            )
        }
    }
}

@Composable
private fun RowScope.InnerTextFieldContent(
    value: String,
    innerTextField: (@Composable () -> Unit)?,
    placeholderTextStyle: AndesTextStyle,
    placeHolderContent: @Composable () -> Unit,
) {
    // weight(1f) gives the text area all the row width the search icon and clear button leave
    // free.
    Box(
        Modifier.weight(1f)
    ) {
        // The placeholder slot only shows while the text is empty, and it reads
        // placeholderTextStyle through LocalAndesTextStyle.
        if (value.isEmpty() && innerTextField != null) {
            CompositionLocalProvider(LocalAndesTextStyle provides placeholderTextStyle) {
                innerTextField()
            }
        }
        // This is the BasicTextField inner text field, and it must be composed on every pass or
        // the field cannot show or take input. It comes after the placeholder so it sits above it
        // in the Box.
        placeHolderContent()
    }
}

@Composable
private fun RowScope.CloseIcon(
    value: String,
    enabled: Boolean,
    actionPadding: Dp,
    onClearClicked: () -> Unit,
    searchboxStyle: SearchboxStyle,
) {
    // The spacer and button only appear together with text. An empty value leaves no gap at the
    // end of the row.
    if (value.isNotEmpty()) {
        Spacer(modifier = Modifier.width(actionPadding))
        AndesDismissButton(
            onClick = onClearClicked,
            contentDescription = stringResource(R.string.andes_components_clear_text),
            enabled = enabled,
            buttonTint = searchboxStyle.color.dismissButtonBackgroundType,
            iconTint = searchboxStyle.size.dismissIconTint,
            style = searchboxStyle.clearButtonStyle
        )
    }
}

/**
 * The vector is built in a 24 by 24 viewport and kept in searchIconCache. Later calls reuse the
 * cached instance and never rebuild it.
 */
@Composable
private fun RowScope.SearchIcon(
    iconSize: DpSize,
    tint: Color,
    style: AndesIconStyle?,
) {
    // Builds the search icon once and caches it
    val searchIcon = searchIconCache ?: ImageVector.Builder(
        name = "Search icon",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(19.53f, 18.47f)
            lineTo(16.745f, 15.685f)
            curveTo(17.753f, 14.44f, 18.303f, 12.901f, 18.303f, 11.276f)
            curveTo(18.303f, 9.4f, 17.572f, 7.635f, 16.244f, 6.308f)
            curveTo(14.917f, 4.981f, 13.152f, 4.25f, 11.276f, 4.25f)
            curveTo(9.4f, 4.25f, 7.635f, 4.981f, 6.308f, 6.308f)
            curveTo(4.981f, 7.635f, 4.25f, 9.399f, 4.25f, 11.276f)
            curveTo(4.25f, 13.153f, 4.981f, 14.917f, 6.308f, 16.244f)
            curveTo(7.635f, 17.571f, 9.399f, 18.303f, 11.276f, 18.303f)
            curveTo(12.9f, 18.303f, 14.439f, 17.753f, 15.685f, 16.745f)
            lineTo(18.47f, 19.53f)
            curveTo(18.616f, 19.676f, 18.808f, 19.75f, 19.0f, 19.75f)
            curveTo(19.192f, 19.75f, 19.384f, 19.677f, 19.53f, 19.53f)
            curveTo(19.823f, 19.237f, 19.823f, 18.763f, 19.53f, 18.47f)
            close()
            moveTo(7.369f, 15.184f)
            curveTo(6.325f, 14.14f, 5.75f, 12.752f, 5.75f, 11.276f)
            curveTo(5.75f, 9.8f, 6.325f, 8.413f, 7.369f, 7.369f)
            curveTo(8.413f, 6.325f, 9.8f, 5.75f, 11.276f, 5.75f)
            curveTo(12.752f, 5.75f, 14.14f, 6.325f, 15.184f, 7.369f)
            curveTo(16.228f, 8.413f, 16.803f, 9.8f, 16.803f, 11.276f)
            curveTo(16.803f, 12.746f, 16.231f, 14.127f, 15.196f, 15.169f)
            curveTo(15.191f, 15.173f, 15.185f, 15.175f, 15.18f, 15.179f)
            curveTo(15.175f, 15.183f, 15.174f, 15.19f, 15.17f, 15.195f)
            curveTo(14.128f, 16.231f, 12.746f, 16.802f, 11.277f, 16.802f)
            curveTo(9.8f, 16.803f, 8.413f, 16.228f, 7.369f, 15.184f)
            close()
        }.nodes,
        fillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF252537)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f
    ).build().also { searchIconCache = it }

    AndesIcon(
        searchIcon,
        null,
        Modifier.requiredWidth(iconSize.width),
        size = iconSize,
        colorTint = tint
    )
}
