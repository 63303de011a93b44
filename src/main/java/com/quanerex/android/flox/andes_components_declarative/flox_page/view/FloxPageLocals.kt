/*
 * Holds a composition local that shares one page's ScrollState; reading it without a provider
 * throws.
 */
package com.quanerex.android.flox.andes_components_declarative.flox_page.view

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.compositionLocalOf

object FloxPageLocals {
    val LocalScrollState = compositionLocalOf<ScrollState> { error("No LazyListState provided") }
}
