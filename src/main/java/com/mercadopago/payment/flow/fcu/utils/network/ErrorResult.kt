package com.mercadopago.payment.flow.fcu.utils.network

import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError

/**
 * The error an Output carries: the API error (its error body, status and causes), which the
 * callers hand on to their PointApiError callbacks.
 */
typealias ErrorResult = PointApiError
