/*
 * Implements PaymentDetails around an Android Context kept as a public property.
 */
package com.mercadopago.selling.core.data.local

import android.content.Context
import com.mercadopago.selling.core.domain.model.PaymentDetails

class ContextLocalDataSource(val context: Context) : PaymentDetails
