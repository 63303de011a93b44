package com.quanerex.android.flox.andes_components_declarative.andes_message

import androidx.compose.runtime.Composable

/**
 * Supplies the message configuration from inside composition, so an implementation may read
 * composition-scoped values while building it.
 */
interface MessageColorProvider {
    @Composable
    fun provide(): AndesMessageConfig
}
