/*
 * Builds sample FujiPending cards, one for each criticality level. Each sample assembles a
 * FujiPendingProperties from a header, body text, a two-button footer and click callbacks, then
 * passes it straight to FujiPending. The four functions share identical inputs apart from the
 * criticality and the header icon flag, so any difference between their output comes from those
 * two values.
 */
package com.quanerex.android.mp3.components.pending

import androidx.compose.runtime.Composable

/**
 * Highest criticality case with the header icon turned off; both footer buttons carry the same
 * label and empty callbacks, so pressing them does nothing.
 */
@Composable
internal fun previewHighest() {
    FujiPending(
        FujiPendingProperties(
            header = FujiPendingHeader(
                text = "Title",
                hasIcon = false
            ),
            content = "This is a multiline message that goes from side to side of the component.",
            footer = FujiPendingFooter(
                button1 = FujiPendingActionButton(
                    text = "Label",
                    onClick = {}
                ),
                button2 = FujiPendingActionButton(
                    text = "Label",
                    onClick = {}
                )
            ),
            fromCode = false,
            criticality = FujiPendingCriticality.HIGHEST,
            onClick = {}
        )
    )
}

/**
 * High criticality case, and the only one of the four samples that passes hasIcon = true for the
 * header.
 */
@Composable
internal fun previewHigh() {
    FujiPending(
        FujiPendingProperties(
            header = FujiPendingHeader(
                text = "Title",
                hasIcon = true
            ),
            content = "This is a multiline message that goes from side to side of the component.",
            footer = FujiPendingFooter(
                button1 = FujiPendingActionButton(
                    text = "Label",
                    onClick = {}
                ),
                button2 = FujiPendingActionButton(
                    text = "Label",
                    onClick = {}
                )
            ),
            fromCode = false,
            criticality = FujiPendingCriticality.HIGH,
            onClick = {}
        )
    )
}

/**
 * Medium criticality case; apart from the criticality value, its inputs match previewHighest
 * exactly.
 */
@Composable
internal fun previewMedium() {
    FujiPending(
        FujiPendingProperties(
            header = FujiPendingHeader(
                text = "Title",
                hasIcon = false
            ),
            content = "This is a multiline message that goes from side to side of the component.",
            footer = FujiPendingFooter(
                button1 = FujiPendingActionButton(
                    text = "Label",
                    onClick = {}
                ),
                button2 = FujiPendingActionButton(
                    text = "Label",
                    onClick = {}
                )
            ),
            fromCode = false,
            criticality = FujiPendingCriticality.MEDIUM,
            onClick = {}
        )
    )
}

/**
 * Low criticality case; fromCode stays false here as in every sample, so none of these samples
 * covers fromCode = true.
 */
@Composable
internal fun previewLow() {
    FujiPending(
        FujiPendingProperties(
            header = FujiPendingHeader(
                text = "Title",
                hasIcon = false
            ),
            content = "This is a multiline message that goes from side to side of the component.",
            footer = FujiPendingFooter(
                button1 = FujiPendingActionButton(
                    text = "Label",
                    onClick = {}
                ),
                button2 = FujiPendingActionButton(
                    text = "Label",
                    onClick = {}
                )
            ),
            fromCode = false,
            criticality = FujiPendingCriticality.LOW,
            onClick = {}
        )
    )
}
