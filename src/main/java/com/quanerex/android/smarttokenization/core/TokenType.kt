package com.quanerex.android.smarttokenization.core

/** What a requested token is for; tracked with the token request. */
enum class TokenType(val description: String) {
    PAYMENT("payment"),
    REGISTRATION("registration"),
}
