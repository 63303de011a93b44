/*
 * Holds one composable lambda that stacks sample FeedbackScreenButton instances in a column padded
 * by 16dp, with 12dp between items, so their looks can be compared side by side. It runs through
 * the LOUD, QUIET and MUTE hierarchies at LARGE size. Each appears once without the loading
 * argument and once with loading set to true. Then come LOUD buttons at LARGE, MEDIUM and SMALL
 * size while loading, and last a LOUD button whose enabled is false. Every click handler is an
 * empty lambda, so tapping a sample does nothing.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleSize

/**
 * Because this is an object, its property is created once, and every caller gets the same lambda
 * instance.
 */
object FeedbackScreenButtonSingletons {
    /**
     * The lambda calls composables, so it can only be invoked from inside a composition, not from
     * plain code.
     */
    val buttonsPreviewLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // LOUD buttons
            FeedbackScreenButton(
                text = "LOUD Normal",
                size = FujiButtonSimpleSize.LARGE,
                hierarchy = FujiButtonSimpleHierarchy.LOUD,
                onBoldClick = {}
            )

            // This entry matches the one above except for its text and loading = true, so the pair
            // shows how the loading state changes the LOUD look.
            FeedbackScreenButton(
                text = "LOUD Loading",
                size = FujiButtonSimpleSize.LARGE,
                hierarchy = FujiButtonSimpleHierarchy.LOUD,
                onBoldClick = {},
                loading = true
            )

            // QUIET buttons
            FeedbackScreenButton(
                text = "QUIET Normal",
                size = FujiButtonSimpleSize.LARGE,
                hierarchy = FujiButtonSimpleHierarchy.QUIET,
                onBoldClick = {}
            )

            // The QUIET pair differs from the LOUD pair only in hierarchy and text.
            FeedbackScreenButton(
                text = "QUIET Loading",
                size = FujiButtonSimpleSize.LARGE,
                hierarchy = FujiButtonSimpleHierarchy.QUIET,
                onBoldClick = {},
                loading = true
            )

            // MUTE buttons
            FeedbackScreenButton(
                text = "MUTE Normal",
                size = FujiButtonSimpleSize.LARGE,
                hierarchy = FujiButtonSimpleHierarchy.MUTE,
                onBoldClick = {}
            )

            // The MUTE pair follows the same pattern, and the next group varies size instead of
            // hierarchy.
            FeedbackScreenButton(
                text = "MUTE Loading",
                size = FujiButtonSimpleSize.LARGE,
                hierarchy = FujiButtonSimpleHierarchy.MUTE,
                onBoldClick = {},
                loading = true
            )

            // Different sizes
            FeedbackScreenButton(
                text = "Large Size",
                size = FujiButtonSimpleSize.LARGE,
                hierarchy = FujiButtonSimpleHierarchy.LOUD,
                onBoldClick = {},
                loading = true
            )

            // The size rows all keep LOUD with loading = true, so only size differs; the LARGE row
            // before this one matches the LOUD Loading entry except for its label.
            FeedbackScreenButton(
                text = "Medium Size",
                size = FujiButtonSimpleSize.MEDIUM,
                hierarchy = FujiButtonSimpleHierarchy.LOUD,
                onBoldClick = {},
                loading = true
            )

            // SMALL is the last size row, and the disabled entry after it leaves loading unset, so
            // its default applies.
            FeedbackScreenButton(
                text = "Small Size",
                size = FujiButtonSimpleSize.SMALL,
                hierarchy = FujiButtonSimpleHierarchy.LOUD,
                onBoldClick = {},
                loading = true
            )

            // Disabled state
            FeedbackScreenButton(
                text = "Disabled",
                size = FujiButtonSimpleSize.LARGE,
                hierarchy = FujiButtonSimpleHierarchy.LOUD,
                onBoldClick = {},
                enabled = false
            )
        }
    }
}
