/*
 * Renders a search field on top of an outlined text field, followed by optional supporting
 * content, an error row and trailing content. The field keeps its own saveable TextFieldValue,
 * seeded from searchQuery. User edits update that value and are passed on as plain strings through
 * onValueChange, while later changes to searchQuery overwrite it through an effect. Passing
 * onClick makes the field read-only and button-like: taps arrive as press releases from the shared
 * interaction source or as an accessibility click action. Query syncing, focus requests and error
 * announcements only run while the lifecycle is at least STARTED.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.searchInput

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.ui.R
import com.mercadopago.android.moneyout.commons.extensions.thenIf
import com.mercadopago.android.moneyout.commons.utils.compositionLocals.CompositionLocals
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.CanvasAsyncImage

/**
 * onCleanTrack is the only required callback. `value` supplies the visible placeholder text, while
 * `placeholder` is used only as the semantics content description.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BaseSearchInput(
    modifier: Modifier = Modifier,
    value: String? = null,
    onValueChange: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    leadingContent: @Composable (() -> Unit)? = null,
    trailingContent: @Composable (() -> Unit)? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    colors: TextFieldColors? = null,
    isFocusedOnStart: Boolean = false,
    errorMessage: String? = null,
    searchQuery: String = "",
    textStyle: TextStyle = BaseTheme.typography.inputText,
    onCleanTrack: () -> Unit,
    onDone: (() -> Unit)? = null,
    closeContentDescription: String? = null,
    supportingContent: @Composable (() -> Unit)? = null
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Every height, padding and corner radius below is read from the dimension values this
    // composition local provides.
    val compose = CompositionLocals.reasonPxSectionLocal.current
    val focusRequester = remember { FocusRequester() }
    val lifecycleOwner = LocalLifecycleOwner.current

    val colorScheme = BaseTheme.colors

    // Font padding is dropped and line height is centered without trimming, so single-line text
    // sits vertically centered in the field; the error text below gets the same adjustment.
    val textStyleFinal = textStyle.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )

    val localView = LocalView.current

    // TextFieldValue.Saver keeps both the text and the cursor across recreation, so searchQuery
    // seeds the field only when nothing was saved.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(searchQuery))
    }

    // Restarts on each new searchQuery but overwrites the field only when the text differs, so an
    // echo of what the user already typed leaves the cursor alone. Example: the field holds "ab"
    // and searchQuery becomes "abc", so the field shows "abc" with the cursor at 3.
    LaunchedEffect(searchQuery) {
        if (searchQuery != textFieldValue.text &&
            lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            // Any exception from the state write is swallowed and the previous value stays.
            runCatching {
                textFieldValue =
                    TextFieldValue(
                        text = searchQuery,
                        selection = TextRange(searchQuery.length)
                    )
            }
        }
    }

    // Each new non-null error is spoken through the view's accessibility announcement, because the
    // error text rendered below is hidden from accessibility.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            localView.announceForAccessibility(errorMessage)
        }
    }

    // Focus is requested only when the flag turns true while started; the requester is attached by
    // the input modifier, and any exception from requestFocus is dropped.
    LaunchedEffect(isFocusedOnStart) {
        if (isFocusedOnStart && lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            runCatching {
                focusRequester.requestFocus()
            }
        }
    }

    // A supplied colors object replaces the defaults entirely; otherwise only the border, cursor
    // and error border colors come from the theme.
    val fieldColors = colors ?: TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = colorScheme.focusedBorder(),
        unfocusedBorderColor = colorScheme.unfocusedBorder(),
        cursorColor = colorScheme.cursor(),
        errorBorderColor = colorScheme.errorColor()
    )

    // A read-only field reports taps through its press interactions
    LaunchedEffect(interactionSource) {
        // Keyed on the remembered source, so a single collector runs for the life of the
        // composition and invokes onClick on every press release.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                onClick?.invoke()
            }
        }
    }

    // Done is the IME action and is routed to onDone through the keyboard actions passed to the
    // field.
    val keyboardOptions = KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.None,
        autoCorrect = false,
        keyboardType = KeyboardType.Password,
        imeAction = ImeAction.Done
    )

    Column(modifier = modifier) {
        // The focusRequester is attached at the end of this chain so the start-focus effect can
        // reach the field.
        val inputModifier = Modifier
            .heightIn(min = compose.moneyOut52Dp)
            .fillMaxWidth()
            .background(
                color = colorScheme.inputBackground(),
                shape = RoundedCornerShape(compose.moneyOut6Dp)
            )
            .testTag("search_input")
            .thenIf(onClick != null) {
                // Exposes a click action for accessibility services that calls onClick and returns
                // true to mark the action as handled; the description is set only when placeholder
                // is non-null.
                semantics {
                    placeholder?.let { contentDescription = it }
                    this.onClick {
                        onClick?.invoke()
                        true
                    }
                }
            }
            .thenIf(onClick == null) {
                // Without onClick no click action is exposed, only the optional description.
                semantics {
                    placeholder?.let { contentDescription = it }
                }
            }.focusRequester(focusRequester)

        // readOnly blocks typing when onClick is set. In the placeholder slot, `value` is shown
        // only while errorMessage is null or empty, and that text is hidden from accessibility
        // because the description comes from the modifier's semantics.
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = { newValue ->
                textFieldValue = newValue
                onValueChange?.invoke(newValue.text)
            },
            modifier = inputModifier,
            enabled = enabled,
            readOnly = onClick != null,
            textStyle = textStyleFinal,
            placeholder = {
                AndesText(
                    text = if (errorMessage.isNullOrEmpty()) value.orEmpty() else "",
                    modifier = Modifier
                        .testTag("place_holder")
                        .semantics { invisibleToUser() },
                    style = textStyleFinal,
                    color = colorScheme.placeholderText(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            trailingIcon = {
                if (textFieldValue.text.isEmpty()) {
                    // With no text, the trailing slot shows leadingContent instead of the clear
                    // button.
                    leadingContent?.invoke()
                } else {
                    // Clearing calls onCleanTrack, empties the local value and reports "" to
                    // onValueChange. searchQuery is not touched, so if it stays "abc" the sync
                    // effect does not rerun and the field stays empty.
                    IconButton(
                        onClick = {
                            onCleanTrack()
                            textFieldValue = TextFieldValue("")
                            onValueChange?.invoke("")
                        }
                    ) {
                        // A null closeContentDescription leaves the icon without a spoken label.
                        Icon(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = closeContentDescription,
                            modifier = Modifier.size(compose.moneyOut20Dp)
                        )
                    }
                }
            },
            shape = RoundedCornerShape(compose.moneyOut6Dp),
            colors = fieldColors,
            isError = errorMessage != null,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(
                onDone = { onDone?.invoke() }
            ),
            interactionSource = interactionSource
        )

        // Supporting content sits directly under the field, above any error row.
        supportingContent?.invoke()

        // The row appears whenever errorMessage is non-null, the same condition that sets isError
        // and switches the border to the error color.
        if (errorMessage != null) {
            Row(
                modifier = Modifier.padding(start = compose.moneyOut6Dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CanvasAsyncImage(Modifier.size(compose.moneyOut12Dp), "badge_alert")
                Spacer(modifier = Modifier.width(compose.moneyOut6Dp))
                // Hidden from accessibility; screen readers get the message from the announcement
                // effect instead.
                AndesText(
                    modifier = Modifier
                        .padding(top = compose.moneyOut4Dp)
                        .testTag("input_error_message")
                        .semantics { invisibleToUser() },
                    text = errorMessage,
                    style = BaseTheme.typography.helperText.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                        lineHeightStyle = LineHeightStyle(
                            alignment = LineHeightStyle.Alignment.Center,
                            trim = LineHeightStyle.Trim.None
                        )
                    ),
                    color = colorScheme.errorColor()
                )
            }
        }

        // The condition is true when searchQuery is empty. It checks the query passed in, not the
        // typed text, so trailing content stays visible while the user types until the caller
        // updates searchQuery.
        if (searchQuery.isNotEmpty().not()) {
            trailingContent?.let {
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start) {
                    it.invoke()
                }
            }
        }
    }
}
