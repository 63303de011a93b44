package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2

internal object PosSellerTrackerSingle: (DependencyResolver) -> PosSellerTracker2 {

    override fun invoke(dependencyResolver: DependencyResolver): PosSellerTracker2 {
        // Same context steps as PixKeyModelFactory: applicationContext, then checkNotNull, before the tracker is given
        // the context.
        val context = ApplicationContextResolver.applicationContext(dependencyResolver)
        checkNotNull(context)
        return PosSellerTracker2(context)
    }
}
