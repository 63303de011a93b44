/*
 * Creates a PosSellerTracker2 bound to the application context taken from the given resolver, one
 * of the few factories here that reads its dependencyResolver argument.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.android.gms.internal.mlkit_vision_face.Q3
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2

internal object PosSellerTrackerSingle: (DependencyResolver) -> PosSellerTracker2 {

    override fun invoke(dependencyResolver: DependencyResolver): PosSellerTracker2 {
        // Same context steps as PixKeyModelFactory: applicationContext, then Q3.d, before the tracker is given
        // the context.
        val context = ApplicationContextResolver.applicationContext(dependencyResolver)
        Q3.d(context)
        // The tracker receives the same context object that was just passed to Q3.d.
        return PosSellerTracker2(context)
    }
}
