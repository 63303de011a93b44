/*
 * Serializable pair of strings: a public key and a signature algorithm name.
 */
package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISSignatureConfig(val publicKey: String, val algorithm: String) : Serializable
