/*
 * Four content types for the feedback screen: card, QR, cash and voucher.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

enum class FeedbackScreenContentType {
    CARD,
    QR,
    CASH,
    VOUCHER
}
