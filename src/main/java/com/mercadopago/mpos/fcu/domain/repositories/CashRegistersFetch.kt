/*
 * Wraps one cash-register lookup as a suspend extension that returns the raw Retrofit response.
 */
package com.mercadopago.mpos.fcu.domain.repositories

import com.mercadopago.mpos.fcu.datasources.remote.services.CashWorkingDayService
import com.mercadopago.mpos.fcu.features.closeregister.vo.RegisterSearch
import retrofit2.Response

/**
 * Offset passes through unchanged, and callers must check isSuccessful and body themselves.
 */
internal suspend fun CashWorkingDayService.fetchCashRegisters(
    storeId: Long,
    posId: Long,
    offset: Long,
): Response<RegisterSearch> = getCashRegisters(storeId, posId, offset)
