/*
 * Creates a GenericPermissionPresenter that wraps whatever GenericPermissionScreen the service
 * locator resolves.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.activities.GenericPermissionPresenter
import com.mercadopago.payment.flow.fcu.activities.GenericPermissionScreen
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * This is the same construction as ModulePairingLoad8, and the scope parameter is unused.
 */
internal val ModulePairingLoad10 = { it: DiScope ->
            GenericPermissionPresenter(
                DiContainer.serviceLocator.resolve(
                    GenericPermissionScreen::class.java,
                    null
                )
            )
        }
