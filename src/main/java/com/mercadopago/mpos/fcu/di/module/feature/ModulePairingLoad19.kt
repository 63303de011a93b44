/*
 * Each invocation wraps the locator's MposHelper in a newly constructed MposHelperWrapper, and the
 * scope parameter is never read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.mpos.fcu.helpers.MposHelperWrapper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal val ModulePairingLoad19 = { it: DiScope ->
            MposHelperWrapper(DiContainer.serviceLocator.resolve(MposHelper::class.java, null))
        }
