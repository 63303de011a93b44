package com.quanerex.android.cash_rails.commons.sodium.domain

import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.SealedBox
import com.quanerex.android.cash_rails.commons.sodium.domain.repository.SodiumRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [GetSealedBoxUseCase]: UseCase which creates a new [SealedBox] instance.
 *
 * @param repository [SodiumRepository].
 */
class GetSealedBoxUseCase(private val repository: SodiumRepository) {

    /**
     * [invoke]: Creates a new [SealedBox] instance.
     *
     * @return [SealedBox]: The newly created sealed box.
     */
    suspend operator fun invoke(): SealedBox = withContext(Dispatchers.IO) {
        // Each call yields a new key pair. Pass it to DecryptSealedBoxUseCase, which clears it
        // after a single use.
        repository.createSealedBox()
    }
}
