/*
 * Fetches the KYC configuration for the use case's UIF initiative and saves the resulting
 * compliance flag in local preferences. The remote call runs on Dispatchers.IO inside a
 * coroutineScope, so storeCompliance suspends until both the fetch and the save have finished.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc

import com.google.android.gms.internal.mlkit_vision_common.a8
import com.mercadopago.android.isp.point.commons.data.repository.KycRemoteRepository
import com.mercadopago.payment.flow.fcu.core.datasources.impls.KycPreferencesDataSource
import com.mercadopago.payment.flow.fcu.core.repositories.impls.KycRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.UifResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun GetKYCConfigurationsUseCase.storeCompliance() {
    coroutineScope {
        val uif = async {
            (repository as KycRemoteRepository).getConfigurations(
                hashMapOf("X-KYC-Initiative-ID" to initiative.uifInitiative.name),
                Dispatchers.IO
            )
        }
        val configurationsResult: UifResponse? = a8.n(uif.await(), null)

        // Without a response or flag the user is treated as compliant
        ((holder.kycRepository as KycRepositoryImpl).dataSource as KycPreferencesDataSource).saveBoolean(
            "is_compliant",
            configurationsResult?.isInitiativeCompliant ?: true
        )
    }
}
