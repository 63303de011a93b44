/*
 * Serializable model that carries the seller site, buyer site and QR type strings of a scan.
 */
package com.quanerex.android.instore.dtos.pixlatam

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISScanContext(
    val sellerSite: String,
    val buyerSite: String,
    val qrType: String
) : Serializable
