/*
 * Wraps an Injector in a private property and exposes nothing else.
 */
package com.quanerex.android.instore.selling.facade.presentation.model

import com.mercadopago.selling.di.Injector

class InjectorHolder(private val injector: Injector)
