/*
 * Draws a full-width row holding a text field that shows the placeholder as its label and, when
 * allowed, an icon button beside it. The field never holds text or takes focus, and taps on it
 * reach onClick two ways: through its clickable modifier, and through press releases that
 * PressReleaseCollector picks up from the interaction source it shares with the field. After each
 * composition the host View is passed to onViewCreated. The icon button reports its position in
 * the root through onPositioned. Nothing is drawn when the placeholder is null or empty.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.searchinput

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes.components.textfield.AndesTextField
import com.quanerex.android.andes.components.textfield.AndesTextFieldSize
import com.quanerex.android.andes.components.theme.a
import com.quanerex.android.andes.icons.outlined.b
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.Header
import com.mercadopago.android.moneyout.utils.compose.IconWithFallback
import java.util.HashMap

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AndesDashboardInput(
    modifier: Modifier = Modifier,
    placeholder: String?,
    ocr: Header.OCR?,
    onClick: () -> Unit,
    onTrailingIconCLick: () -> Unit,
    extraTrackingInfo: HashMap<String, String>? = null,
    onViewCreated: ((View) -> Unit)? = {},
    onPositioned: ((Offset) -> Unit)? = {},
    showTrailingIcon: Boolean = true
) {
    val currentView = LocalView.current
    // Wrapping the callback means the SideEffect below always calls the lambda from the latest
    // composition, not the one captured first.
    val updatedOnViewCreated by rememberUpdatedState(onViewCreated)
    // Remembered so the same source survives recompositions, which keeps the LaunchedEffect keyed
    // on it from restarting.
    val interactionSource = remember { MutableInteractionSource() }

    // A null or empty placeholder ends composition here, so neither the SideEffect nor the row
    // runs. For example, "" shows nothing and onViewCreated is not called.
    if (placeholder.isNullOrEmpty()) return

    // SideEffect runs after every successful composition, so onViewCreated can get the same View
    // many times. A null callback is skipped.
    SideEffect {
        updatedOnViewCreated?.invoke(currentView)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = a.spacing.a.g,
                top = a.spacing.a.g,
                end = a.spacing.a.g,
                bottom = a.spacing.a.i
            )
    ) {
        // Taps on the read-only field are reported through the interaction source
        LaunchedEffect(interactionSource) {
            // The effect is keyed only on the remembered source, so it starts once and keeps the
            // onClick it captured at that time.
            interactionSource.interactions.collect(PressReleaseCollector(onClick))
        }

        // The value is fixed to "" and edits are dropped, so the field only displays the label and
        // never holds input.
        AndesTextField(
            value = "",
            onValueChange = {},
            modifier = Modifier
                .weight(1f)
                .testTag("db_search_input")
                .clickable { onClick() }
                .focusProperties {
                    // The field only acts as an entry point, it never takes focus
                    canFocus = false
                }
                .semantics {
                    // Each map entry becomes a semantics property whose key is named by the map
                    // key. For example, {"id" to "x"} adds a property "id" set to "x". A null map
                    // adds none.
                    extraTrackingInfo?.forEach { (key, value) ->
                        set(SemanticsPropertyKey<String>(key), value)
                    }
                },
            interactionSource = interactionSource,
            size = AndesTextFieldSize.C.large(),
            overlineText = null,
            labelText = {
                AndesText(
                    text = placeholder,
                    style = a.typography.a.c.b,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier
                        .testTag("place_holder")
                        .semantics { invisibleToUser() }
                )
            }
        )

        // Both conditions must hold. With showTrailingIcon true but ocr null, neither the spacer
        // nor the button is drawn.
        if (showTrailingIcon && ocr != null) {
            Spacer(
                modifier = Modifier
                    .width(a.spacing.b.f)
            )
            AndesIconButton(
                onClick = { onTrailingIconCLick() },
                contentDescription = ocr.description.orEmpty(),
                modifier = Modifier
                    .testTag("trailing_icon")
                    .focusable(true)
                    .onGloballyPositioned {
                        // This fires on each layout pass that places the button, so the offset is
                        // reported again whenever the button moves.
                        onPositioned?.invoke(it.positionInRoot())
                    },
                size = com.quanerex.android.andes.components.button.iconbutton.a.i.large(),
                style = com.quanerex.android.andes.components.button.b.s.quiet()
            ) {
                IconWithFallback(
                    primaryIconId = com.quanerex.android.andes.icons.a.b.b,
                    fallbackImageVector = ocr.icon
                )
            }
        }
    }
}
