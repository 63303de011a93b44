/*
 * Describes a countdown with expirationDate and showCounter, both plain strings, plus a Track.
 */
package com.quanerex.android.cashout.data.dtos.order

import androidx.annotation.Keep
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CountDownDTO(

    val expirationDate: String?,

    val showCounter: String?,

    val track: Track?

)
