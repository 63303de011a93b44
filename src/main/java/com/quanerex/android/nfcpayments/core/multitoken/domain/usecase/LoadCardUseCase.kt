package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.CardsRepositoryImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepositoryCallback
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.UserRepositoryImpl
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Get the last card data valid (cached) and use it on start.
 * The loading runs in the background on the IO dispatcher.
 */
class LoadCardUseCase(
    private val cardsRepository: MultitokenRepository,
    private val userRepository: MultitokenRepositoryCallback,
    private val dispatcherProvider: CoreUtils
) {
    /**
     * Both loaders cast their repository to a concrete class and throw ClassCastException for any
     * other implementation.
     */
    private suspend fun loadCards(userId: String) {
        val flow = (cardsRepository as CardsRepositoryImpl).getCardsByUserId(userId)
        flow.firstOrNull()
    }

    private suspend fun checkIfUserExists(userId: String) {
        val flow = (userRepository as UserRepositoryImpl).getById(userId)
        flow.first()
    }

    /**
     * With a logged user, makes sure the user is known, then loads that user's cards, which fills
     * the card cache for the lookups that follow. Nothing happens without a logged user.
     */
    private suspend fun loadOnStart() {
        val userId = AuthenticationInstance.userId ?: return
        checkIfUserExists(userId)
        loadCards(userId)
    }

    /**
     * The coroutine runs in a new IO scope that nothing keeps. The caller cannot wait for it,
     * cancel it or see its errors.
     */
    operator fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            loadOnStart()
        }
    }
}
