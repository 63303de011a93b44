/*
 * Bundles the header top bar's profile properties with its search and buttons properties, which
 * may be null.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

internal data class HeaderTopBarProperties(
    val profileProperties: HeaderProfileProperties,
    val searchProperties: HeaderSearchProperties?,
    val buttonsProperties: HeaderButtonsProperties?,
)
