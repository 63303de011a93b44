/*
 * Creates a GenericPermissionPresenter that holds the GenericPermissionScreen the service locator
 * resolves.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.activities.GenericPermissionPresenter
import com.mercadopago.payment.flow.fcu.activities.GenericPermissionScreen
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * This is identical to ModulePairingLoad10: the scope is unused and the screen is resolved by
 * class with a null second argument.
 */
internal val ModulePairingLoad8 = { it: DiScope ->
            GenericPermissionPresenter(
                DiContainer.serviceLocator.resolve(
                    GenericPermissionScreen::class.java,
                    null
                )
            )
        }
