/*
 * Holds optional flow, discount code and transparent-discount values for checkout.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * No field has a default, so every argument must be passed, even when it is null.
 */
@Model
data class AdditionalParams(val flowId: String?, val discountCode: String?, val transparentDiscount: Boolean?)
