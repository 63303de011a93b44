package com.mercadopago.selling.extensions.congrats.model

import com.mercadopago.errors_public.listeners.ErrorListener
import com.mercadopago.selling.extensions.congrats.CongratsApi

/**
 * Representation of flow extensions.
 *
 * @property paymentDataExtensionsNotifier For handling data extensions.
 * @property errorActionsExtensionsListener For the error extensions listening actions.
 */
data class ExtensionsListeners(
    val paymentDataExtensionsNotifier: CongratsApi? = null,
    val errorActionsExtensionsListener: ErrorListener? = null
)
