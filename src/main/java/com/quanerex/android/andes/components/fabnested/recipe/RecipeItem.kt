/*
 * Holds one recipe entry: composable text and content, plus the action that RecipeAction runs.
 */
package com.quanerex.android.andes.components.fabnested.recipe

import androidx.compose.runtime.Composable

class RecipeItem internal constructor(
    val text: @Composable () -> Unit,
    val action: () -> Unit,
    val content: @Composable () -> Unit,
)
