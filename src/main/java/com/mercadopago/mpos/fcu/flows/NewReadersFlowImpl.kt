/*
 * Describes the point-reader pairing onboarding flow and, when started, resends advices kept in
 * onboarding storage before reporting the flow done. init launches work on the IO dispatcher:
 * stored advices are read, mapped to AdviceDTOs, sent one at a time and removed from storage, and
 * only after that loop does status receive FlowDoneState. bindLoader, by contrast, reports done at
 * once.
 */
package com.mercadopago.mpos.fcu.flows

import android.content.Context
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDescriptor
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDoneState
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.ContactAccountClearSemanticsAction
import com.mercadopago.android.isp.point.entrypoint.presentation.features.loader.LoaderStatusHandler
import com.mercadopago.mpos.fcu.features.ftu.point.ideal.IdealFtuPointActivity
import com.mercadopago.mpos.fcu.flows.assets.EmptyAssets
import com.mercadopago.payment.flow.fcu.core.database.AdviceMapper
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.utils.coroutines.CoroutineTask
import com.mercadopago.payment.flow.fcu.utils.network.handleOutputWithSuspend
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewReadersFlowImpl(
    private val onBoardingModel: OnboardingStateModel,
    private val sessionRepository: SessionInfoSource,
    private val context: Context,
    private val dispatcher: CoroutineTask
) : FlowDescriptor {

    override val id: Int = 3

    override val name: String = "point"

    override val isActive: Boolean = onBoardingModel.mustShowFtuPointIdealPairing()

    /**
     * The tag is the onboarding deep link, read once when the object is built.
     */
    override val tag: String = onBoardingModel.getOnBoardingPointDeepLink()

    override val flowClass: Class<*> = IdealFtuPointActivity::class.java

    override val entryClass: Class<*>? = null

    override val primaryItems: List<ItemStyle> = EmptyAssets.emptyAnimations

    override val secondaryItems: List<ItemAnimatedAsset> = EmptyAssets.emptyImages

    override fun bindLoader(status: LoaderStatusHandler) {
        status(FlowDoneState)
    }

    override fun init(status: ContactAccountClearSemanticsAction) {
        // Runs on the IO dispatcher, so status is called from that background coroutine rather
        // than from the caller's thread.
        CoroutineScope(dispatcher.io()).launch {
            checkForUnsentAdvices()
            status(FlowDoneState)
        }
    }

    private suspend fun checkForUnsentAdvices() {
        val adviceDTOS = onBoardingModel.getAllAdvices()
        // With nothing stored, no send is made and init goes straight on to report done.
        if (adviceDTOS.isNotEmpty()) {
            sendStoredAdvices(AdviceMapper.toAdviceDtos(adviceDTOS))
        }
    }

    private suspend fun sendStoredAdvices(adviceDTOS: ArrayList<AdviceDTO>) {
        adviceDTOS.forEach { adviceDTO ->
            handleOutputWithSuspend(
                onBoardingModel.sendStoredAdvice(adviceDTO),
                onSuccess = { removeAdvice(adviceDTO) },
                onError = { removeAdvice(adviceDTO) }
            )
        }
    }

    // Only advices with a positive payment id are removed from storage.
    private suspend fun removeAdvice(adviceDTO: AdviceDTO?) {
        adviceDTO?.let {
            // BigDecimal.ZERO.toLong() is 0L, so a paymentId of 0 or below leaves the advice
            // stored for a later run.
            if (it.paymentId > BigDecimal.ZERO.toLong()) {
                onBoardingModel.removeAdviceByPaymentId(it.paymentId)
            }
        }
    }
}
