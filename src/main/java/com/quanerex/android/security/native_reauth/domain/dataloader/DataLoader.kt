/*
 * Holds an amount with context, type and optional product identifiers, mapped to JSON keys by Gson
 * annotations and Java-serializable.
 */
package com.quanerex.android.security.native_reauth.domain.dataloader

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * JvmOverloads gives Java callers a three-argument constructor that leaves productId null.
 */
data class DataLoader @JvmOverloads constructor(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("context_id") var contextId: String,
    @SerializedName("type") var type: String,
    @SerializedName("product_id") var productId: String? = null
) : Serializable
