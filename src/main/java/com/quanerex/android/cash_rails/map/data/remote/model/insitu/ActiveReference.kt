/*
 * Lists the three kinds of reference code: QR, numeric and bar code.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.insitu

enum class ActiveReference {
    QR,
    NUMERIC,
    BAR_CODE;

    companion object
}
