/*
 * Pairs an optional PaddingDomain with a nullable tap-background flag.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component

data class ModifierDomain(
    val padding: PaddingDomain?,
    val enableTapBackground: Boolean?
)
