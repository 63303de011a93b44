/*
 * Renders a screen for editing a nickname: a title, the profile name, a single-line text field
 * with error helper, clear icon and length counter, and a save button pinned to the bottom. The
 * typed text lives in local state that is seeded once from data.input.value. Each edit first goes
 * to onSetCurrentNickname, then to checkField, and only then updates the local text. The caller
 * reacts by passing back errorMessage, isEnabled and isLoading, which drive the field's error look
 * and the button's state and spinner. Focus is requested on the first composition and re-emitted
 * through a shared interaction source whenever the error clears.
 */
package com.mercadopago.android.moneyout.features.nickname.presentation.composables

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.quanerex.android.andes.components.button.AndesButton
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.button.f
import com.quanerex.android.andes.components.helper.AndesHelper
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textfield.AndesTextField
import com.quanerex.android.andes.components.textfield.C
import com.quanerex.android.andes.components.theme.a
import com.mercadopago.android.moneyout.features.nickname.domain.models.UserNickname

@Composable
fun UserNicknameContent(
    modifier: Modifier = Modifier,
    errorMessage: String?,
    data: UserNickname,
    isEnabled: Boolean,
    isLoading: Boolean,
    checkField: (String) -> Unit,
    saveNickname: (String) -> Unit,
    onSetCurrentNickname: (String) -> Unit
) {
    // Remembered so the effect below and the field's focusRequester modifier share one instance
    // across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Passed to the text field, so the interactions emitted below reach the field's focus styling.
    val interactionSource = remember { MutableInteractionSource() }
    // remember has no key, so later changes to data.input.value do not overwrite what the user has
    // typed.
    val textState = remember { mutableStateOf(data.input.value) }

    // Request focus when the composable is first displayed
    LaunchedEffect(Unit) {
        // The key Unit runs this once per entry into composition, after the field has been
        // composed with this requester attached.
        focusRequester.requestFocus()
    }

    // When the error message is cleared, toggle the focus so the field refreshes its state
    LaunchedEffect(errorMessage.isNullOrEmpty()) {
        // The key is the boolean rather than the message, so the effect restarts only when an
        // error appears or disappears. It also runs on first composition when there is no error,
        // for example when errorMessage is null.
        if (errorMessage.isNullOrEmpty()) {
            // Emitting Unfocus and then Focus makes the field pass through an unfocused state and
            // back again.
            interactionSource.emit(FocusInteraction.Unfocus(FocusInteraction.Focus()))

            // Suspends until the next frame, so the unfocused state can be observed before Focus
            // is emitted in a later frame.
            withFrameNanos {}

            interactionSource.emit(FocusInteraction.Focus())
        }
    }

    // Goes linearly from 0 to 1 over 2000 ms while loading, and back toward 0 when loading stops.
    // For example, 500 ms into loading it reads 0.25.
    val rotateProgress = animateFloatAsState(
        targetValue = if (isLoading) 1f else 0f,
        animationSpec = tween(
            durationMillis = 2000,
            easing = LinearEasing
        )
    )

    with(a) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(colors.a_4.b_4)
                .padding(horizontal = sizes.b_4.f)
                .imePadding(),
            verticalArrangement = Arrangement.Top
        ) {
            // The title is also used as its accessibility description and is clipped to one line.
            AndesText(
                text = data.title,
                modifier = Modifier
                    .testTag("recent_header_title")
                    .semantics { contentDescription = data.title }
                    .padding(bottom = sizes.b_4.c, top = sizes.a_4.c),
                style = with(typography.b_4) { g.a_4 },
                maxLines = 1
            )
            // The tag is set both through the testTag modifier and inside the semantics block.
            AndesText(
                text = data.profileName,
                modifier = Modifier
                    .testTag("profile_name")
                    .semantics { testTag = "profile_name" },
                style = with(typography.a) { c_4.b },
                maxLines = 1
            )

            Spacer(Modifier.height(sizes.a_4.h))

            // A null or empty errorMessage means no error, so the error flag, helper text and
            // dimensions are all switched by the same check.
            AndesTextField(
                modifier = Modifier
                    .focusRequester(focusRequester),
                value = textState.value,
                isError = !errorMessage.isNullOrEmpty(),
                helperText = if (!errorMessage.isNullOrEmpty()) { { AndesHelper { AndesText(errorMessage) } } } else null,
                dimensions = if (!errorMessage.isNullOrEmpty()) {
                    // In the error state no counterTopPadding is passed, and only the bottom
                    // padding is kept.
                    C(bottomPadding = spacing.a.e)
                } else {
                    C(counterTopPadding = spacing.a.a_4, bottomPadding = spacing.a.e)
                },
                trailingIcon = if (textState.value.isEmpty()) null else {
                    {
                        // Shown only while the text is non-empty. It clears the text with the same
                        // callback order as onValueChange, using "" as the value.
                        AndesIconButton(
                            modifier = Modifier.testTag("search_input_clear_icon"),
                            hierarchy = com.quanerex.android.andes.components.button.b.s.mute(),
                            size = com.quanerex.android.andes.components.button.iconbutton.a.i.small(),
                            contentDescription = data.input.clearDescription,
                            onClick = {
                                onSetCurrentNickname("")
                                checkField("")
                                textState.value = ""
                            }
                        ) {
                            // The description is null because the surrounding button already
                            // supplies data.input.clearDescription.
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                },
                onValueChange = {
                    onSetCurrentNickname(it)
                    checkField(it)
                    textState.value = it
                },
                label = { AndesText(data.input.label) },
                maxLines = 1,
                interactionSource = interactionSource,
                counter = { AndesText("${textState.value.length}/${data.input.validations.maxLength.value}") }
            )

            // Takes up the leftover height of the full-size column, which pushes the button to the
            // bottom, above the IME padding.
            Spacer(Modifier.weight(1f))

            // Disabled while isLoading is true, so taps during a save do nothing. onClick sends
            // the local text, not data.input.value.
            AndesButton(
                size = f.p.large(),
                enabled = isEnabled && !isLoading,
                modifier = Modifier
                    .fillMaxWidth(),
                progress = rotateProgress.value,
                onClick = {
                    saveNickname(textState.value)
                },
                loadingContent = {
                    AndesText(data.button.inProgressText)
                }
            ) {
                AndesText(data.button.text)
            }
            // Keeps a fixed gap under the button at the bottom of the column.
            Spacer(Modifier.height(sizes.a_4.g))
        }
    }
}
