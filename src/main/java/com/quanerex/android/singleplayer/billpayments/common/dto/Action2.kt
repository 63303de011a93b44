/*
 * Holds a deep link with its label and message; id may be null.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class Action2(
    val deepLink: String,
    val label: String,
    val message: String,
    val id: String? = null
)
