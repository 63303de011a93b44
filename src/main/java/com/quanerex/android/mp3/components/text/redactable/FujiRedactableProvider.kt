@file:JvmName("FujiRedactableProviderKt")

package com.quanerex.android.mp3.components.text.redactable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The redactable in scope; null when no FujiRedactableProvider (or FujiView) encloses the caller.
 */
val LocalFujiRedactable: ProvidableCompositionLocal<FujiRedactable?> =
    staticCompositionLocalOf { defaultLocalFujiRedactable() }

/**
 * Default of LocalFujiRedactable: no redactable.
 */
fun defaultLocalFujiRedactable(): FujiRedactable? = null

/**
 * Provides [redactable] to [content], so the amounts and redactable texts inside follow it.
 */
@Composable
fun FujiRedactableProvider(
    redactable: FujiRedactable,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalFujiRedactable provides redactable, content = content)
}
