/*
 * Turns an expense split row into a tracking record, lowercasing its type name as the identifier.
 */
package com.quanerex.android.congrats.model.row.expensesplit

fun ExpenseSplitRow.mapToExpenseSplitTrack() =
    ExpenseSplitTrack(type.typeName.lowercase(), styledText.text, buttonTitle, action.trackingData)
