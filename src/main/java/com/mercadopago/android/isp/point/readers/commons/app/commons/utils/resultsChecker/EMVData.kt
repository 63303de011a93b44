/*
 * Pairs each of three PIN-related constants with a fixed lowercase string.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.utils.resultsChecker

enum class EMVData(val string: String) {
    PIN_OFFLINE("pin_offline"),
    PIN_ONLINE("pin_online"),
    PIN_NOT_VALIDATED("pin_not_validated")
}
