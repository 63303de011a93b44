package com.mercadopago.android.cashin.seller.v2.domain.usecases.ryc

import com.mercadopago.android.cashin.seller.v2.data.api.ExpressApi
import com.mercadopago.android.cashin.seller.v2.domain.models.ryc.ConfirmComponents

/**
 * Confirms the reference and fetches the texts of the delay screen that follows. Null when the
 * backend sends no body or no components.
 */
class ConfirmComponentsUseCase(private val api: ExpressApi = ExpressApi()) {

    suspend fun getConfirmComponents(referenceId: String): ConfirmComponents? {
        val response = api.getConfirm(referenceId) ?: return null
        val components = response.components ?: return null
        return ConfirmComponents(response.status, components)
    }
}
