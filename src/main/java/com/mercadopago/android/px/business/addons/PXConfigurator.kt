package com.mercadopago.android.px.business.addons

import android.content.Context
import com.mercadopago.android.px.addons.PXBehaviourConfigurer

/**
 * @class PXConfigurator reuses the buildConfigurer method from [BaseConfigurator] and
 * adds the flow behaviour that is specific to the PX application
 */

class PXConfigurator : BaseConfigurator() {

    /**
     * Uses the base implementation and adds the values specifically required for PX
     */
    override fun buildConfigurer(context: Context): PXBehaviourConfigurer {
        // The base behaviours are registered first. The app rater behaviour is then appended to
        // that same configurer, which is returned.
        val baseConfigurer = super.buildConfigurer(context)

        val apprater = AppRaterFlowBehaviour(context, AppRaterTracker())

        baseConfigurer.with(apprater)
        return baseConfigurer
    }
}
