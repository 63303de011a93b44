package com.mercadopago.payment.flow.fcu.configurations

import com.mercadopago.mpos.fcu.commons.BehaviourProvider
import com.mercadopago.mpos.fcu.commons.FeatureFlags
import com.mercadopago.mpos.fcu.commons.ResourceProvider
import com.mercadopago.mpos.fcu.commons.SessionProvider
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.HomeNavigator
import com.mercadopago.payment.flow.fcu.module.integrators.navigation.IntegratorNavigator

object FcuConfigurations {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; Java sees it
     * as a static field.
     */
    @JvmStatic
    lateinit var resourceProvider: ResourceProvider
    /**
     * Read when a payment flow screen creates its behaviours; reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var behaviourProvider: BehaviourProvider
    var sessionProvider: SessionProvider? = null
    var featureFlags: FeatureFlags? = null
    val navigation: IntegratorNavigator = HomeNavigator()
}
