/*
 * A Java-serializable pairing of a rule set name with a promise id.
 */
package com.quanerex.android.instore.dtos.checkout.pricing

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PricingItemData(
    val ruleSetName: String,
    val promiseId: String
) : Serializable
