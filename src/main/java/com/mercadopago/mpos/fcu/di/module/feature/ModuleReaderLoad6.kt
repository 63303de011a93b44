/*
 * Builds a ReaderCommandExecutor from the locator's MposHelper and CoroutineUtils, passed by
 * position in that order; the DiScope is unused, and each cast throws on a null or mistyped
 * result.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.commons.ReaderCommandExecutor
import com.mercadopago.mpos.fcu.helpers.MposHelper
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineUtils

internal val ModuleReaderLoad6 = { _: DiScope ->
    ReaderCommandExecutor(
        DiContainer.serviceLocator.get(MposHelper::class.java, null) as MposHelper,
        DiContainer.serviceLocator.get(CoroutineUtils::class.java, null) as CoroutineUtils,
    )
}
