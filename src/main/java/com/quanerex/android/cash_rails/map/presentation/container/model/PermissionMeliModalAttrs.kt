/*
 * Holds one permission modal's title, description and image, plus two required buttons.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model

data class PermissionMeliModalAttrs(
    val title: String,
    val description: String,
    val image: String,
    val buttons: ButtonsAttrs,
)
