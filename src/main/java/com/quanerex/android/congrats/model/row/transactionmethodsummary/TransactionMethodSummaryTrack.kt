package com.quanerex.android.congrats.model.row.transactionmethodsummary

import com.quanerex.android.congrats.model.row.TrackRow

/**
 * Row sent to the tracker.
 *
 * @param currency The currency type of the transaction.
 * @param transactionCost The transaction cost amount.
 * @param taxes The total tax amount in the transaction.
 * @param totalAmount The total amount used for the transaction.
 */
data class TransactionMethodSummaryTrack(
    override val identifier: String,
    val currency: String,
    val transactionCost: Double,
    val taxes: Double?,
    val totalAmount: Double?
) : TrackRow
