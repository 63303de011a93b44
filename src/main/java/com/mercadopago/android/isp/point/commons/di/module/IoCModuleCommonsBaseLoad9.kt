/*
 * Each invocation builds a new PdvModelFactory and returns its create() result as the PdvModel;
 * nothing is resolved from the container.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.factories.PdvModelFactory
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.pdv.model.PdvModel

@Suppress("ClassName")
internal object IoCModuleCommonsBaseLoad9 : (DiScope) -> PdvModel {
    override fun invoke(it: DiScope) =
       PdvModelFactory().create()
}
