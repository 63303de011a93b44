package com.quanerex.android.debit_credit_cards_eng.components.linearbuttons.model

import java.io.Serializable

/**
 * Holds four optional margin sides, each null unless given, as a Serializable value.
 */
data class Margins(
    val left: Int? = null,
    val right: Int? = null,
    val top: Int? = null,
    val bottom: Int? = null
) : Serializable
