package com.mercadopago.android.cashin.payer.v2.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.cashin.express.expressBaseUrl
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.cashin.payer.v2.data.dtos.congrats.CheckCashinDTO
import com.mercadopago.android.cashin.payer.v2.data.dtos.ryc.ConfirmResponseDTO
import retrofit2.http.GET
import retrofit2.http.Query

/** The payer's endpoints of the express cash-in wrapper. */
internal interface CashinPayerService {

    @Authenticated
    @GET("v2/check_cashin")
    suspend fun checkCashin(
        @Query("attempt") attempt: Int,
        @Query("reference_id") referenceId: Int
    ): CheckCashinDTO?

    @Authenticated
    @GET("confirm")
    suspend fun confirm(
        @Query("reference_id") referenceId: String
    ): ConfirmResponseDTO?
}

/**
 * The payer's calls to the express cash-in wrapper of the session's site. Failures of the
 * requests reach the caller.
 */
class CashinApiClient internal constructor(private val service: CashinPayerService) {

    constructor() : this(createService())

    /** The state of the cash-in of [referenceId]; [attempt] counts the polls. */
    internal suspend fun checkCashin(attempt: Int, referenceId: Int): CheckCashinDTO? =
        service.checkCashin(attempt, referenceId)

    /** The payer confirms the reference the seller opened. */
    internal suspend fun confirm(referenceId: String): ConfirmResponseDTO? =
        service.confirm(referenceId)

    companion object {
        private fun createService(): CashinPayerService {
            return RestClient.createBuilder(expressBaseUrl()).createService(CashinPayerService::class.java)
        }
    }
}
