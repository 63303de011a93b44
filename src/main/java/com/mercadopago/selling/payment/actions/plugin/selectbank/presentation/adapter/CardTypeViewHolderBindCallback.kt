/*
 * Supplies a bind callback for card type view holders that accepts a ResourceRenderResult and does
 * nothing with it.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.adapter

import com.quanerex.android.on.demand.resources.core.ktx.ResourceRenderResult

/**
 * As a singleton object, one shared instance serves every holder that uses it.
 */
internal object CardTypeViewHolderBindCallback : (ResourceRenderResult) -> Unit {
    override fun invoke(it: ResourceRenderResult) {
        // The render result is ignored
    }
}
