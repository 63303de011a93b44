package com.quanerex.android.andesui.compose.components.headless.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Default slot of HeadlessButton: an empty composable used when the caller
// didn't supply content.
internal val LocalButtonContent: @Composable BoxScope.() -> Unit = {}
