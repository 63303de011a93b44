/*
 * Adds LoginBehaviour to the global BehaviourRegistry at startup; it passes the Java class, not an
 * instance, so no behaviour object is built here.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.commons.core.behaviour.BehaviourRegistry
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mercadopago_login.login.behaviours.LoginBehaviour

/**
 * Initialize and registers behaviours.
 */
internal class InternalBehaviorConfigurer : Configurable {

    /**
     * @param context Application context.
     */
    override fun configure(context: Context) {
        BehaviourRegistry.register(LoginBehaviour::class.java)
    }
}
