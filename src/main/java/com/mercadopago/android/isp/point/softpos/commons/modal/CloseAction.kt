/*
 * Wraps the close callback in a new lambda that forwards each call.
 */
package com.mercadopago.android.isp.point.softpos.commons.modal

internal fun closeAction(onClose: () -> Unit): () -> Unit = { onClose() }
