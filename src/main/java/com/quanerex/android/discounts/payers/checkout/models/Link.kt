/*
 * A label and target pair, both mutable and nullable, that Java serialization can write.
 */
package com.quanerex.android.discounts.payers.checkout.models

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class Link(
    var label: String?,
    var target: String?
): Serializable
