/*
 * Declares a repository whose constructor takes a Context but neither stores it nor defines
 * members.
 */
package com.mercadopago.payment.flow.fcu.core.repositories

import android.content.Context

class ContextHolderRepository(context: Context)
