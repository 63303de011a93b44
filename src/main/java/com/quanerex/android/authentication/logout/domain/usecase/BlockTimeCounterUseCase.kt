/*
 * Returns a back-off delay in milliseconds that doubles whenever it is read after the previous
 * window has expired. The first call returns 5000 and opens a 5000 ms window. Calls inside that
 * window return 5000, and the next call after it returns 10000. The count never resets.
 */
package com.quanerex.android.authentication.logout.domain.usecase

import java.util.Date

internal class BlockTimeCounterUseCase {

    private var countExpirationDate: Date? = null

    private var count: Long = INITIAL_VALUE

    internal operator fun invoke(): Long {
        if (isDuplicationRequired()) {
            duplicate()
            countExpirationDate = addOffset(Date())
        }
        return count
    }

    private fun isDuplicationRequired() = countExpirationDate?.run {
        Date().after(this)
    } ?: true

    private fun addOffset(date: Date): Date {
        // Mutates the given Date in place. The caller passes a fresh Date(), so no shared instance
        // is changed.
        return date.apply {
            time += count
        }
    }

    private fun duplicate() {
        count *= MULTIPLIER_VALUE
    }

    companion object {
        private const val INITIAL_VALUE = 2500L
        private const val MULTIPLIER_VALUE = 2
    }
}
