/*
 * Plain value holder pairing a form's lvl number with its title.
 */
package com.quanerex.android.cash_rails.rating.data.local.database.model

data class FormEntity(
    val lvl: Int,
    val title: String
)
