/*
 * Holds a component's optional padding and tap-background flag, either of which may be null.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class ModifierApiModel(
    val padding: PaddingApiModel?,
    val enableTapBackground: Boolean?
)
