/*
 * Shares a tag style through composition, or null without a provider.
 */
package com.quanerex.android.andes.components.tag

import androidx.compose.runtime.compositionLocalOf

internal val LocalAndesTagStyle = compositionLocalOf<AndesTagStyle?> { null }
