/*
 * Wraps FujiButton.Simple behind a smaller parameter list for the amount screen, plus a preview
 * that shows it in several configurations. The caller's flags are translated into Fuji properties:
 * isEnabled is inverted into disabled, and the isLoading boolean becomes either an indeterminate
 * loading indicator or none. The preview stacks one button per row inside FujiView and covers
 * primary buttons in large and small sizes, each in normal, disabled and loading states.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.FujiButton
import com.quanerex.android.mp3.components.button.FujiButtonLoading
import com.quanerex.android.mp3.components.button.FujiButtonProperties
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize
import com.quanerex.android.mp3.components.view.FujiView

/**
 * By default the button is enabled and not loading; text, size, hierarchy and onClick have no
 * defaults, so every caller must pass them.
 */
@Composable
fun AmountScreenButton(
    text: String,
    size: FujiButtonSimpleSize,
    hierarchy: FujiButtonSimpleHierarchy,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true
) {
    // isLoading = true maps to FujiButtonLoading.Indeterminate and false maps to null. The loading
    // kind is fixed here, so callers cannot choose another loading style through this function.
    // The modifier goes to FujiButton.Simple itself rather than into the properties.
    FujiButton.Simple(
        properties = FujiButtonProperties.Simple(
            text = text,
            size = size,
            hierarchy = hierarchy,
            disabled = !isEnabled,
            onClick = onClick,
            isLoading = if (isLoading) FujiButtonLoading.Indeterminate else null
        ),
        modifier = modifier
    )
}

/**
 * Preview only; the function is private, so nothing outside this file can call it.
 */
@Preview(
    name = "AmountScreenButton - All States & Configurations",
    showBackground = true
)
@Composable
private fun AmountScreenButtonCompletePreview() {
    FujiView(
        {
            // Rows are spaced 16dp apart vertically, and each row holds a single button, so the
            // rows' 8dp horizontal spacing never shows.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // ========== PRIMARY BUTTONS ==========
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Primary Large
                    AmountScreenButton(
                        text = "Large Primary Continue",
                        size = FujiButtonSimpleSize.Large,
                        hierarchy = FujiButtonSimpleHierarchy.Primary,
                        onClick = { }
                    )
                }

                // Primary Small
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Small buttons get fillMaxWidth and stretch across their row, while the large
                    // ones are given no modifier.
                    AmountScreenButton(
                        text = "Small Primary",
                        size = FujiButtonSimpleSize.Small,
                        hierarchy = FujiButtonSimpleHierarchy.Primary,
                        onClick = { },
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Primary Disabled
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // isEnabled = false reaches FujiButton as disabled = true.
                    AmountScreenButton(
                        text = "Large Primary Disabled",
                        size = FujiButtonSimpleSize.Large,
                        hierarchy = FujiButtonSimpleHierarchy.Primary,
                        onClick = { },
                        isEnabled = false
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The same disabled case at Small size, stretched to full width like the other
                    // small buttons.
                    AmountScreenButton(
                        text = "Small Primary Disabled",
                        size = FujiButtonSimpleSize.Small,
                        hierarchy = FujiButtonSimpleHierarchy.Primary,
                        onClick = { },
                        isEnabled = false,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // Primary Loading
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // isLoading = true renders with FujiButtonLoading.Indeterminate; onClick stays
                    // an empty lambda, as in every preview button.
                    AmountScreenButton(
                        text = "Large Primary Loading",
                        size = FujiButtonSimpleSize.Large,
                        hierarchy = FujiButtonSimpleHierarchy.Primary,
                        onClick = { },
                        isLoading = true
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The last row combines the loading state with Small size and full width.
                    AmountScreenButton(
                        text = "Small Primary Loading",
                        size = FujiButtonSimpleSize.Small,
                        hierarchy = FujiButtonSimpleHierarchy.Primary,
                        onClick = { },
                        isLoading = true,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    )
}
