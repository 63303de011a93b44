/*
 * Base for factories that build a component from optional ModuleParams. siteId has no backing
 * field, so every read queries AuthenticationFacade again.
 */
package com.mercadopago.payment.flow.fcu.core.di.factories

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.payment.flow.fcu.di.ModuleParams

abstract class ComponentFactory {
    val siteId: SiteId?
        get() = SiteId.valueOfCheckingNullability(AuthenticationFacade.getSiteId())

    abstract fun create(moduleParams: ModuleParams? = null): Any
}
