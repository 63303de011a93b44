/*
 * Builds a MainAppIntegratorData from either a Bundle or a deep-link Uri, reading marketplace id,
 * payment type, timer flag and initial time, then passing the object and its source to the base
 * class's appendBaseData. The two entry points fill the missing timer fields differently, so the
 * same absent key can produce different values depending on how the caller launched.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.data.factory

import android.net.Uri
import android.os.Bundle
import com.mercadopago.payment.flow.fcu.module.integrators.data.IntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.data.MainAppIntegratorData
import com.mercadopago.payment.flow.fcu.module.integrators.utils.queryParameterIsNullOrEmpty

internal class MainAppIntegratorDataFactory : BaseIntegratorDataFactory() {

    private fun buildMainAppIntegratorData(marketplaceId: String?, paymentType: String?, needTimer: Boolean, initialTime: Int): MainAppIntegratorData {
       return MainAppIntegratorData(marketplaceId = marketplaceId, paymentType = paymentType, needTimer = needTimer, initialTime = initialTime)
    }

    /**
     * An absent need_timer or initial_time here becomes false or 0, because those are the Bundle
     * getters' defaults.
     */
    override fun getIntegratorDataFromBundle(bundle: Bundle): IntegratorData {
        val marketplaceId = bundle.getString("marketplace_id")
        val paymentType = bundle.getString("payment_type")
        val needTimer = bundle.getBoolean("need_timer")
        val initialTime = bundle.getInt("initial_time")
        val pdvIntegratorData = buildMainAppIntegratorData(marketplaceId, paymentType, needTimer, initialTime)
        appendBaseData(pdvIntegratorData, bundle)
        return pdvIntegratorData
    }

    override fun getIntegratorDataFromUri(data: Uri): IntegratorData {
        val marketplaceId = data.getQueryParameter("marketplace_id")
        val paymentType =  data.getQueryParameter("payment_type")
        val needTimer =  data.getQueryParameter("need_timer").queryParameterIsNullOrEmpty("false")
        val initialTime = data.getQueryParameter("initial_time").queryParameterIsNullOrEmpty("15")
        // The Uri path passes "false" and "15" as fallbacks before converting, so a link without
        // initial_time gets 15, while "TRUE" parses as true and "yes" as false.
        val pdvIntegratorData = buildMainAppIntegratorData(marketplaceId, paymentType, needTimer.toBoolean(), initialTime.toInt())
        appendBaseData(pdvIntegratorData, data)
        return pdvIntegratorData
    }
}
