/*
 * Runs a fast-checkout payment on the IO dispatcher: it fetches the session, then passes its id,
 * the order id and the amount to the repository and returns the resulting CongratsPx.
 */
package com.quanerex.android.instore.fastcheckout.domain

import com.quanerex.android.instore.congrats.customcheckout.model.CongratsPx
import com.quanerex.android.instore.fastcheckout.repository.FastCheckoutRepository
import com.quanerex.android.instore.session.repository.SessionInfoRepository
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FastCheckoutUseCaseAdapter(
    private val sessionInfoRepository: SessionInfoRepository,
    private val fastCheckoutRepository: FastCheckoutRepository
) : FastCheckoutDomain {

    override suspend fun execute(inStoreOrderId: String, amount: BigDecimal): CongratsPx =
        withContext(Dispatchers.IO) {

            // The flow is always sent as OPEN_AMOUNT, and a session whose id is null throws
            // NullPointerException before any payment call is made.
            fastCheckoutRepository.pay(
                "OPEN_AMOUNT", inStoreOrderId, amount, sessionInfoRepository.getOrCreateSession().sessionId!!
            )
        }
}
