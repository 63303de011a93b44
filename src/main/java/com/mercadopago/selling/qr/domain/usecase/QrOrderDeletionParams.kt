/*
 * Groups the deletion use case with optional extensions; errorListener is only a constructor
 * argument and is not kept.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.errors_public.listeners.ErrorListener
import com.mercadopago.selling.data.plugin.extensions.PluginExtension

class QrOrderDeletionParams(
    val deleteQrOrderUseCase: DeleteQrOrderUseCase,
    val extensions: PluginExtension?,
    errorListener: ErrorListener?
)
