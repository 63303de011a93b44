/*
 * Describes a flow that opens FtuQrActivity and gives its identity, activation rule and asset
 * lists to the FlowDescriptor consumer. Whether the flow is active is worked out once, at
 * construction, from session info and a stored preference. setRouter registers the QR and core
 * modules. It then launches an IO coroutine that fetches the interoperability result, stores it
 * under "interoperability_flow" and hands the router to FtuQrActivity through its shared router
 * value. bindLoader reports FlowDoneState straight away, without waiting for that coroutine.
 */
package com.mercadopago.mpos.fcu.flows

import com.mercadopago.android.isp.nopos.qr.activities.FtuQrActivity
import com.mercadopago.android.isp.nopos.qr.repositories.QRPaymentRepositoryImpl
import com.mercadopago.android.isp.nopos.qr.usecase.GetInitiativeInteroperabilityUseCase
import com.mercadopago.android.isp.nopos.qr.usecase.InteroperabilityFlagsUseCase
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDescriptor
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDoneState
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.ContactAccountClearSemanticsAction
import com.mercadopago.android.isp.point.entrypoint.presentation.features.loader.LoaderStatusHandler
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.di.MposQrModuleRegistrar
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetReadersConfigUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.SessionHistoryUseCase
import com.mercadopago.mpos.fcu.flows.assets.ErrorAssets
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TicketRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineRunner
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

class QrFlow(
    onBoardingModel: OnboardingStateModel,
    private val getReadersConfigUseCase: GetReadersConfigUseCase,
    private val setAmountConfigurationUseCase: AmountUseCase,
    private val getInitiativeInteroperabilityUseCase: GetInitiativeInteroperabilityUseCase,
    private val setInteroperabilityUseCase: InteroperabilityFlagsUseCase,
    allowQRFTUForSiteUseCase: SessionHistoryUseCase,
    private val dispatcher: CoroutineTaskRunner,
) : FlowDescriptor {

    override val flowClass: Class<*>
        get() = FtuQrActivity::class.java

    /**
     * Active only when isMLB returns false for the session info and "qr_printed" is unset or false.
     * The casts require these concrete repository and data source types; any other implementation
     * throws ClassCastException at construction.
     */
    override val isActive: Boolean =
        !isMLB((allowQRFTUForSiteUseCase.sessionRepository as SessionInfoRepository).getSessionInfo()) &&
            !((allowQRFTUForSiteUseCase.paymentHistoryRepository as TicketRepositoryImpl)
                .preferencesDataSource as PreferencesDataSourceImpl)
                .getBoolean("qr_printed", false)

    override val id: Int
        get() = 129

    override val name: String = "qr"

    /**
     * Read once at construction, so later changes in the onboarding model do not change the tag.
     */
    override val tag: String = onBoardingModel.getOnBoardingQRDeepLink()

    override val entryClass: Class<*>?
        get() = null

    override val secondaryItems: List<Any?> = ErrorAssets.emptyAnimations

    override val primaryItems: List<Any?> = ErrorAssets.errorImageList

    override fun setRouter(messageRouter: ContactAccountClearSemanticsAction) {
        // Both registrations run on the caller's thread before the coroutine is launched.
        MposQrModuleRegistrar.registerQrModules()
        MposModuleRegistrar.registerCoreModule()
        val coroutineRunner = dispatcher as CoroutineRunner
        // Each call creates a new scope that is never stored, so calling setRouter twice runs two
        // independent jobs that each write the flag and set the router.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                callInteroperabilityCase()
                initQrFlow(messageRouter)
            } catch (e: Exception) {
                initQrFlow(messageRouter)
            }
        }
    }

    override fun bindLoader(loaderStateHandler: LoaderStatusHandler) {
        // Reports completion at once and does not wait for the setRouter coroutine.
        loaderStateHandler(FlowDoneState)
    }

    private suspend fun callInteroperabilityCase() {
        // The result is stored as a Boolean. The casts below need QRPaymentRepositoryImpl backed
        // by PreferencesDataSourceImpl; any other type throws ClassCastException, which the catch
        // in setRouter handles.
        val response = getInitiativeInteroperabilityUseCase()

        ((setInteroperabilityUseCase.flagsRepository as QRPaymentRepositoryImpl)
            .dataSource as PreferencesDataSourceImpl)
            .putBoolean(
                "interoperability_flow",
                response
            )
    }

    private suspend fun initQrFlow(messageRouter: ContactAccountClearSemanticsAction) {
        // This assignment is the only way messageRouter reaches FtuQrActivity, and it runs on the
        // IO coroutine, not the caller's thread.
        FtuQrActivity.router.value = messageRouter
    }
}
