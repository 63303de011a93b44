/*
 * Builds the EnterPinHandler on top of an EnterPinDelegate from ServiceLocator, so the delegate
 * and its EnterPinPlugin must be resolvable before this runs.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinDelegate
import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinHandler
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object EnterPinModuleLoad2 : Function0<EnterPinHandler> {
    override fun invoke(): EnterPinHandler = EnterPinHandler(
        delegate = ServiceLocator.get(EnterPinDelegate::class.java)
    )
}
