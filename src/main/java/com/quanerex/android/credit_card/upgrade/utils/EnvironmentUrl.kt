/*
 * Pairs a base URL with an optional path that is appended to it.
 */
package com.quanerex.android.credit_card.upgrade.utils

data class EnvironmentUrl(val baseURL: String, val path: String?)
