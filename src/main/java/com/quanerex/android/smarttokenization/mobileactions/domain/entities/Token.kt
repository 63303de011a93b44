package com.quanerex.android.smarttokenization.mobileactions.domain.entities

/** The card's secure data: its CVV, sealed for this app's public key and Base64-encoded. */
data class Token(val cvv: String)
