/*
 * Holds one flag that decides whether hidden card content replaces the visible model; it is off by
 * default.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.hidden

data class HiddenContentConfig(
    val enabled: Boolean = false
)
