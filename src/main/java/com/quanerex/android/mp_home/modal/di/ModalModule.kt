/*
 * Wires the modal feature's dependencies as a chain of factories: API service, then repository,
 * then the dismissal-confirmation use case. Each factory resolves its dependency through the
 * previous one, so getting the use case resolves the repository and API service first.
 */
package com.quanerex.android.mp_home.modal.di

import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mp.network.di.NetworkModule
import com.quanerex.android.mp_home.modal.data.remote.service.ModalApiService
import com.quanerex.android.mp_home.modal.data.remote.service.ModalServiceProvider
import com.quanerex.android.mp_home.modal.data.repository.ModalRepositoryImpl
import com.quanerex.android.mp_home.modal.domain.repository.ModalRepository
import com.quanerex.android.mp_home.modal.domain.usecase.ConfirmModalDismissedUseCase

object ModalModule : DependencyModule() {

    // The API service is created from the shared network endpoint storage.
    private val modalApi = factory<ModalApiService> {
        // The provider only passes the storage through; its Retrofit instance generates the
        // ModalApiService implementation.
        ModalServiceProvider(NetworkModule.endpointBaseStorage.get())
            .endpointBaseStorage.retrofit.create(ModalApiService::class.java)
    }

    private val modalRepository =
        factory<ModalRepository> {
            ModalRepositoryImpl(modalApi.get())
        }

    /**
     * This is the only public binding, so outside code reaches the repository and API only through
     * this use case.
     */
    val confirmModalDismissedUseCase = factory {
        ConfirmModalDismissedUseCase(
            repository = modalRepository.get()
        )
    }
}
