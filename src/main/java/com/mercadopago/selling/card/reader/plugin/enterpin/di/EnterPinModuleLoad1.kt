/*
 * Builds an EnterPinDelegate around the EnterPinPlugin resolved from ServiceLocator;
 * EnterPinModuleLoad2 in turn resolves this delegate for its EnterPinHandler.
 */
package com.mercadopago.selling.card.reader.plugin.enterpin.di

import com.mercadopago.selling.card.reader.plugin.enterpin.EnterPinDelegate
import com.mercadopago.selling.data.plugin.enterpin.EnterPinPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import kotlin.jvm.functions.Function0

internal object EnterPinModuleLoad1 : Function0<EnterPinDelegate> {
    override fun invoke(): EnterPinDelegate = EnterPinDelegate(
        enterPinPlugin = ServiceLocator.get(EnterPinPlugin::class.java)
    )
}
