/*
 * Accepts a string only when it has at least one character.
 */
package com.quanerex.android.discounts.payers.addresses.di

internal val IntentDataNonEmptyFilter = { value: String -> value.isNotEmpty() }
