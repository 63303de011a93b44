/*
 * Serializable, @Model-annotated value holding an optional bank account id.
 */
package com.quanerex.android.singleplayer.billpayments.utility.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BankInfo(val accountId: String?) : Serializable
