/*
 * Serializable set of three string attributes describing a button badge.
 */
package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.model

import java.io.Serializable

data class Badge(
    val size: String,
    val type: String,
    val hierarchy: String,
) : Serializable
