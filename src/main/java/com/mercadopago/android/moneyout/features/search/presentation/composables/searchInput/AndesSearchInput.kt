/*
 * Renders a search text field that keeps its own saveable copy of the text and reports every edit
 * upward through onSetAndSearch. The caller's searchQuery comes back in through an effect that
 * overwrites the local copy only when the two differ, so echoes of the field's own edits leave it
 * alone. Three effects run beside the field: one syncs the query, one requests focus on first
 * entry into composition unless accessibility is enabled, and one replays focus interactions after
 * an error clears. The clear button empties the text and reports an empty string, the Done key
 * calls onSearch, and a non-empty errorMessage blanks the label and shows a helper.
 */
package com.mercadopago.android.moneyout.features.search.presentation.composables.searchInput

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.iconbutton.AndesIconButtonSize
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.helper.AndesHelperColor
import com.quanerex.android.andes.components.helper.AndesHelperHierarchy
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.components.icon.AndesIconColor
import com.quanerex.android.andes.components.icon.AndesIconSize
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textfield.AndesTextField
import com.quanerex.android.andes.components.textfield.AndesTextFieldSize
import com.quanerex.android.andes.components.textfield.AndesTextFieldStyle
import com.quanerex.android.andes.components.theme.AndesTheme
import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.utils.accessibility.AccessibilityUtils

@Composable
fun AndesSearchInput(
    modifier: Modifier = Modifier,
    searchQuery: String,
    placeHolder: String,
    onSetAndSearch: (String) -> Unit,
    errorMessage: String? = null,
    onCleanTrack: () -> Unit,
    onSearch: (() -> Unit)? = null,
    searchContentDescription: String? = null,
    clearContentDescription: String? = null,
    focusRequester: FocusRequester
) {
    // The context is read only for the accessibility check in the focus effect.
    val context = LocalContext.current
    // TextFieldValue.Saver keeps text and selection across recreation; searchQuery seeds the value
    // only on first composition, and later changes arrive through the effect keyed on searchQuery.
    var searchText by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(searchQuery))
    }

    val interactionSource = remember { MutableInteractionSource() }
    // Written by onFocusChanged and used as a key of the error effect; plain remember, so it
    // starts false again after recreation.
    val isFocused = remember { mutableStateOf(false) }
    // True only for a non-null, non-empty message: null or an empty string both give false.
    val hasError = !errorMessage.isNullOrEmpty()

    // Restarts whenever the caller passes a new searchQuery. The comparison skips the echo of the
    // user's own typing; a real change replaces the value with the cursor at the end, e.g. "abc"
    // gets TextRange(3).
    LaunchedEffect(searchQuery) {
        if (searchQuery != searchText.text) {
            searchText = TextFieldValue(searchQuery, selection = TextRange(searchQuery.length))
        }
    }

    // Keyed on Unit, so it runs once per entry into composition; by then focusRequester is
    // attached through the modifier chain below.
    LaunchedEffect(Unit) {
        if (!AccessibilityUtils.isAccessibilityEnabled(context)) {
            focusRequester.requestFocus()
        }
    }

    // Re-emits focus so the field refreshes its focused look once the error goes away.
    LaunchedEffect(hasError, isFocused.value) {
        // Restarts on any change of either key but acts only when the error is gone and the field
        // is focused.
        if (!hasError && isFocused.value) {
            interactionSource.emit(FocusInteraction.Unfocus(FocusInteraction.Focus()))
            // Waits one frame so the unfocus and the new focus are not delivered in the same
            // frame.
            withFrameNanos {}
            interactionSource.emit(FocusInteraction.Focus())
        }
    }

    // Only the string is passed in and stored back; each edit updates the local copy before
    // reporting it, so the caller's echo matches and the sync effect does nothing.
    AndesTextField(
        value = searchText.text,
        onValueChange = { newValue ->
            searchText = TextFieldValue(newValue)
            onSetAndSearch(newValue)
        },
        label = {
            val placeholderColor = if (hasError) {
                ""
            } else {
                // With an error the label slot stays but shows empty text.
                placeHolder
            }

            AndesText(
                text = placeholderColor,
                textStyle = AndesTheme.typography.styles.input.placeholder,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .testTag("place_holder")
                    .semantics(mergeDescendants = false) {

                    }
            )
        },
        size = AndesTextFieldSize.AndesTextFieldSizeFactory.large(),
        isError = hasError,
        style = if (errorMessage == null) {
            // helperPadding is added only when errorMessage is null; any non-null message, even an
            // empty one, takes the other style.
            AndesTextFieldStyle(
                contentVerticalPadding = AndesTheme.spacing.dimens.verticalSpace,
                helperPadding = AndesTheme.spacing.dimens.innerSpace
            )
        } else {
            AndesTextFieldStyle(
                contentVerticalPadding = AndesTheme.spacing.dimens.verticalSpace
            )
        },
        hint = if (hasError) {
            {
                // The hint is built only when hasError holds, otherwise null is passed and no
                // helper is shown.
                AndesHelper(
                    hierarchy = AndesHelperHierarchy.PARENT,
                    color = AndesHelperColor.negative(),
                    modifier = Modifier
                        .testTag("input_error_message")
                        .semantics(mergeDescendants = false) {

                        }
                ) {
                    // hasError already guarantees a non-empty message here.
                    AndesText(text = errorMessage ?: "")
                }
            }
        } else null,
        modifier = modifier
            .testTag("search_input")
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // The content description is set only when one is given.
                searchContentDescription?.let { contentDescription = it }
            }
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            }
            .padding(
                start = AndesTheme.spacing.dimens.horizontalSpace,
                top = AndesTheme.spacing.dimens.verticalSpace,
                end = AndesTheme.spacing.dimens.horizontalSpace
            ),
        interactionSource = interactionSource,
        trailingIcon = if (searchText.text.isEmpty()) {
            // No clear icon while the text is empty.
            null
        } else {
            {
                // On click, onCleanTrack runs first, then the local text is emptied, then an empty
                // string is reported, so the caller's next searchQuery equals the local text and
                // the sync effect does not run.
                AndesIconButton(
                    icon = {
                        AndesIcon(
                            iconId = R.drawable.ic_ml_cross_medium,
                            size = AndesIconSize.S,
                            iconColor = AndesIconColor.SECONDARY
                        )
                    },
                    size = AndesIconButtonSize.small(),
                    hierarchy = AndesButtonHierarchy2.mute(),
                    onClick = {
                        onCleanTrack()
                        searchText = TextFieldValue("")
                        onSetAndSearch("")
                    },
                    modifier = Modifier.testTag("search_input_clear_icon"),
                    contentDescription = clearContentDescription ?: ""
                )
            }
        },
        textFieldKeyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        textFieldKeyboardActions = KeyboardActions(
            onDone = {
                onSearch?.invoke()
            }
        )
    )
}
