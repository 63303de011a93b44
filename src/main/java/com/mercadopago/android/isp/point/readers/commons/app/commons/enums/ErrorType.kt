/*
 * Sorts reader failures into kinds, from generic and network errors to timeouts.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

enum class ErrorType {
    GENERIC,
    NETWORK,
    PERMISSION,
    CONNECTION,
    DEVICE,
    ABORTED,
    TIMEOUT
}
