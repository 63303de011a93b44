package com.quanerex.android.congrats.model.row.transactionmethodsummary

import java.util.Locale

/**
 * Function that returns a TransactionMethodSummaryTrack ready to be sent to the tracker.
 */
fun TransactionMethodSummaryRow.mapToTransactionMethodSummaryTrack(): TransactionMethodSummaryTrack = TransactionMethodSummaryTrack(
    type.typeName.lowercase(Locale.ROOT),
    transactionCost.currency.name.lowercase(Locale.ROOT),
    transactionCost.amount,
    taxes?.amount,
    totalAmount?.amount
)
