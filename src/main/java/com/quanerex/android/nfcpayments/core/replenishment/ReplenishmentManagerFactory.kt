/*
 * Chooses the replenishment manager for the current card's scheme. It loads the card through
 * GetCardUseCase with EmptyCardId on the IO dispatcher, then resolves the card's scheme from the
 * card environment storage. MLA gets a ServiceReplenishmentManager wired to the network service,
 * with a track limiter backed by TrackRegisterStorage. MLB gets the FallbackReplenishmentManager.
 */
package com.quanerex.android.nfcpayments.core.replenishment

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.cardenvironment.CardEnvironmentRepositoryProvider
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.multitoken.di.UseCaseModule
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.CardIdentifier
import com.quanerex.android.nfcpayments.core.multitoken.domain.usecase.GetCardUseCase
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.ReplenishmentRepository
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentService
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.trackRegister.TrackRegisterStorage
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackLimiterImpl
import com.quanerex.android.nfcpayments.core.utils.CoreUtilsImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object ReplenishmentManagerFactory {

    fun getReplenishmentManager(
        cardEnvironmentStorage: CardEnvironmentImpl,
        workContext: Context
    ): BaseReplenishmentManager? {
        return try {
            val getCardUseCase: GetCardUseCase = UseCaseModule.getCardUseCase()
            CoreUtilsImpl()
            // runBlocking blocks the calling thread until the card lookup and the scheme
            // resolution finish; the IO dispatcher moves only the work, not the wait.
            runBlocking(Dispatchers.IO) {
                val activeCard = getCardUseCase.invoke(CardIdentifier.EmptyCardId)
                val cardScheme = CardEnvironmentRepositoryProvider(cardEnvironmentStorage).getCardScheme(activeCard)
                // Example: a card resolved to MLB yields a fallback manager, whose status never
                // leads to enqueued work.
                when (cardScheme) {
                    NfcCardScheme.MLA -> ServiceReplenishmentManager(
                        ReplenishmentRepository(
                            ReplenishmentService(
                                trackLimiter = TrackLimiterImpl(
                                    TrackRegisterStorage(workContext)
                                )
                            )
                        ),
                        workContext = workContext
                    )
                    NfcCardScheme.MLB -> FallbackReplenishmentManager(workContext = workContext)
                    else -> throw IllegalArgumentException("It is not possible continue. Invalid SiteId")
                }
            }
        } catch (exception: IllegalArgumentException) {
            // This is reached for the unknown-scheme error or any other IllegalArgumentException,
            // and the caller gets null instead of a manager. Other exception types are not caught
            // and reach the caller.
            Log.error("ReplenishmentManagerFactory")
            null
        }
    }
}
