/*
 * Holds the title, subtitle and link texts, each with an accessibility variant, plus an optional
 * brand callback.
 */
package com.quanerex.android.cash_rails.ui_component.store.unpinnedstore.model

data class UnpinnedStoreItemAttrs(
    val title: String?,
    val titleAccessibility: String?,
    val subtitle: String?,
    val subtitleAccessibility: String?,
    val linkText: String?,
    val linkTextAccessibility: String?,
    val onBrandListener: (() -> Unit)?
)
