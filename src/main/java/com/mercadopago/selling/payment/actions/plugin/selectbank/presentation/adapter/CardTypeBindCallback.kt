package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.adapter

import com.quanerex.android.on.demand.resources.core.ktx.ResourceResult

/**
 * Private to this file and holds no state, so one instance can serve every binding.
 */
private object CardTypeBindCallback : (ResourceResult) -> Unit {
    override fun invoke(resource: ResourceResult) = Unit// cuando se baja el recurso no hay que hacer nada
}
