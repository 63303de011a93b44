package com.quanerex.android.cash_rails.commons.sodium.domain

import com.quanerex.android.cash_rails.commons.sodium.data.local.sealedbox.SealedBox
import com.quanerex.android.cash_rails.commons.sodium.domain.repository.SodiumRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UseCase which decrypts a value using a single use [SealedBox].
 *
 * @param repository [SodiumRepository].
 */
class DecryptSealedBoxUseCase(private val repository: SodiumRepository) {

    /**
     * Decrypts a value using a single use [SealedBox].
     *
     * @param sealedBox [SealedBox] that will be used for decrypting.
     * @param value Value that will be decrypted.
     * @param fromClass A string representing the Class from where the [invoke] was called.
     *
     * @return The decrypted value.
     */
    suspend operator fun invoke(sealedBox: SealedBox, value: String, fromClass: String): String =
        withContext(Dispatchers.IO) {
            try {
                repository.decryptValue(sealedBox, value, fromClass)
            } finally {
                // The box is cleared whether decryption succeeds or throws, so it opens one value
                // only. Get a new one from GetSealedBoxUseCase for the next call.
                sealedBox.clear()
            }
        }
}
