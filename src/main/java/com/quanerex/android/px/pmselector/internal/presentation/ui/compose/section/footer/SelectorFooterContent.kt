/*
 * Renders a selector footer with a required primary button and an optional secondary one, both
 * built from a Footer model. A private extension maps each model Button onto Fuji simple button
 * properties, converting hierarchy, size and width enum by enum and reading the enabled flag from
 * the shared FooterUIState. Both buttons get the same eventDispatcher, and only the primary flag
 * passed to the click action tells them apart. A preview renders the footer from a stub inside
 * FujiView.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andes.components.accordion.AccordionToggleAction
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.SelectorEvent
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Button
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model.Footer
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.state.FooterUIState

/**
 * buttonState defaults to a new FooterUIState, so callers that omit it get that type's default
 * enabled value for both buttons.
 */
@Composable
internal fun SelectorFooterContent(
    modifier: Modifier = Modifier,
    footer: Footer,
    buttonState: FooterUIState = FooterUIState(),
    eventDispatcher: (SelectorEvent) -> Unit,
) {
    // Modifiers apply in order: tap consumption, then a gradient from 80 percent opaque white at
    // the top to solid white at the bottom, then inner padding, so the gradient also covers the
    // padded area.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                // Consumes taps so they don't reach the content behind the footer
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { })
                }.background(
                    brush =
                        Brush.verticalGradient(
                            0.0f to Color.White.copy(alpha = 0.8f),
                            1.0f to Color.White,
                        ),
                ).padding(FujiTheme.spacing.spacing400),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val primaryButtonProperties = footer.primaryButton.buildSimpleButtonProperties(
            true, buttonState, eventDispatcher
        )
        FujiButton.Simple(simple = primaryButtonProperties)

        // The spacer and the second button appear only when secondaryButton is non-null, so a
        // single-button footer has no trailing gap, and the second read inside run is smart-cast
        // to non-null.
        footer.secondaryButton?.run {
            Spacer(modifier = Modifier.padding(top = FujiTheme.spacing.spacing200))
            val secondaryButtonProperties = footer.secondaryButton.buildSimpleButtonProperties(
                false, buttonState, eventDispatcher
            )
            FujiButton.Simple(simple = secondaryButtonProperties)
        }
    }
}

/**
 * Each when is an exhaustive expression over an enum, so adding a Button enum constant breaks
 * compilation until a matching branch is added here.
 */
private fun Button.buildSimpleButtonProperties(
    isPrimary: Boolean,
    fooUIState: FooterUIState,
    eventDispatcher: (SelectorEvent) -> Unit,
): FujiButtonProperties.Simple = FujiButtonProperties.Simple(
    text,
    hierarchy = when (this.hierarchy) {
        Button.Hierarchy.LOUD -> FujiButtonSimpleHierarchy.LOUD
        Button.Hierarchy.QUIET -> FujiButtonSimpleHierarchy.QUIET
        Button.Hierarchy.MUTE -> FujiButtonSimpleHierarchy.MUTE
    },
    enabled = fooUIState.buttonDisabledState,
    size = when (this.size) {
        Button.Size.SMALL -> FujiButtonSimpleSize.SMALL
        Button.Size.MEDIUM -> FujiButtonSimpleSize.MEDIUM
        Button.Size.LARGE -> FujiButtonSimpleSize.LARGE
    },
    width = when (this.width) {
        Button.Width.FULL -> FujiButtonSimpleWidth.FULL
        Button.Width.WRAP -> FujiButtonSimpleWidth.WRAP
    },
    onClick = AccordionToggleAction(isPrimary, eventDispatcher)
)


@Preview(showBackground = true)
@Composable
private fun SelectorFooterContentPreview() {
    FujiView {
        SelectorFooterContent(footer = Footer.stub(), eventDispatcher = {})
    }
}
