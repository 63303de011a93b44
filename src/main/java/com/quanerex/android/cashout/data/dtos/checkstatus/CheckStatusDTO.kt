/*
 * Models a check-status response: congrat and error strings, an integer retryTime, a status and
 * screen components, each of which may be null.
 */
package com.quanerex.android.cashout.data.dtos.checkstatus

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.StatusDTO
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CheckStatusDTO(

    val congrat: String?,

    val error: String?,

    val retryTime: Int?,

    val status: StatusDTO?,

    val components: CheckStatusComponentsDTO?
)
