package com.quanerex.android.smarttokenization.mobileactions.data.model.response

import com.google.gson.annotations.SerializedName

/** The card's CVV, sealed and Base64-encoded. */
data class SecureDataDM(@SerializedName("cvv") val cvv: String)
