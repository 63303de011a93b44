/*
 * Cancellation-type exception; if thrown in a coroutine it counts as cancellation, not failure.
 */
package com.mercadopago.selling.qr.domain.model.exception

import java.util.concurrent.CancellationException

class QrJobsCancelledException : CancellationException()
