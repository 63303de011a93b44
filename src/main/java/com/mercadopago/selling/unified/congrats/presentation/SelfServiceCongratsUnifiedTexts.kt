/*
 * Replaces the three congrats texts with getters that are evaluated on every access, so they
 * follow the current operation mode and payment source. In self-service mode every text comes from
 * the self-service string set. Otherwise primary and secondary fall back to the base values, and
 * the footer depends on the payment source's integration mode.
 */
package com.mercadopago.selling.unified.congrats.presentation

import android.content.Context
import com.mercadopago.selling.clientinformation.ClientInformationService
import com.mercadopago.selling.clientinformation.ClientInformationSource
import com.mercadopago.selling.congrats.extensions.CongratsSelfServiceStringIds
import com.mercadopago.selling.data.domain.model.IntegrationMode
import com.mercadopago.selling.data.domain.model.sellingconfiguration.OperationMode
import com.mercadopago.selling.data.plugin.extensions.PluginExtension
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor

internal class SelfServiceCongratsUnifiedTexts(
    context: Context,
    clientInformation: ClientInformationSource,
    private val getCongratsOutputDataSourceRepository: PluginExtension
) : CongratsUnifiedTexts(context, clientInformation) {

    /**
     * Reads the operation mode again on each call, and throws ClassCastException if
     * clientInformation is not a ClientInformationService.
     */
    private fun isSelfService(): Boolean {
        return (clientInformation as ClientInformationService).a().d() == OperationMode.SELF_SERVICE
    }

    override val primaryText: String
        get() = if (isSelfService()) {
            context.getString(CongratsSelfServiceStringIds.isp_sf_congrats_unified_self_service_charge)
        } else {
            // super returns the base value captured at construction, which is the charge text.
            super.primaryText
        }

    override val secondaryText: String
        get() = if (isSelfService()) {
            context.getString(CongratsSelfServiceStringIds.isp_sf_congrats_unified_self_service_title)
        } else {
            super.secondaryText
        }

    override val footerText: String
        get() {
            // This cast runs before the self-service check, so even the self-service path throws
            // if the extension is not a SellingDataAccessor.
            val sellingDataAccessor = getCongratsOutputDataSourceRepository as SellingDataAccessor
            // A null payment source yields a null mode, which reaches the else branch and keeps
            // the base footer.
            val integrationMode = sellingDataAccessor.getPaymentSource()?.mode
            return if (isSelfService()) {
                context.getString(CongratsSelfServiceStringIds.isp_sf_congrats_unified_self_service_finish)
            }
            else {
                when(integrationMode) {
                    // For example, a non-self-service sale started from MINI_APP or MAIN_APP gets
                    // the back-to-external-app text, and PDV gets the back-to-PDV text.
                    IntegrationMode.MINI_APP, IntegrationMode.MAIN_APP ->  context.getString(CongratsSelfServiceStringIds.isp_sf_congrats_unified_back_to_integration_external_app)
                    IntegrationMode.PDV ->  context.getString(CongratsSelfServiceStringIds.isp_sf_congrats_unified_back_to_integration_pdv)
                    else -> super.footerText
                }
            }
        }
}
