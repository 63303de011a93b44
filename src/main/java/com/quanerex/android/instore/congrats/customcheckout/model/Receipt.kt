/*
 * Holds a receipt's titles, payment date and image as Serializable values; sectionTitle and action
 * may be null.
 */
package com.quanerex.android.instore.congrats.customcheckout.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.buyerqr.dtos.Action
import java.io.Serializable

@Model
data class Receipt(
    val sectionTitle: String?,
    val operationTitle: String,
    val paymentDate: String,
    val paymentTypeImage: String,
    val action: Action?
) : Serializable
