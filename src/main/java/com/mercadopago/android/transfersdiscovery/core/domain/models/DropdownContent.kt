/*
 * Holds what a dropdown view shows: its texts, placeholder and current Andes state.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.dropdown.state.AndesDropdownState

data class DropdownContent(
    val accessibilityText: String?,
    val helperText: String?,
    val label: String?,
    val placeholder: String?,
    val state: AndesDropdownState
)
