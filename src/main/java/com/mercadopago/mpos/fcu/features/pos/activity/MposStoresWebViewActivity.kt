/*
 * Gives the store web view screen its StorePosModel, which is resolved from the ServiceLocator
 * while the activity object is being constructed.
 */
package com.mercadopago.mpos.fcu.features.pos.activity

import com.google.android.gms.internal.mlkit_vision_common.e4
import com.google.android.gms.internal.mlkit_vision_face.c4
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.mercadopago.payment.flow.fcu.activities.StoresWebViewActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel

class MposStoresWebViewActivity : StoresWebViewActivity() {
    /**
     * Runs at construction, before onCreate. On DependencyNotFoundException the error is logged
     * through SharedHelpers with MposLogger, and the activity is passed to c4.b and e4.g. If the
     * lookup in the catch block fails again, that failure is not caught and propagates out of
     * construction.
     */
    override val pdvModel: StorePosModel = try {
        ServiceLocator.resolve(StorePosModel::class.java, null)
    } catch (e: DependencyNotFoundException) {
        SharedHelpers.logDependencyError(e, MposLogger, "DI", "tag", "DI")
        c4.b(this)
        e4.g(this)
        // Retry the lookup once after the failure has been logged
        ServiceLocator.resolve(StorePosModel::class.java, null)
    }
}
