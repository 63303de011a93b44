/*
 * Builds a PosSellerTracker over the Android Context held in the global registry, so a Context
 * must be registered before this factory runs.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

internal val posSellerTrackerDefinition: (DiScope) -> PosSellerTracker = {
    PosSellerTracker(DiContainer.registry.get(Context::class.java, null))
}
