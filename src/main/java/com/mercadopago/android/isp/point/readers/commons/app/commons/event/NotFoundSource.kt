/*
 * Three constants, TIMEOUT, SCANNING_COMPLETED and NO_READER_CONFIGS, with no data or behavior.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.event

enum class NotFoundSource {
    TIMEOUT,
    SCANNING_COMPLETED,
    NO_READER_CONFIGS
}
