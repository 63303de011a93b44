/*
 * Wraps one optional FeedbacksTypeDTO under the property name types, with no SerializedName
 * override.
 */
package com.quanerex.android.nfcpayments.payments.data.model.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class FeedbacksDTO(
    val types: FeedbacksTypeDTO?
) : Serializable
