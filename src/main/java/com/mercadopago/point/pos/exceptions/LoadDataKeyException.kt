/*
 * Checked exception that only wraps a nullable message and cause and adds no behaviour of its own.
 */
package com.mercadopago.point.pos.exceptions

class LoadDataKeyException(message: String?, cause: Throwable?) : Exception(message, cause) {
}
