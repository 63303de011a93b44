/*
 * A button with a required label and an optional target that defaults to null.
 */
package com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class INSPXButton(val label: String, val target: String? = null) : Serializable
