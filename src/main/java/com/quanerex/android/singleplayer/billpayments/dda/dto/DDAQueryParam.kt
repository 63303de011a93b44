/*
 * Plain serializable model that carries one nullable dda value.
 */
package com.quanerex.android.singleplayer.billpayments.dda.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class DDAQueryParam(val dda: String?) : Serializable
