/*
 * Lists error kinds that pair error and status codes, with a lazily built lookup by status code.
 */
package com.quanerex.android.meliscanbarcodeui.barcode.framework.errorux

enum class BCErrorUx(val errorCode: Int, val statusCode: Int) {
    SBC01(1, 0),
    SBC02(2, 1001),
    SBC03(3, 1002);

    val team: String get() = TEAM

    companion object {
        const val TEAM = "SBC"

        /**
         * Looking up an unknown status code returns null.
         */
        val statusCodeMap: Map<Int, BCErrorUx> by lazy {
            entries.associateBy { it.statusCode }
        }
    }
}
