/*
 * Puts one withdrawal backend behind two suspend calls, and each returns the server answer paired
 * with an optional tracking event.
 */
package com.quanerex.android.cashout.data.qrprocessing.datasource

import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataDTO
import com.quanerex.android.cashout.data.qrprocessing.dto.OrderDataResponseDTO

internal interface QrProcessingDataSource {
    suspend fun goToCreateOrder(dto: OrderDataDTO?): OrderDataResponseDTO
    suspend fun goToCheckOrder(withdrawAuthorizationId: Long, attempt: Int): OrderDataResponseDTO
}
