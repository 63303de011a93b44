/*
 * Fetches a congrats screen of a given type from the backend and turns the outcome into an
 * OperationResult, running the network call on the io dispatcher that CoreUtils supplies.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.domain

import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.util.BaseRepository
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * The service defaults to a Retrofit client built for ProductSpec(from), and callers may pass
 * their own instead.
 */
class PaymentCongratsRepository(
    from: String,
    private val dispatcher: CoreUtils,
    private val service: PaymentCongratsService =
        RetrofitServiceFactory.createService(
            PaymentCongratsService::class.java,
            ProductSpec(from)
        )
) : BaseRepository(dispatcher) {

    /**
     * Only HttpException and UnknownHostException become an Error result, and any other exception
     * reaches the caller.
     */
    suspend fun retrieveCongrats(congratsType: String): OperationResult<PaymentGenericCongratsDTO> =
        withContext(dispatcher.io()) {
            // HTTP and connectivity failures are reported as an error result
            try {
                OperationResult.Success(service.fetchCongrats(congratsType))
            } catch (e: HttpException) {
                OperationResult.Error(e)
            } catch (e: UnknownHostException) {
                OperationResult.Error(e)
            }
        }
}
