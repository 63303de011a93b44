/*
 * Wraps one of three actions on a RecurrenceFrequenciesActivity, picked by mode at construction,
 * as a no-argument function usable wherever a () -> Any fits.
 */
package com.mercadopago.android.moneyin.v2.recurrence.frequencies

import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceFrequenciesBinding

class ActivityCallback(
    private val activity: RecurrenceFrequenciesActivity,
    private val mode: Int
) : () -> Any {
    /**
     * The branches return a binding, the Unit of finish or the fetch result, hence Any; every mode
     * other than 0 and 1 refetches.
     */
    override fun invoke(): Any = when(mode) {
        0 ->
            RecurrenceFrequenciesBinding.bind(
                activity.layoutInflater.inflate(
                    LayoutIds.moneyin_v2_activity_recurrence_frequencies,
                    activity.contentView,
                    false
                )
            )
        1 ->
            activity.finish()
        else ->
            activity.viewModel.fetchFrequencies(
                activity.accountId,
                activity.externalAccountId
            )
    }

}
