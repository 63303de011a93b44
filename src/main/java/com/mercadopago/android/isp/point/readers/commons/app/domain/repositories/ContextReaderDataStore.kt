/*
 * Holds an Android Context and serves as a PaymentRepository, declaring no members of its own.
 */
package com.mercadopago.android.isp.point.readers.commons.app.domain.repositories

import android.content.Context

class ContextReaderDataStore(val context: Context) : PaymentRepository
