package com.quanerex.android.smarttokenization.core.model

/** The card's security code: its mode ("mandatory", "optional", ...), length and settings. */
data class SecurityCodeProperties(
    val mode: String?,
    val length: Int,
    val settings: String,
)
