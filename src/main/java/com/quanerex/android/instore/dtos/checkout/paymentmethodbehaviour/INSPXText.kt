package com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * A styled text of a behaviour modal: the message with its colours and font weight.
 */
@Model
data class INSPXText(
    val message: String,
    val backgroundColor: String?,
    val textColor: String?,
    val weight: String?,
) : Serializable
