/*
 * Holds composable lambdas that render InputFormDivider on its own and between two subtitled
 * sections in a top-aligned Column.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas showing InputFormDivider alone and between sections.
 */
internal object InputFormDividerSingletons {
    val dividerPreviewLambda: @Composable () -> Unit = {
        InputFormDivider()
    }
    /**
     * The children are drawn top to bottom as subtitle, spacer, divider, subtitle.
     */
    val dividerSectionsLambda: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top) {
            InputFormSubtitle(
                subtitleModel = InputFormModels.createSubtitle("Sección 1"),
            )
            // The Spacer has no size of its own, so its 8.dp padding on every side makes it 16.dp
            // tall and 16.dp wide.
            Spacer(modifier = Modifier.padding(8.dp))
            InputFormDivider()
            InputFormSubtitle(
                subtitleModel = InputFormModels.createSubtitle("Sección 2"),
            )
        }
    }
}
