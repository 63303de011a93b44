/*
 * Immutable serializable pair of left and right strings, one table row.
 */
package com.quanerex.android.credit_card.upgrade.components.models

import java.io.Serializable

data class Table(val left: String, val right: String) : Serializable
