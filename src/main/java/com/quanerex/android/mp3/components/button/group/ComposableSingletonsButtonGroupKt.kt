/*
 * Holds seven fixed composable lambdas, each rendering a sample ButtonGroup built from
 * FujiButtonProperties.Group with empty click handlers. The first six cover one, two and three
 * buttons, first in VERTICAL and then in HORIZONTAL orientation, each padded by
 * FujiTheme.spacing.spacing300 through the modifier argument. The seventh stacks three two-button
 * vertical groups in SMALL, MEDIUM and LARGE sizes inside one Column. The lambdas share no state
 * and do not depend on call order. Each reads FujiTheme.spacing inside its own composable body.
 */
package com.quanerex.android.mp3.components.button.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Silences the unused-member and line-length checks, which the long fully qualified calls and the
 * standalone properties below can trigger.
 */
@Suppress("UnusedPrivateMember", "MaxLineLength")
internal object ComposableSingletonsButtonGroupKt {
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-1`: @Composable () -> Unit =
        @Composable {
            // Single-button vertical case: the button is passed positionally ahead of the named
            // orientation, and the empty onClick means tapping does nothing.
            com.quanerex.android.mp3.components.button.group.ButtonGroup(
                buttonGroup = FujiButtonProperties.Group(
                    FujiButtonGroupButton(
                        label = "Primary Button",
                        onClick = {},
                    ),
                    orientation = FujiButtonGroupOrientation.VERTICAL,
                ),
                modifier = Modifier.padding(FujiTheme.spacing.spacing300),
            )
        }

    /**
     * Same layout as lambda-1 with a second button added, to show how two vertical buttons stack.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-2`: @Composable () -> Unit =
        @Composable {
            // Button order in the argument list is the order given to the group: Primary first,
            // then Secondary.
            com.quanerex.android.mp3.components.button.group.ButtonGroup(
                buttonGroup = FujiButtonProperties.Group(
                    FujiButtonGroupButton(
                        label = "Primary Button",
                        onClick = {},
                    ),
                    FujiButtonGroupButton(
                        label = "Secondary Button",
                        onClick = {},
                    ),
                    orientation = FujiButtonGroupOrientation.VERTICAL,
                ),
                modifier = Modifier.padding(FujiTheme.spacing.spacing300),
            )
        }

    /**
     * Three-button vertical variant, completing the one, two and three count series for VERTICAL.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-3`: @Composable () -> Unit =
        @Composable {
            // Each button is built with only a label and onClick. Any other FujiButtonGroupButton
            // settings keep their defaults.
            com.quanerex.android.mp3.components.button.group.ButtonGroup(
                buttonGroup = FujiButtonProperties.Group(
                    FujiButtonGroupButton(
                        label = "Primary Button",
                        onClick = {},
                    ),
                    FujiButtonGroupButton(
                        label = "Secondary Button",
                        onClick = {},
                    ),
                    FujiButtonGroupButton(
                        label = "Tertiary Button",
                        onClick = {},
                    ),
                    orientation = FujiButtonGroupOrientation.VERTICAL,
                ),
                modifier = Modifier.padding(FujiTheme.spacing.spacing300),
            )
        }

    /**
     * Starts the HORIZONTAL series, mirroring lambda-1 to lambda-3 with only the orientation
     * changed.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-4`: @Composable () -> Unit =
        @Composable {
            // With one button, horizontal and vertical groups differ only in the orientation value
            // handed to ButtonGroup.
            com.quanerex.android.mp3.components.button.group.ButtonGroup(
                buttonGroup = FujiButtonProperties.Group(
                    FujiButtonGroupButton(
                        label = "Primary Button",
                        onClick = {},
                    ),
                    orientation = FujiButtonGroupOrientation.HORIZONTAL,
                ),
                modifier = Modifier.padding(FujiTheme.spacing.spacing300),
            )
        }

    /**
     * Two-button horizontal variant, the counterpart of lambda-2.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-5`: @Composable () -> Unit =
        @Composable {
            // Padding comes from the modifier parameter, as in the other single-group lambdas,
            // rather than from a wrapping layout.
            com.quanerex.android.mp3.components.button.group.ButtonGroup(
                buttonGroup = FujiButtonProperties.Group(
                    FujiButtonGroupButton(
                        label = "Primary Button",
                        onClick = {},
                    ),
                    FujiButtonGroupButton(
                        label = "Secondary Button",
                        onClick = {},
                    ),
                    orientation = FujiButtonGroupOrientation.HORIZONTAL,
                ),
                modifier = Modifier.padding(FujiTheme.spacing.spacing300),
            )
        }

    /**
     * Three-button horizontal variant, the counterpart of lambda-3 and the last of the orientation
     * series.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-6`: @Composable () -> Unit =
        @Composable {
            // Three labelled buttons in a row give the widest horizontal case among these samples.
            com.quanerex.android.mp3.components.button.group.ButtonGroup(
                buttonGroup = FujiButtonProperties.Group(
                    FujiButtonGroupButton(
                        label = "Primary Button",
                        onClick = {},
                    ),
                    FujiButtonGroupButton(
                        label = "Secondary Button",
                        onClick = {},
                    ),
                    FujiButtonGroupButton(
                        label = "Tertiary Button",
                        onClick = {},
                    ),
                    orientation = FujiButtonGroupOrientation.HORIZONTAL,
                ),
                modifier = Modifier.padding(FujiTheme.spacing.spacing300),
            )
        }

    /**
     * Size comparison: only this lambda sets buttonSize. The six above leave it to Group's
     * default.
     */
    @Suppress("ktlint:standard:property-naming")
    internal var `lambda-7`: @Composable () -> Unit =
        @Composable {
            // The padding sits on the Column here, so the groups inside get no modifier of their
            // own. spacedBy puts spacing300 between neighbouring groups only, not before the first
            // or after the last.
            Column(
                modifier = Modifier.padding(FujiTheme.spacing.spacing300),
                verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing300)
            ) {
                // SMALL group: the first label names the size and the second stays "Secondary", so
                // the three rows can be compared directly.
                com.quanerex.android.mp3.components.button.group.ButtonGroup(
                    buttonGroup = FujiButtonProperties.Group(
                        FujiButtonGroupButton(
                            label = "Small",
                            onClick = {},
                        ),
                        FujiButtonGroupButton(
                            label = "Secondary",
                            onClick = {},
                        ),
                        orientation = FujiButtonGroupOrientation.VERTICAL,
                        buttonSize = FujiButtonSimpleSize.SMALL,
                    ),
                )
                // MEDIUM group, with the same structure and orientation as the SMALL one. Only the
                // label and buttonSize change.
                com.quanerex.android.mp3.components.button.group.ButtonGroup(
                    buttonGroup = FujiButtonProperties.Group(
                        FujiButtonGroupButton(
                            label = "Medium",
                            onClick = {},
                        ),
                        FujiButtonGroupButton(
                            label = "Secondary",
                            onClick = {},
                        ),
                        orientation = FujiButtonGroupOrientation.VERTICAL,
                        buttonSize = FujiButtonSimpleSize.MEDIUM,
                    ),
                )
                // LARGE group closes the size series. With three groups, spacedBy adds exactly two
                // gaps.
                com.quanerex.android.mp3.components.button.group.ButtonGroup(
                    buttonGroup = FujiButtonProperties.Group(
                        FujiButtonGroupButton(
                            label = "Large",
                            onClick = {},
                        ),
                        FujiButtonGroupButton(
                            label = "Secondary",
                            onClick = {},
                        ),
                        orientation = FujiButtonGroupOrientation.VERTICAL,
                        buttonSize = FujiButtonSimpleSize.LARGE,
                    ),
                )
            }
        }
}
