/*
 * Pairs an input id and its entered value with the AdditionalInfo sent alongside it.
 */
package com.quanerex.android.singleplayer.billpayments.input.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class InputRequest(
    val id: String?,
    val value: String?,
    val additionalInfo: AdditionalInfo?
) : Serializable
