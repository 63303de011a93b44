/*
 * Describes the point pairing onboarding flow to a flow host: the activity to open, whether the
 * flow is active, its deep-link tag and its asset lists. setRouter registers the core module and
 * then, on a default-dispatcher coroutine, sends any stored advices before passing the router and
 * use cases to the onboarding model's startFlow. An exception while sending advices is caught and
 * the flow is started anyway, so undelivered advices never block onboarding. bindLoader reports
 * the done state at once, so no loading phase is shown.
 */
package com.mercadopago.mpos.fcu.flows

import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDescriptor
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDoneState
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.ContactAccountClearSemanticsAction
import com.mercadopago.android.isp.point.entrypoint.presentation.features.loader.LoaderStatusHandler
import com.mercadopago.mpos.fcu.di.MposModuleRegistrar
import com.mercadopago.mpos.fcu.domain.usecases.initializer.DeviceInitUseCase
import com.mercadopago.mpos.fcu.domain.usecases.initializer.GetReadersConfigUseCase
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.IdealFtuPointActivity
import com.mercadopago.mpos.fcu.flows.assets.PairingAssets
import com.mercadopago.payment.flow.fcu.core.database.AdviceMapper
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.domain.usecases.amount.AmountUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineRunner
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTaskRunner
import com.mercadopago.payment.flow.fcu.utils.network.handleOutputWithSuspend
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PointFlow(
    private val onBoardingModel: OnboardingStateModel,
    private val getReadersConfigUseCase: GetReadersConfigUseCase,
    private val setReadersConfigurationUseCase: DeviceInitUseCase,
    private val setAmountConfigurationUseCase: AmountUseCase,
    private val dispatcher: CoroutineTaskRunner,
) : FlowDescriptor {

    override val flowClass: Class<*>
        get() = IdealFtuPointActivity::class.java

    /**
     * Evaluated once at construction, so later changes in the onboarding model do not flip this
     * instance's active state; tag below is fixed the same way.
     */
    override val isActive: Boolean = onBoardingModel.mustShowFtuPointIdealPairing()

    override val id: Int
        get() = 0x03

    override val name: String = "point"

    override val tag: String = onBoardingModel.getOnBoardingPointDeepLink()

    override val entryClass: Class<*>?
        get() = null

    override val secondaryItems: List<Any?> = PairingAssets.pairingAnimations

    override val primaryItems: List<Any?> = PairingAssets.errorImages

    override fun setRouter(messageRouter: ContactAccountClearSemanticsAction) {
        MposModuleRegistrar.registerCoreModule()
        val coroutineRunner = dispatcher as CoroutineRunner
        // The scope is created per call and not kept, so nothing here can cancel the launched
        // work, and setRouter returns before advices are sent or the flow starts.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                checkForUnsentAdvices()
                initPointFlow(messageRouter)
            } catch (e: Exception) {
                // Reached when sending advices throws partway, leaving the remaining advices
                // stored; if initPointFlow itself threw inside the try, it runs a second time
                // here.
                initPointFlow(messageRouter)
            }
        }
    }

    override fun bindLoader(loaderStateHandler: LoaderStatusHandler) {
        loaderStateHandler(FlowDoneState)
    }

    private suspend fun initPointFlow(messageRouter: ContactAccountClearSemanticsAction) {
        onBoardingModel.startFlow(
            messageRouter = messageRouter,
            coroutineRunner = dispatcher,
            setReadersConfigurationUseCase = setReadersConfigurationUseCase,
            getReadersConfigUseCase = getReadersConfigUseCase,
            setAmountConfigurationUseCase = setAmountConfigurationUseCase
        )
    }

    private suspend fun checkForUnsentAdvices() {
        val storedAdvices = onBoardingModel.getAllAdvices()
        if (storedAdvices.isNotEmpty()) {
            sendStoredAdvices(AdviceMapper.toAdviceDtos(storedAdvices))
        }
    }

    /**
     * Advices are sent one after another in list order, each suspending until its result is
     * handled. Each advice is removed on both success and error, so a failed send is not retried
     * on a later call.
     */
    private suspend fun sendStoredAdvices(advices: List<AdviceDTO>) {
        advices.forEach { adviceDTO ->
            onBoardingModel.sendStoredAdvice(adviceDTO).handleOutputWithSuspend(
                onSuccess = { removeAdvice(adviceDTO) },
                onError = { removeAdvice(adviceDTO) }
            )
        }
    }

    private suspend fun removeAdvice(adviceDTO: AdviceDTO?) {
        // BigDecimal.ZERO.toLong() is 0, so only positive payment ids are removed: an advice with
        // paymentId 0 or -5 stays stored, and a null advice is ignored.
        if (adviceDTO != null && adviceDTO.paymentId > BigDecimal.ZERO.toLong())
            onBoardingModel.removeAdviceByPaymentId(adviceDTO.paymentId)
    }
}
