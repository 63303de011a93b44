/*
 * Describes the softpos flow as a FlowDescriptor with a fixed id, name and screens, and decides at
 * routing time whether the flow is restricted. setRouter launches a coroutine on the injected
 * dispatcher (IO by default). That coroutine queries the user status, runs the security and TEE
 * checks, loads the payment feature modules and only then reports FlowDoneState. isActive mirrors
 * isRestricted, which starts true and is overwritten by that coroutine, so any read before the
 * coroutine gets there sees true. The tag is the onboarding deep link taken at construction.
 */
package com.mercadopago.android.isp.point.softpos.commons

import android.content.Context
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDescriptor
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDoneState
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowNoneState
import com.mercadopago.android.isp.point.commons.utils.tee.TEEValidator
import com.mercadopago.android.isp.point.entrypoint.domain.usecase.router.ContactAccountClearSemanticsAction
import com.mercadopago.android.isp.point.entrypoint.presentation.features.loader.LoaderStatusHandler
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselActivity
import com.mercadopago.android.isp.point.softpos.commons.utils.keystorecapabilities.SecurityCapabilityValidator
import com.mercadopago.android.isp.point.softpos.di.module.SoftposModule
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.ftu.ou.SoftposFtuActivity
import com.mercadopago.payment.flow.fcu.core.di.module.feature.IdentificationScreenModule
import com.mercadopago.payment.flow.fcu.core.di.module.feature.PaymentMethodSelectionModule
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SoftposFlowImpl(
    onBoardingModel: OnboardingStateModel,
    protected val context: Context,
    private val teeValidator: TEEValidator,
    private val userStatusRepository: DomainRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : FlowDescriptor {

    /**
     * Resolved from SoftposModule on first use, which in this class happens inside the setRouter
     * coroutine on the dispatcher thread rather than at construction.
     */
    private val securityCapabilityValidator: SecurityCapabilityValidator by lazy {
        SoftposModule.securityCapabilityValidator.get()
    }

    final override val id = 1000
    final override val name = "ttp"
    final override val items = emptyList<Any>()
    final override val isActive: Boolean
        get() = isRestricted
    final override val pendingItems = emptyList<Any>()
    final override val flowClass: Class<*>
        get() = SoftposFtuActivity::class.java
    override val entryClass: Class<*>
        get() = CarouselActivity::class.java
    /**
     * Becomes the negation of isUserLegacy once setRouter runs, so a legacy user ends with false
     * and every other user with true.
     */
    private var isRestricted = true
    /**
     * The string is copied at construction, so later reads of tag don't consult the onboarding
     * model again.
     */
    private val deepLink: String = onBoardingModel.onBoardingPointTapDeepLink
    final override val tag: String
        get() = deepLink

    override fun bindLoader(status: LoaderStatusHandler) {
        // The base flow always reports FlowNoneState here, and NfcSoftposFlowImpl overrides this
        // to check the hardware.
        status(FlowNoneState)
    }

    final override fun setRouter(status: ContactAccountClearSemanticsAction) {
        // The scope is built per call and not stored, so each call starts an independent job that
        // repeats every step.
        with(CoroutineScope(dispatcher)) {
            this.launch {
                isRestricted = userStatusRepository.isUserLegacy().not()
                securityCapabilityValidator.launchValidation()
                teeValidator.validateAndTrackTEEFunctionality()
                // Registers the payment flow feature modules
                ServiceLocator.loadModules(PaymentMethodSelectionModule(), IdentificationScreenModule())
                // Reached only after all earlier steps return in order; an exception in any of
                // them ends the coroutine before the handler is called.
                status(FlowDoneState)
            }
        }
    }

}
