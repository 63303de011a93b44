/*
 * Lays out one required primary button and up to two optional buttons as a single group, picking a
 * column, a row, or a column holding a row from the orientation and from which optional slots are
 * filled. ButtonGroup reads size, orientation and the three slots from the group properties. It
 * passes the primary slot to PrimaryButton and each optional slot to the SecondaryButton
 * extension. Both build simple-button properties and hand them to FujiButton.Simple, so every
 * button in a group shares one size and each is tagged with a subcomponent marker. The previews at
 * the end render each layout case.
 */
package com.quanerex.android.mp3.components.button.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleWidth
import com.quanerex.android.mp3.components.performance.FujiComposePerformance
import com.quanerex.android.mp3.components.tracking.printableSubcomponent
import com.quanerex.android.mp3.components.tracking.subcomponent.FujiButtonGroupSubcomponent
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * Component used for primary and secondary actions.
 *
 * @param properties defines the group configuration
 */
@Composable
fun ButtonGroup(
    properties: FujiButtonProperties.Group,
    modifier: Modifier = Modifier
) {
    // The whole layout runs inside a performance trace labelled "FujiButton.Group", which also
    // receives the properties object.
    FujiComposePerformance.Trace("FujiButton.Group", properties) {
        when (properties.orientation) {
            // Vertical layout stacks every present button at full width with spacing200 gaps
            // between them. A null optional slot emits nothing, so no empty gap is left for it.
            FujiButtonGroupOrientation.VERTICAL -> {
                Column(
                    modifier = modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(FujiTheme.spacing.spacing200)
                ) {
                    // The primary button always comes first, and fullWidth = true makes
                    // PrimaryButton request FULL width.
                    PrimaryButton(
                        button = properties.primary,
                        size = properties.size,
                        fullWidth = true,
                    )
                    // SecondaryButton always asks for WRAP width, so this fillMaxWidth modifier is
                    // what stretches the button across the column. If secondary is null but
                    // tertiary is set, the tertiary button still appears directly under the
                    // primary one.
                    properties.secondary?.SecondaryButton(
                        size = properties.size,
                        modifier = Modifier
                            .fillMaxWidth()
                            .printableSubcomponent(FujiButtonGroupSubcomponent.SecondaryButton)
                    )
                    properties.tertiary?.SecondaryButton(
                        size = properties.size,
                        modifier = Modifier
                            .fillMaxWidth()
                            .printableSubcomponent(FujiButtonGroupSubcomponent.TertiaryButton)
                    )
                }
            }
            // Horizontal layout depends on how many optional slots are filled: both filled gives
            // two lines, otherwise everything shares one row.
            FujiButtonGroupOrientation.HORIZONTAL -> {
                // Copying the slots into locals lets the null checks below smart-cast them, so the
                // first branch can call them without safe calls.
                val secondary = properties.secondary
                val tertiary = properties.tertiary
                when {
                    // With all three buttons, the primary gets its own full-width line and the
                    // other two share a row beneath it.
                    secondary != null && tertiary != null -> {
                        Column(
                            modifier = modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(space = FujiTheme.spacing.spacing200)
                        ) {
                            PrimaryButton(
                                button = properties.primary,
                                size = properties.size,
                                fullWidth = true
                            )
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(space = FujiTheme.spacing.spacing200)
                            ) {
                                // Both buttons in this row carry weight(1f), so each takes half of
                                // the row width left after the single spacing200 gap.
                                secondary.SecondaryButton(
                                    size = properties.size,
                                    modifier = Modifier
                                        .weight(1f)
                                        .printableSubcomponent(FujiButtonGroupSubcomponent.SecondaryButton)
                                )
                                tertiary.SecondaryButton(
                                    size = properties.size,
                                    modifier = Modifier
                                        .weight(1f)
                                        .printableSubcomponent(FujiButtonGroupSubcomponent.TertiaryButton)
                                )
                            }
                        }
                    }
                    else -> {
                        // This branch covers primary alone, primary with secondary, and primary
                        // with tertiary only. Every button here has weight(1f): primary alone
                        // fills the row, and a pair splits it evenly.
                        Row(
                            modifier = modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(space = FujiTheme.spacing.spacing200)
                        ) {
                            // fullWidth = false gives the button WRAP width, and the weight
                            // modifier then sets its actual share of the row.
                            PrimaryButton(
                                button = properties.primary,
                                size = properties.size,
                                fullWidth = false,
                                modifier = Modifier.weight(1f)
                            )
                            properties.secondary?.SecondaryButton(
                                size = properties.size,
                                modifier = Modifier
                                    .weight(1f)
                                    .printableSubcomponent(FujiButtonGroupSubcomponent.SecondaryButton)
                            )
                            // Reaching this branch means at most one of secondary and tertiary is
                            // non-null, so the row never holds more than two buttons.
                            properties.tertiary?.SecondaryButton(
                                size = properties.size,
                                modifier = Modifier
                                    .weight(1f)
                                    .printableSubcomponent(FujiButtonGroupSubcomponent.TertiaryButton)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Copies the slot's text, icon, disabled, background, loading and click fields into simple-button
 * properties. A null hierarchy falls back to LOUD. The PrimaryButton tag is appended after
 * whatever modifier the caller passed, such as a row weight.
 */
@Composable
private fun PrimaryButton(
    button: FujiButtonGroupButton,
    size: FujiButtonSimpleSize,
    fullWidth: Boolean,
    modifier: Modifier = Modifier
) {
    FujiButton.Simple(
        properties = FujiButtonProperties.Simple(
            text = button.text,
            icon = button.icon,
            hierarchy = button.hierarchy ?: FujiButtonSimpleHierarchy.LOUD,
            size = size,
            width = if (fullWidth) {
                FujiButtonSimpleWidth.FULL
            } else {
                FujiButtonSimpleWidth.WRAP
            },
            disabled = button.disabled,
            backgroundType = button.backgroundType,
            loading = button.loading,
            onClick = button.onClick
        ),
        modifier = modifier.printableSubcomponent(FujiButtonGroupSubcomponent.PrimaryButton)
    )
}

/**
 * One function serves both the secondary and tertiary slots. A null hierarchy falls back to QUIET,
 * and the width is always WRAP. Because the function cannot tell which slot it is drawing, the
 * caller's modifier must supply both the sizing (fillMaxWidth or weight) and the subcomponent tag.
 */
@Composable
private fun FujiButtonGroupButton.SecondaryButton(
    size: FujiButtonSimpleSize,
    modifier: Modifier = Modifier
) {
    FujiButton.Simple(
        properties = FujiButtonProperties.Simple(
            text = text,
            icon = icon,
            hierarchy = hierarchy ?: FujiButtonSimpleHierarchy.QUIET,
            disabled = disabled,
            size = size,
            width = FujiButtonSimpleWidth.WRAP,
            backgroundType = backgroundType,
            loading = loading,
            onClick = onClick
        ),
        modifier = modifier,
    )
}

/**
 * Vertical case with only the primary slot. Unlike the other previews, it builds the properties
 * directly instead of inside remember, so a new properties object is created on each
 * recomposition.
 */
@Composable
@Preview(showBackground = true)
private fun FujiButtonGroupOneButtonVerticalPreview() {
    FujiView {
        ButtonGroup(
            properties = FujiButtonProperties.Group(
                primary = FujiButtonGroupButton(text = "Text"),
                orientation = FujiButtonGroupOrientation.VERTICAL,
            )
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun FujiButtonGroupTwoButtonsVerticalPreview() {
    FujiView {
        ButtonGroup(
            properties = remember {
                FujiButtonProperties.Group(
                    primary = FujiButtonGroupButton(text = "Text"),
                    secondary = FujiButtonGroupButton(text = "Text"),
                    orientation = FujiButtonGroupOrientation.VERTICAL
                )
            }
        )
    }
}

/**
 * Vertical case with all three slots, giving three full-width buttons stacked in order.
 */
@Composable
@Preview(showBackground = true)
private fun FujiButtonGroupThreeButtonsVerticalPreview() {
    FujiView {
        ButtonGroup(
            properties = remember {
                FujiButtonProperties.Group(
                    primary = FujiButtonGroupButton(text = "Text"),
                    secondary = FujiButtonGroupButton(text = "Text"),
                    tertiary = FujiButtonGroupButton(text = "Text"),
                    orientation = FujiButtonGroupOrientation.VERTICAL
                )
            }
        )
    }
}

/**
 * Horizontal case with one button, where the primary's weight makes it fill the row.
 */
@Composable
@Preview(showBackground = true)
private fun FujiButtonGroupOneButtonHorizontalPreview() {
    FujiView {
        ButtonGroup(
            properties = remember {
                FujiButtonProperties.Group(
                    primary = FujiButtonGroupButton(text = "Text"),
                    orientation = FujiButtonGroupOrientation.HORIZONTAL
                )
            }
        )
    }
}

/**
 * Horizontal case with two buttons, taking the single-row branch with two equal halves.
 */
@Composable
@Preview(showBackground = true)
private fun FujiButtonGroupTwoButtonsHorizontalPreview() {
    FujiView {
        ButtonGroup(
            properties = remember {
                FujiButtonProperties.Group(
                    primary = FujiButtonGroupButton(text = "Text"),
                    secondary = FujiButtonGroupButton(text = "Text"),
                    orientation = FujiButtonGroupOrientation.HORIZONTAL
                )
            }
        )
    }
}

/**
 * Horizontal case with three buttons, taking the branch that puts the primary above a two-button
 * row.
 */
@Composable
@Preview(showBackground = true)
private fun FujiButtonGroupThreeButtonsHorizontalPreview() {
    FujiView {
        ButtonGroup(
            properties = remember {
                FujiButtonProperties.Group(
                    primary = FujiButtonGroupButton(text = "Text"),
                    secondary = FujiButtonGroupButton(text = "Text"),
                    tertiary = FujiButtonGroupButton(text = "Text"),
                    orientation = FujiButtonGroupOrientation.HORIZONTAL
                )
            }
        )
    }
}

/**
 * This is the only preview that sets size; the others use the Group's default. LARGE is applied to
 * all three buttons in the vertical layout.
 */
@Composable
@Preview(showBackground = true)
private fun FujiButtonGroupDifferentSizesPreview() {
    FujiView {
        ButtonGroup(
            properties = remember {
                FujiButtonProperties.Group(
                    size = FujiButtonSimpleSize.LARGE,
                    primary = FujiButtonGroupButton(text = "Text"),
                    secondary = FujiButtonGroupButton(text = "Text"),
                    tertiary = FujiButtonGroupButton(text = "Text"),
                    orientation = FujiButtonGroupOrientation.VERTICAL
                )
            }
        )
    }
}
