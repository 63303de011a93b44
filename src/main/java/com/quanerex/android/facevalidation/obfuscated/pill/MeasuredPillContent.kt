/*
 * Pairs a PillContent with its size; equality covers both fields.
 */
package com.quanerex.android.facevalidation.obfuscated.pill

import androidx.compose.ui.unit.n

internal data class MeasuredPillContent(
    val content: PillContent,
    val size: n,
)
