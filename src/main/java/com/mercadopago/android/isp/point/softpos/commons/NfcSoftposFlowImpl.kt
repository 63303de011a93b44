/*
 * Chooses the first screen of the NFC softpos flow from the current session and tells a loader
 * whether the device can run the flow. The entry screen is picked from session info each time it
 * is read, and the loader state comes from NFC hardware and the OS version.
 */
package com.mercadopago.android.isp.point.softpos.commons

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Build
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowDoneState
import com.mercadopago.android.isp.point.commons.contracts.flow.FlowNoneState
import com.mercadopago.android.isp.point.commons.utils.tee.TEEValidator
import com.mercadopago.android.isp.point.entrypoint.presentation.features.loader.LoaderStatusHandler
import com.mercadopago.android.isp.point.softpos.StringResourceIds
import com.mercadopago.android.isp.point.softpos.commons.presentation.carousel.CarouselActivity
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prevalidation.CrossSellingActivity
import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.prevalidation.SessionValidator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.module.onboarding.model.OnboardingStateModel
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

/**
 * The first four arguments go straight to the parent flow; sessionRepository is kept here because
 * choosing the entry screen needs it.
 */
class NfcSoftposFlowImpl(
    onBoardingModel: OnboardingStateModel,
    context: Context,
    teeValidator: TEEValidator,
    userStatusRepository: DomainRepository,
    private val sessionRepository: SessionInfoSource,
    private val validateVersion: SoftposCommons = SoftposCommons()
) : SoftposFlowImpl(
    onBoardingModel,
    context,
    teeValidator,
    userStatusRepository
) {
    private val carouselData = SoftPosDataFlow.CarouselData(
        url = "app://search?q.main_domain=MLB-CELLPHONES&q.category=MLB1055&offset=0&mclicsOn=true&vertical=CORE&sort=relevance&q.last_query=Celulares com nfc e android10+&pure_query=false&q=Celulares com nfc e android10+&dejavu=true&limit=20&action=zero&category=MLB1055&",
        subtitle = StringResourceIds.softpos_carousel_android_q_subtitle,
        faq = "https://help.example/ajuda/32633"
    )

    /**
     * This getter runs on every read. It builds a SessionValidator from sessionRepository, reads
     * its session info and passes that to isMLB: true gives CarouselActivity and false gives
     * CrossSellingActivity.
     */
    override val entryClass: Class<*>
        get() = if (isMLB(SessionValidator(sessionRepository).sessionRepository.getSessionInfo())) {
            CarouselActivity::class.java
        } else {
            CrossSellingActivity::class.java
        }

    override fun bindLoader(status: LoaderStatusHandler) {
        // Both checks must pass. getDefaultAdapter returns null when the device has no NFC
        // hardware, and Q is API 29, so an NFC phone on API 28 still gets FlowNoneState.
        val flowStatus = if (NfcAdapter.getDefaultAdapter(context) != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FlowDoneState
        } else {
            FlowNoneState
        }
        // The handler is called once with the chosen state.
        status(flowStatus)
    }
}
