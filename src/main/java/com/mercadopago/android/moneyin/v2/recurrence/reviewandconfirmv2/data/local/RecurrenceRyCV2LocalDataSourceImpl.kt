/*
 * Serves the stored amount through the ReviewAndConfirmV2DataSource interface by delegating to
 * RecurrencePreferences.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local

import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.source.ReviewAndConfirmV2DataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RecurrenceRyCV2LocalDataSourceImpl(
    private val recurrenceRepository: RecurrencePreferences,
    private val ioCoroutineDispatcher: CoroutineDispatcher
) : ReviewAndConfirmV2DataSource {

    /**
     * Runs the preferences read on the injected dispatcher so main-thread callers suspend rather
     * than block; the Double is returned unchanged.
     */
    override suspend fun getAmount(): Double = withContext(ioCoroutineDispatcher) {
        recurrenceRepository.getAmount()
    }
}
