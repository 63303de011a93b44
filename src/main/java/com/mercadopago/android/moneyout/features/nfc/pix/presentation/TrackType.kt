/*
 * Enumerates three tracking kinds with no fields or behavior of their own.
 */
package com.mercadopago.android.moneyout.features.nfc.pix.presentation

enum class TrackType {
    VIEW,
    EVENT,
    APP
}
