/*
 * Carries a nullable string-to-string map as a list action, printed as ConfigSuccess.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

data class ConfigSuccessState(val config: Map<String, String>?): ScheduledTransferListAction {
    override fun toString(): String = "ConfigSuccess(config=$config)"
}
