/*
 * Lists the four select-currency interactions that the tracker reports.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics

enum class SelectCurrencyTypeTrack {
    VIEW,
    CONFIRM,
    DENY,
    CONTEXTUAL_HELP
}
