/*
 * Renders a deprecated pending notice by adapting its properties onto the shared internal message
 * component. FujiPending first re-keys the caller's pending-button tracks to message-button keys
 * inside a new tracking scope, so the message's buttons see tracks under their own keys. It then
 * builds multiline message content from the header, description and footer, and derives the
 * pending style (badge, outline, title color, background, shape) from the criticality and flags.
 * Four private previews each render one criticality (HIGHEST, HIGH, MEDIUM, LOW) inside FujiView,
 * with fixed sample text and no-op clicks.
 */
package com.quanerex.android.mp3.components.pending

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.message.FujiMessageAction
import com.quanerex.android.mp3.components.message.FujiMessageContent
import com.quanerex.android.mp3.components.message.FujiMessagePendingStyle
import com.quanerex.android.mp3.components.message.InternalFujiMessage
import com.quanerex.android.mp3.components.message.InternalFujiMessageProperties
import com.quanerex.android.mp3.components.tracking.FujiPrintableSubcomponents
import com.quanerex.android.mp3.components.tracking.FujiSubcomponentsTracks
import com.quanerex.android.mp3.components.tracking.FujiPrinter
import com.quanerex.android.mp3.components.tracking.LocalFujiSubcomponentsTracks
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiMessageSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiPendingSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiSubcomponent
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * A pending component is utilized to alert or inform users about actions that they need to take.
 * It is rendered as a multiline message whose look depends on the chosen criticality.
 *
 * @param properties FujiPendingProperties object that contains the data and properties of the pending.
 * @param modifier Modifier to be applied to the layout corresponding to the inner container.
 */
@Composable
@Deprecated("This component is deprecated. Please migrate to a custom component using AndesX Design System.")
fun FujiPending(properties: FujiPendingProperties, modifier: Modifier = Modifier) {
    // The caller's tracks are keyed by FujiPendingSubcomponent. They are read here, before
    // FujiPrintableSubcomponents, and rekeyed below. A button with no track gets no entry.
    val tracks = LocalFujiSubcomponentsTracks.current
    // Forward the pending's subcomponent tracks to the underlying message's subcomponents
    FujiPrintableSubcomponents(
        tracks = FujiSubcomponentsTracks(
            listOfNotNull<Pair<FujiSubcomponent, FujiPrinter.Track>>(
                tracks[FujiPendingSubcomponent.PrimaryButton]?.let { FujiMessageSubcomponent.PrimaryButton to it },
                tracks[FujiPendingSubcomponent.SecondaryButton]?.let { FujiMessageSubcomponent.SecondaryButton to it },
                tracks[FujiPendingSubcomponent.DismissButton]?.let { FujiMessageSubcomponent.DismissButton to it },
            ).toMap()
        )
    ) {
        // The message color comes from criticality.type, while the title color and background come
        // from separate criticality members; the background is resolved against FujiTheme.colors
        // at composition time. An action row is built only when the footer has a primary button,
        // so a secondary button given without a primary one is dropped and never shown. The
        // description is capped at two lines. HIGHEST always renders without an outline whatever
        // properties.outline says. For example, outline = true with HIGHEST passes false, and with
        // MEDIUM passes true. borderLess swaps in RectangleShape; otherwise the shape override is
        // null.
        InternalFujiMessage(
            properties = InternalFujiMessageProperties(
                color = properties.criticality.type,
                content = FujiMessageContent.Multiline(
                    isDismissible = properties.header.isDismissible,
                    onDismissRequest = properties.onDismissRequest,
                    title = properties.header.title,
                    text = properties.description,
                    action = properties.footer.primaryButton?.let { primaryButton ->
                        FujiMessageAction.Button(
                            primary = FujiMessageAction.Button.Data(
                                text = primaryButton.text,
                                onClick = primaryButton.onClick,
                            ),
                            secondary = properties.footer.secondaryButton?.let { secondaryButton ->
                                FujiMessageAction.Button.Data(
                                    text = secondaryButton.text,
                                    onClick = secondaryButton.onClick,
                                )
                            },
                        )
                    },
                    lineLimit = 2,
                ),
                pendingStyle = FujiMessagePendingStyle(
                    badgeStyleOverride = properties.criticality.badgeStyle,
                    outline = if (properties.criticality == FujiPendingCriticality.HIGHEST) false else properties.outline,
                    titleColor = properties.criticality.color,
                    backgroundColor = properties.criticality.backgroundColor(FujiTheme.colors),
                    shape = if (properties.borderLess) RectangleShape else null,
                ),
            ),
            modifier = modifier,
        )
    }
}

/**
 * Shows that HIGHEST ignores the outline flag: outline is true here but FujiPending passes false.
 * It is not dismissible and has a single primary button, so the action has no secondary data.
 */
@Composable
@Preview(name = "FujiPending Preview HIGHEST", showBackground = true)
private fun FujiPendingPreviewHighest() {
    FujiView {
        // borderLess is not set, so the default from FujiPendingProperties decides the shape. The
        // same holds in the other previews.
        FujiPending(
            properties = FujiPendingProperties(
                outline = true,
                criticality = FujiPendingCriticality.HIGHEST,
                header = FujiPendingHeader(
                    title = "Title",
                    isDismissible = false,
                ),
                description = "This is a description about this error to help the user to solve it.",
                footer = FujiPendingFooter(
                    primaryButton = FujiPendingActionButton(
                        text = "Back to start",
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

/**
 * Covers the non-outlined case with both footer buttons. Because the primary button is present,
 * the secondary one is carried into the same action as its secondary data.
 */
@Composable
@Preview(name = "FujiPending Preview HIGH", showBackground = true)
private fun FujiPendingPreviewHigh() {
    FujiView {
        // outline = false passes straight through for HIGH, since only HIGHEST overrides it.
        FujiPending(
            properties = FujiPendingProperties(
                outline = false,
                criticality = FujiPendingCriticality.HIGH,
                header = FujiPendingHeader(
                    title = "Title",
                    isDismissible = false,
                ),
                description = "This is a description about this error to help the user to solve it.",
                footer = FujiPendingFooter(
                    primaryButton = FujiPendingActionButton(
                        text = "Go to error",
                        onClick = {},
                    ),
                    secondaryButton = FujiPendingActionButton(
                        text = "Help",
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

/**
 * The only preview with a dismissible header. No onDismissRequest is passed, so whatever default
 * FujiPendingProperties declares is what the message receives when dismissal is requested.
 */
@Composable
@Preview(name = "FujiPending Preview MEDIUM", showBackground = true)
private fun FujiPendingPreviewMedium() {
    FujiView {
        // outline = true takes effect here because MEDIUM is not HIGHEST, unlike the HIGHEST
        // preview with the same flag.
        FujiPending(
            properties = FujiPendingProperties(
                outline = true,
                criticality = FujiPendingCriticality.MEDIUM,
                header = FujiPendingHeader(
                    title = "Title",
                    isDismissible = true,
                ),
                description = "This is a description about this error to help the user to solve it.",
                footer = FujiPendingFooter(
                    primaryButton = FujiPendingActionButton(
                        text = "Back to start",
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}

/**
 * Mirrors the HIGH preview's options (no outline, two buttons, not dismissible), so the two differ
 * only in the criticality-derived colors and badge.
 */
@Composable
@Preview(name = "FujiPending Preview LOW", showBackground = true)
private fun FujiPendingPreviewLow() {
    FujiView {
        // No tracks are provided around these previews, so the re-keyed map holds only what
        // LocalFujiSubcomponentsTracks supplies by default.
        FujiPending(
            properties = FujiPendingProperties(
                outline = false,
                criticality = FujiPendingCriticality.LOW,
                header = FujiPendingHeader(
                    title = "Title",
                    isDismissible = false,
                ),
                description = "This is a description about this error to help the user to solve it.",
                footer = FujiPendingFooter(
                    primaryButton = FujiPendingActionButton(
                        text = "Go to error",
                        onClick = {},
                    ),
                    secondaryButton = FujiPendingActionButton(
                        text = "Help",
                        onClick = {},
                    ),
                ),
            ),
        )
    }
}
