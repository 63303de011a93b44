/*
 * Exposes an Android Context as the DniRepository implementation.
 */
package com.mercadopago.selling.dni.presentation.provider

import android.content.Context
import com.mercadopago.selling.dni.domain.DniRepository

internal class ContextHolder(val context: Context) : DniRepository
