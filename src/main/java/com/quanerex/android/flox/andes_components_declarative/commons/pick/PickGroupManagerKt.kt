package com.quanerex.android.flox.andes_components_declarative.commons.pick

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

/**
 * Defaults to null, so code outside any ProvidePickGroupManager reads no PickManager and must
 * handle that case.
 */
internal val PickGroupManagerLocal = compositionLocalOf<PickManager?> { null }

/**
 * Passing null hides any outer manager from content, because the value given is always what
 * content reads.
 */
@Composable
internal fun ProvidePickGroupManager(
    pickManager: PickManager? = PickManager(),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(PickGroupManagerLocal provides pickManager, content = content)
}
