package com.quanerex.android.smarttokenization.mobileactions.domain.entities

data class CardIdRequest(val cardId: String)
