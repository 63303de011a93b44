/*
 * Supplies the store and point-of-sale model for the stores web view by resolving it from the
 * service locator. If the lookup fails, it logs the error, registers the module, asks to navigate
 * home, and then resolves again.
 */
package com.mercadopago.mpos.fcu.features.pos.activity

import com.mercadopago.payment.flow.fcu.activities.StoresWebViewActivity
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.di.exceptions.DependencyNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar

class MposStoresWebViewActivity : StoresWebViewActivity() {
    /**
     * This initializer runs when the activity object is constructed.
     */
    override val pdvModel: StorePosModel = try {
        ServiceLocator.resolve(StorePosModel::class.java, null)
    } catch (e: DependencyNotFoundException) {
        MposLogger.e("DI", e)
        // Registering the module is what lets the second lookup succeed. Nothing catches a failure
        // of that second lookup, so it propagates.
        MposModuleRegistrar.init(this)
        // Requesting home navigation does not end the initializer, which still goes on to assign
        // the property.
        HomeNavigator().navigateHome(this)
        // Retry the lookup once after the failure has been logged
        ServiceLocator.resolve(StorePosModel::class.java, null)
    }
}
