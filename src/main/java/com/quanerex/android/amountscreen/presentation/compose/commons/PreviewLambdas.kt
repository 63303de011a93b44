/*
 * Holds a composable lambda that stacks ten AmountScreenButton instances in a column with 16 dp
 * padding and 12 dp between items, so the variants can be compared by eye. LARGE size and LOUD
 * hierarchy are the defaults most entries reuse. The first six entries pair each of LOUD, QUIET
 * and MUTE with a normal state and a loading state. The three size entries all pass isLoading =
 * true with LOUD, so sizes are compared only while loading. The last entry sets isEnabled to
 * false, every onClick is empty, and because the value has composable function type it can only be
 * invoked from a composable context.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize

/**
 * Shows the AmountScreenButton variations (hierarchies, sizes, loading and disabled states).
 */
val buttonPreviewLambda: @Composable () -> Unit = {
    val size = FujiButtonSimpleSize.LARGE
    val hierarchy = FujiButtonSimpleHierarchy.LOUD

    androidx.compose.foundation.layout.Column(
        modifier = androidx.compose.ui.Modifier.padding(16.dp),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(
            12.dp,
        ),
    ) {
        // Normal Button
        AmountScreenButton(
            text = "LOUD Normal",
            size = size,
            hierarchy = hierarchy,
            onClick = {},
        )

        // Loading Button
        AmountScreenButton(
            text = "LOUD Loading",
            size = size,
            hierarchy = hierarchy,
            onClick = {},
            isLoading = true,
        )

        // QUIET Normal Button
        AmountScreenButton(
            text = "QUIET Normal",
            size = size,
            hierarchy = FujiButtonSimpleHierarchy.QUIET,
            onClick = {},
        )

        // QUIET Loading Button
        AmountScreenButton(
            text = "QUIET Loading",
            size = size,
            hierarchy = FujiButtonSimpleHierarchy.QUIET,
            onClick = {},
            isLoading = true,
        )

        // MUTE Normal Button
        AmountScreenButton(
            text = "MUTE Normal",
            size = size,
            hierarchy = FujiButtonSimpleHierarchy.MUTE,
            onClick = {},
        )

        // MUTE Loading Button
        AmountScreenButton(
            text = "MUTE Loading",
            size = size,
            hierarchy = FujiButtonSimpleHierarchy.MUTE,
            onClick = {},
            isLoading = true,
        )

        // Size variations
        AmountScreenButton(
            text = "Large Size",
            size = FujiButtonSimpleSize.LARGE,
            hierarchy = hierarchy,
            onClick = {},
            isLoading = true,
        )

        // Medium differs from the entries around it only in size, with LOUD and loading held
        // fixed, so any visual change comes from size alone.
        AmountScreenButton(
            text = "Medium Size",
            size = FujiButtonSimpleSize.MEDIUM,
            hierarchy = hierarchy,
            onClick = {},
            isLoading = true,
        )

        // Small completes the size trio, and together with Large and Medium above it the three
        // sizes sit 12 dp apart for side-by-side comparison.
        AmountScreenButton(
            text = "Small Size",
            size = FujiButtonSimpleSize.SMALL,
            hierarchy = hierarchy,
            onClick = {},
            isLoading = true,
        )

        // Disabled (when enabled = false)
        AmountScreenButton(
            text = "Disabled",
            size = size,
            hierarchy = hierarchy,
            onClick = {},
            isEnabled = false,
        )
    }
}
