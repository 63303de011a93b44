/*
 * Holds an agency's id, name and optional icon URL; @Keep stops shrinkers from removing or
 * renaming it.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.ticket.model

import androidx.annotation.Keep

@Keep
data class Agency(
    val id: String,
    val name: String,
    val iconUrl: String?
)
