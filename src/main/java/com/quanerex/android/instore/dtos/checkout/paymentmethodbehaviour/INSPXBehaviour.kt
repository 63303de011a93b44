/*
 * Pairs a type string with two nullable modal contents, one of each modal class, so either, both
 * or neither may be present.
 */
package com.quanerex.android.instore.dtos.checkout.paymentmethodbehaviour

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.dtos.checkout.additionalitemRules.ISPXModalContent
import java.io.Serializable

@Model
data class INSPXBehaviour(
    val type: String,
    val modalContent: INSPXModalContent?,
    val pxModalContent: ISPXModalContent?,
) : Serializable
