/*
 * Works out the seller's compliance flag and stores it under the "is_compliant" preference,
 * running on the IO dispatcher. It first fetches UIF compliance using a header built from the
 * onboarding model's UIF initiative name. Only when UIF passes does it ask IsKYCAvailableUseCase,
 * so the Pix argument affects the stored value only when UIF is compliant and KYC is available.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc

import com.welrotec.mfs.mwsdk.cdcvm.d
import com.mercadopago.android.isp.point.commons.data.repository.OnboardingRepositoryImpl
import com.mercadopago.android.isp.point.commons.domain.repository.ConfigRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.GetFlowConfigurationUseCase
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.UifResponse
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SetKYCConfigurationsUseCase(
    private val onboardingRepository: ConfigRepository,
    private val onBoardingModel: OnboardingStateModel,
    private val setIsCompliantUseCase: GetFlowConfigurationUseCase,
    private val isKYCAvailableUseCase: IsKYCAvailableUseCase
) {
    suspend operator fun invoke(isPixCompliant: Boolean) {
        withContext(Dispatchers.IO) {
            val headers = d.r("X-KYC-Initiative-ID", onBoardingModel.uifInitiative.name)
            // The async block is awaited at once, so the fetch runs in sequence. A failed fetch,
            // an empty response or a null flag all count as compliant, and only an explicit false
            // marks the seller non-compliant.
            val isUifCompliant = async {
                (
                    onboardingRepository as OnboardingRepositoryImpl
                    ).fetchUif(headers, Dispatchers.IO).getOrDefault(null)
                    ?.isInitiativeCompliant != false
            }.await()

            // When UIF is non-compliant, false is stored without checking KYC availability or Pix.
            if (!isUifCompliant) {
                ((setIsCompliantUseCase.flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean(
                    "is_compliant",
                    false
                )
            } else {
                ((setIsCompliantUseCase.flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl).putBoolean(
                    "is_compliant",
                    confirmPixCompliant(isPixCompliant)
                )
            }
        }
    }

    // Without KYC available, the seller counts as compliant regardless of Pix.
    private suspend fun confirmPixCompliant(isPixCompliant: Boolean): Boolean {
        // For example, with UIF compliant, KYC available and isPixCompliant false, the stored flag
        // is false. If checkAvailable returns false instead, the stored flag is true.
        return if (isKYCAvailableUseCase.checkAvailable()) {
            isPixCompliant
        } else {
            true
        }
    }
}
