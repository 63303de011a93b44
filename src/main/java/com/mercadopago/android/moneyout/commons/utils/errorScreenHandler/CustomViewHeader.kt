/*
 * Maps a custom error view kind to its header string.
 */
package com.mercadopago.android.moneyout.commons.utils.errorScreenHandler

internal enum class CustomViewHeader(val headerName: String) {
    INTERMITTENCY("intermittency")
}
