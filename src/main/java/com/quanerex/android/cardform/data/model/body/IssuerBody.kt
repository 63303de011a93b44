package com.quanerex.android.cardform.data.model.body

data class IssuerBody(
    val id: String
)
