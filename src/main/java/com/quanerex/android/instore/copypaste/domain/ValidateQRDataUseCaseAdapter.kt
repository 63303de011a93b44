/*
 * Exposes copy-paste data validation as an invocable use case that delegates to a
 * CopyPasteCallback.
 */
package com.quanerex.android.instore.copypaste.domain

import com.quanerex.android.instore.commons.result.ResultFeedback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ValidateQRDataUseCaseAdapter(
    private val validateQRRepository: CopyPasteCallback
) : CopyPasteUseCase {
    /**
     * Validation runs on Dispatchers.IO, and the result comes back in the caller's context.
     */
    override suspend operator fun invoke(data: String): ResultFeedback =
        withContext(Dispatchers.IO) {
            validateQRRepository.validate(data)
        }
}
