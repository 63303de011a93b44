/*
 * Supplies the DI factory for SoftPosEngine, taking Context, FlowRepository, Gson and
 * SessionRepository from the global DiContainer resolver and one optional String from the scope's
 * items.
 */
package com.mercadopago.android.isp.point.softpos.di.module

import android.content.Context
import com.google.gson.Gson
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.SoftPosEngine
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.FlowRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * Only this factory reads its scope: with items [7, "abc"] the String argument is "abc"; with no
 * String item, or if the first pass picks a non-String, as? passes null.
 */
internal val baseModuleLoad1: (DiScope) -> SoftPosEngine = {
    SoftPosEngine(
        DiContainer.resolver.resolve(Context::class.java, null),
        DiContainer.resolver.resolve(FlowRepository::class.java, null),
        DiContainer.resolver.resolve(Gson::class.java, null),
        DiContainer.resolver.resolve(SessionRepository::class.java, null),
        // Optional String argument: a class match first, then any assignable value
        (it.items.firstOrNull { arg -> arg != null && InstanceChecker.hasClass(arg, String::class.java) } ?: it.items.firstOrNull { arg -> arg is String }) as? String
    )
}
