/*
 * Supplies the HelperCallback as a CoreHelper built from three inputs: the flow state repository,
 * the PosSellerTracker2 held by BaseModuleCrabDI, and the flow repository used as a UserRepo.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.android.isp.point.softpos.di.module.data.CommonsRepositoryModule
import com.mercadopago.payment.flow.fcu.core.helpers.CoreHelper
import com.mercadopago.payment.flow.fcu.core.helpers.HelperCallback
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

internal object TrackerSingle: (DependencyResolver) -> HelperCallback {

    override fun invoke(dependencyResolver: DependencyResolver): HelperCallback {
        // Only the tracker comes from BaseModuleCrabDI, while both repositories are read from
        // CommonsRepositoryModule, named data here.
        return CommonsRepositoryModule.let { data ->
            CoreHelper(
                data.flowStateRepository.get() as FlowStateRepository,
                BaseModuleCrabDI.posSellerTracker.get() as PosSellerTracker2,
                data.flowRepository.get() as UserRepo
            )
        }
    }
}
