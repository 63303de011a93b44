/*
 * Carries an error's title, subtitle and code as three strings.
 */
package com.quanerex.android.pay_preference.error

data class DisplayError(
    val title: String,
    val subtitle: String,
    val code: String,
)
