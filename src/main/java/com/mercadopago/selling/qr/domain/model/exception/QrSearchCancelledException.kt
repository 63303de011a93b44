/*
 * Message-less IllegalStateException, so it surfaces as an ordinary failure rather than
 * cancellation.
 */
package com.mercadopago.selling.qr.domain.model.exception

class QrSearchCancelledException : IllegalStateException()
