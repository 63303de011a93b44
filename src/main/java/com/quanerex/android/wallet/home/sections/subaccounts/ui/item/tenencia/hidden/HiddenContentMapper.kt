/*
 * Swaps a TenenciaCardModel for the card held in its hidden field when the config is enabled. A
 * conversion failure is reported to error tracking and, like a disabled config, returns the
 * original model.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia.hidden

import com.google.gson.Gson
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.DomainErrorException
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.tenencia.TenenciaCardModel

class HiddenContentMapper (
    private val gson: Gson
) : HiddenTenenciaItem() {

    fun mapHiddenContent(
        model: TenenciaCardModel,
        configuration: HiddenContentConfig
    ): TenenciaCardModel {
        return if (configuration.enabled) {
            try {
                // The hidden content is converted through a Gson JSON round trip. A null hidden
                // field serializes to "null", which parses back to null, so the elvis below
                // returns the original model.
                val modifiedModel = gson.toJson(model.hidden)
                gson.fromJson(modifiedModel, TenenciaCardModel::class.java)
            } catch (e: Exception) {
                AppMonitoring.errorTracking.addCustomError(DomainErrorException("Couldn't map hidden content"))
                null
            } ?: model
        } else {
            model
        }
    }

}
