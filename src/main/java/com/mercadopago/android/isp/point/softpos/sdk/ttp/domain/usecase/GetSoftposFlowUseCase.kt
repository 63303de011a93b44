/*
 * Reads the stored flow choice and narrows it to one of two FlowSelectedEnum values.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.analytics.FlowSelectedEnum

class GetSoftposFlowUseCase(private val softposFlowRepository: SoftposFlowRepository) {

    fun getSelectedFlow(): String {
        val selectedFlow: String? = softposFlowRepository.getSelectedFlow()
        // Only an exact match with MP's value returns MP. Null or any other string falls back to
        // MY_PIN_PAD's value.
        return if (selectedFlow == FlowSelectedEnum.MP.value) {
            FlowSelectedEnum.MP.value
        } else {
            FlowSelectedEnum.MY_PIN_PAD.value
        }
    }
}
