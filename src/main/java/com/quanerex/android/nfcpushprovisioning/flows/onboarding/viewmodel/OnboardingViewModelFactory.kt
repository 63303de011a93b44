/*
 * Builds the onboarding screen's dependencies once per factory instance and hands them to every
 * OnboardingViewModel the factory creates. The constructor context feeds the init service and the
 * card status handler factory. The init block wires status, card-add, push provisioning and
 * notification services into three repositories. create then passes those repositories and the
 * compatibility checker to the view model, so all view models made by the same factory share the
 * same repositories.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.nfcpushprovisioning.core.card.add.CardAddHandler
import com.quanerex.android.nfcpushprovisioning.core.card.add.PushProvisioningServiceImpl
import com.quanerex.android.nfcpushprovisioning.core.card.add.handlers.CardAddDependencies
import com.quanerex.android.nfcpushprovisioning.core.card.add.tracking.AddCardTracking
import com.quanerex.android.nfcpushprovisioning.core.card.add.wrapper.PushProvisioningServiceWrapper
import com.quanerex.android.nfcpushprovisioning.core.card.notifications.CardNotificationsImpl
import com.quanerex.android.nfcpushprovisioning.core.card.status.CardStatusServiceImpl
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.CardStatusHandlerFactory
import com.quanerex.android.nfcpushprovisioning.core.card.status.tracking.CardStatusTracker
import com.quanerex.android.nfcpushprovisioning.core.feature.compatibility.CompatibilityChecker
import com.quanerex.android.nfcpushprovisioning.core.init.InitService
import com.quanerex.android.nfcpushprovisioning.core.init.TPCSDKInitFactory
import com.quanerex.android.nfcpushprovisioning.flows.core.apiadapter.ServiceFactory
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.repository.ModalRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.modal.repository.SamsungModalRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.repository.OnboardingRepositoryImpl
import com.quanerex.android.nfcpushprovisioning.flows.onboarding.service.OnboardingService

internal class OnboardingViewModelFactory(
    context: Context,
    private val featureCompatibilityManager: CompatibilityChecker
) : ViewModelProvider.Factory {
    /**
     * Property initializers run in declaration order before the init block, so
     * onboardingRepository below can already use this service.
     */
    private val onboardingService: OnboardingService = ServiceFactory.createService(OnboardingService::class.java)
    private val modalRepository: ModalRepositoryImpl
    private val onboardingRepository: OnboardingRepositoryImpl
    private val cardAddRepository: SamsungModalRepositoryImpl

    init {
        val initService: InitService = TPCSDKInitFactory.create(context)

        // The status, card-add and push provisioning services stay local; only the repositories
        // built from them are kept as fields.
        val statusService = CardStatusServiceImpl(CardStatusHandlerFactory(context), CardStatusTracker())
        val cardAddService = CardAddHandler(CardAddDependencies(), AddCardTracking())
        val pushProvisioningService = PushProvisioningServiceImpl(PushProvisioningServiceWrapper())

        onboardingRepository = OnboardingRepositoryImpl(service = onboardingService)
        modalRepository = ModalRepositoryImpl(
            initService,
            statusService,
            cardAddService,
            CardNotificationsImpl()
        )
        // cardAddRepository receives only the push provisioning service; the other services all go
        // to modalRepository.
        cardAddRepository = SamsungModalRepositoryImpl(pushProvisioningService)
    }

    /**
     * modelClass is not checked: every call returns a new OnboardingViewModel cast to T, which is
     * why the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OnboardingViewModel(
            onboardingRepository,
            modalRepository,
            cardAddRepository,
            featureCompatibilityManager
        ) as T
    }
}
