/*
 * Holds a verified mark's icon, optional accessibility text and check flag.
 */
package com.quanerex.android.cash_rails.ui_component.store.detail.model

data class StoreVerifiedAttrs(
    val icon: String,
    val accessibilityText: String?,
    val isCheck: Boolean,
)
