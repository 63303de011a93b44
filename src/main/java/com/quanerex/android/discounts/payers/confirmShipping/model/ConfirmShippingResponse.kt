/*
 * Confirm-shipping result holding an optional error and next-step link.
 */
package com.quanerex.android.discounts.payers.confirmShipping.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ConfirmShippingResponse(val error: String?, val nextStep: String?)
