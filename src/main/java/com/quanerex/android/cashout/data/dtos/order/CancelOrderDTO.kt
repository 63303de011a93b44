/*
 * Wraps the single nullable status of a cancel-order response.
 */
package com.quanerex.android.cashout.data.dtos.order

import androidx.annotation.Keep
import com.quanerex.android.cashout.data.dtos.StatusDTO

@Keep
data class CancelOrderDTO(

    val status: StatusDTO?

)
