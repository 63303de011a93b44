/*
 * Builds the app's ViewModels, choosing each one's repository and remote data source from the
 * requested class and from the flow type in kycData. Callers use the shared FactoryHolder.INSTANCE
 * and must assign kycData before the first create call, because every recognised branch reads it.
 * Branches are tried top to bottom. Within a branch, the flow type is matched case-insensitively
 * to pick the KYC, remedy-engine or Mercado Pago service client. The landing repository lives in a
 * shared static field, while congrats and IV repositories come from RepositoryProvider.
 */
package com.quanerex.android.remedy.mvvm.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.remedy.core.networking.KycServiceClient
import com.quanerex.android.remedy.core.networking.MercadoPagoServiceClient
import com.quanerex.android.remedy.core.networking.RemedyEngineServiceClient
import com.quanerex.android.remedy.data.RepositoryProvider
import com.quanerex.android.remedy.data.repositories.ChallengeRepository
import com.quanerex.android.remedy.data.repositories.LandingRepository
import com.quanerex.android.remedy.data.repositories.ValidationRepository
import com.quanerex.android.remedy.data.source.remote.IvRemoteDataSource2
import com.quanerex.android.remedy.data.source.remote.KycLandingRemoteDataSource
import com.quanerex.android.remedy.data.source.remote.MainRemoteDataSource
import com.quanerex.android.remedy.data.source.remote.OuChallengeRemoteDataSource
import com.quanerex.android.remedy.models.KycData
import com.quanerex.android.remedy.mvvm.viewmodels.IVViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.KycCongratsViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.KycLandingViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.MainViewModel
import com.quanerex.android.remedy.mvvm.viewmodels.ValidationViewModel

class ViewModelFactory2 : ViewModelProvider.Factory {

    /**
     * Read by every recognised branch of create, and reading it before assignment throws
     * UninitializedPropertyAccessException. On the shared instance it holds whatever value was
     * assigned last.
     */
    lateinit var kycData: KycData

    /**
     * Holds the single shared factory, so kycData set through INSTANCE is seen by every later
     * create call made through it.
     */
    object FactoryHolder {
        @JvmField
        val INSTANCE = ViewModelFactory2()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each test asks whether the concrete ViewModel is a subtype of modelClass, so order
        // matters: asking for ViewModel::class.java itself matches the first branch and returns a
        // MainViewModel.
        return when {


            modelClass.isAssignableFrom(MainViewModel::class.java) -> {
                // The flow type picks the challenge data source. For example, "REMEDY" matches the
                // remedy branch because case is ignored, while any value other than kyc, remedy or
                // uo throws.
                when {
                    kycData.flowType.equals("kyc", ignoreCase = true) -> {
                        MainViewModel(
                            repository = ChallengeRepository.create(
                                IvRemoteDataSource2(
                                    KycServiceClient.getInstance()
                                )
                            ),
                            kycData = kycData
                        ) as T
                    }
                    kycData.flowType.equals("remedy", ignoreCase = true) -> {
                        MainViewModel(
                            repository = ChallengeRepository.create(
                                MainRemoteDataSource(RemedyEngineServiceClient.instance)
                            ),
                            kycData = kycData
                        ) as T
                    }
                    kycData.flowType.equals("uo", ignoreCase = true) -> {
                        MainViewModel(
                            repository = ChallengeRepository.create(
                                OuChallengeRemoteDataSource(MercadoPagoServiceClient.instance)
                            ),
                            kycData = kycData
                        ) as T
                    }
                    else -> throw IllegalArgumentException("Unknown ViewModel class")
                }
            }

            modelClass.isAssignableFrom(ValidationViewModel::class.java) -> {
                // Only the kyc flow uses the KYC service client; every other flow type, including
                // uo, falls through to the remedy-engine source instead of throwing.
                when {
                    kycData.flowType.equals("kyc", ignoreCase = true) -> {
                        ValidationViewModel(
                            initiative = kycData.initiative,
                            mValidationRepository = ValidationRepository.create(
                                IvRemoteDataSource2(
                                    KycServiceClient.getInstance()
                                )
                            )
                        ) as T
                    }
                    else -> {
                        ValidationViewModel(
                            initiative = kycData.initiative,
                            mValidationRepository = ValidationRepository.create(
                                MainRemoteDataSource(
                                    RemedyEngineServiceClient.instance
                                )
                            )
                        ) as T
                    }
                }
            }

            modelClass.isAssignableFrom(KycLandingViewModel::class.java) -> {
                // The data source is built on every call but used only when no landing repository
                // exists yet; an existing instance keeps the source it was created with.
                val landingDataSource = KycLandingRemoteDataSource(
                    KycServiceClient.getInstance()
                )
                // Shared repository, created once under the companion's lock
                val landingRepository = LandingRepository.instance ?: synchronized(LandingRepository) {
                    // Checked again inside the lock so that two threads that both saw null do not
                    // each create and store a repository.
                    LandingRepository.instance ?: LandingRepository(landingDataSource).also {
                        LandingRepository.instance = it
                    }
                }
                KycLandingViewModel(
                    mLandingRepository = landingRepository,
                    kycData = kycData
                ) as T
            }

            // Congrats and IV repositories come from RepositoryProvider whatever the flow type.
            modelClass.isAssignableFrom(KycCongratsViewModel::class.java) -> {
                KycCongratsViewModel(
                    RepositoryProvider.provideCongratsRepository(),
                    kycData
                ) as T
            }

            modelClass.isAssignableFrom(IVViewModel::class.java) -> {
                IVViewModel(
                    RepositoryProvider.provideIvRepository(),
                    kycData
                ) as T
            }

            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
