/*
 * Sends an integrator's chosen name to the backend and keeps the last accepted name in preferences
 * under the key "fcm_name". sendName builds an FCMBody from the new value, the overwrite flag, the
 * stored name and the device profile id, then hands it to the repository held by the use case.
 * IntegratorNamePresenterImpl calls saveName only after a successful send, so each body's old name
 * is the last name the backend accepted. Every access casts the injected collaborators to their
 * concrete implementations, so only those types can be supplied.
 */
package com.mercadopago.payment.flow.fcu.module.integrators.view.presenters

import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.ReceiptRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.vo.fcm.FCMBody
import com.mercadopago.payment.flow.fcu.domain.repositories.IntegratorsRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.integrators.IntegratorsUseCase
import com.mercadopago.payment.flow.fcu.module.integrators.view.presenters.interfaces.NameRepository
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.core.vo.fcm.FCMResponse

class IntegratorNameModelImpl(
    private val integrationRepository: ReceiptRepo,
    private val saveIntegratorsNameUseCase: IntegratorsUseCase
) : NameRepository {

    override suspend fun sendName(value: String, isOverwriting: Boolean): ApiResult<FCMResponse> {
        val body = prepareBody(value, isOverwriting)
        // The use case must hold an IntegratorsRepositoryImpl for this cast to succeed. The
        // result, success or error, is returned unchanged for the presenter to branch on.
        val result = (saveIntegratorsNameUseCase.repository as IntegratorsRepositoryImpl).sendName(body)
        return result
    }

    /**
     * A missing key yields an empty string, which the presenter treats as no saved name.
     */
    override val savedName: String
        get() = ((integrationRepository as ReceiptRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getString("fcm_name", null) ?: ""

    override fun saveName(name: String) {
        val dataSource = (integrationRepository as ReceiptRepositoryImpl).dataSource
        if (name != null) {
            (dataSource as PreferencesDataSourceImpl).putString("fcm_name", name)
        } else {
            (dataSource as PreferencesDataSourceImpl).remove("fcm_name")
        }
    }

    private fun prepareBody(value: String, isOverwriting: Boolean): FCMBody {
        val savedName = fcmNameForBody()
        val body = FCMBody()
        body.isOverwriting = isOverwriting
        body.newName = value
        body.oldName = savedName
        body.deviceProfileId = AuthenticationFacade.getDeviceProfileId()
        return body
    }

    // Falls back to "N" when no name has been saved yet
    private fun fcmNameForBody(): String {
        return savedName.takeIf { it.isNotEmpty() } ?: "N"
    }
}
