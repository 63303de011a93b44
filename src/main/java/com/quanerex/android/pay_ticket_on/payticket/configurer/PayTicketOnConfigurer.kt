/*
 * Builds the dependency container when the configuration manager calls configure, pointing
 * services at the scope given at construction, PROD by default.
 */
package com.quanerex.android.pay_ticket_on.payticket.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.pay_ticket_on.core.data.service.config.ServiceScope
import com.quanerex.android.pay_ticket_on.payticket.di.DependencyHolder
import com.quanerex.android.pay_ticket_on.payticket.di.container.DiContainer

class PayTicketOnConfigurer(
    val serviceScope: ServiceScope = ServiceScope.PROD
) : Configurable {
    override fun configure(context: Context) {
        // Replaces whatever container was held before.
        DependencyHolder.container = DiContainer(context, serviceScope)
    }
}
