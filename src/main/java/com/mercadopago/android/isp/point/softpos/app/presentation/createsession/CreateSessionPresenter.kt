/*
 * Opens a payment session for a contactless card charge, hands it to an external app, and later
 * resolves the result of the last transaction. When the view attaches and the shared
 * NfcPromptState.isShown flag is clear, attachView builds a SessionRequest from flow fields and
 * the saved point. It sets the flag and requests the session in a coroutine. A returned session id
 * is stored in NfcPromptState and passed in an intent started for a result. LastTransactionAction
 * later uses that stored id to fetch the payment and pick a route, write payment fields or show a
 * declined error screen, while showError clears the flag so a later attach can retry.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.createsession

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.internal.mlkit_vision_common.b8
import com.google.android.gms.internal.mlkit_vision_common.o8
import com.google.android.gms.internal.mlkit_vision_common.q8
import com.google.android.gms.internal.mlkit_vision_common.r8
import com.google.android.gms.internal.mlkit_vision_common.s7
import com.google.android.gms.internal.mlkit_vision_common.t7
import com.google.android.gms.internal.mlkit_vision_common.u7
import com.google.android.gms.internal.mlkit_vision_common.ub
import com.quanerex.android.advertising.adn.domain.event.PackageInfoUtils
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.android.isp.point.softpos.R
import com.mercadopago.android.isp.point.softpos.app.commons.friction.FrictionErrorHandler
import com.mercadopago.android.isp.point.softpos.app.core.engine.fields.AppFields
import com.mercadopago.android.isp.point.softpos.app.data.repository.SessionRepositoryImpl
import com.mercadopago.android.isp.point.softpos.app.presentation.SoftPosErrorMapper
import com.mercadopago.android.isp.point.softpos.app.presentation.SoftPosRouterCode
import com.mercadopago.android.isp.point.softpos.app.presentation.analytics.SoftPosAnalytics
import com.mercadopago.android.isp.point.softpos.app.presentation.models.PocInfo
import com.mercadopago.android.isp.point.softpos.app.presentation.models.network.PointInteraction
import com.mercadopago.android.isp.point.softpos.app.presentation.models.network.SessionRequest
import com.mercadopago.android.isp.point.softpos.app.presentation.models.network.SessionResponse
import com.mercadopago.android.isp.point.softpos.app.presentation.utils.config.PinOnCotsInformation
import com.mercadopago.android.isp.point.softpos.commons.presentation.NfcPromptState
import com.mercadopago.android.isp.point.softpos.commons.utils.SoftposCxErrorCode
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.core.repositories.SiteRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PosRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SiteRepository
import com.mercadopago.payment.flow.fcu.core.utils.RegionResolver
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.withdraw.TransactionDetails
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocatorHolder
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums.CardType
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.error.ButtonActionType
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorFactoryImpl
import com.mercadopago.payment.flow.fcu.utils.extensions.visibleIf
import com.mercadopago.payment.flow.fcu.utils.tracking.TrackingData
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorAnalytics
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * The repositories and the session use cases are cast to their concrete implementations inside the
 * methods, so passing other implementations fails with a ClassCastException when those paths run.
 */
class CreateSessionPresenter(
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    private val posRepository: PosRepository,
    private val paymentRepository: PaymentRepository,
    sellerRepository: SellerRepository,
    private val analytics: ErrorAnalytics,
    private val pocAnalytics: SoftPosAnalytics,
    private val model: CreateSessionModel,
    lifecycleOwner: LifecycleOwner
) : ActionMvpPointPresenter<CreateSessionView>(flowManager, flowStateRepository, lifecycleOwner) {
    /**
     * Filled from the installed complement app's versionName inside runView in attachView, then
     * read right away for tracking; a null value is tracked as an empty string.
     */
    private var appVersion: String? = null

    /**
     * Holds one friction handler that shows the network-error refresh layout; the session error
     * callback asks for "internet_error" only when this list is non-empty, and showError runs its
     * first entry.
     */
    private val errorHandlers = arrayListOf(
        FrictionErrorHandler { view?.let { (it as CreateSessionActivity).showNetworkErrorRefreshLayout() } }
    )
    /**
     * Router codes that, for a payment that is neither reversed nor approved, lead to the declined
     * error screen instead of a plain finishWithRoute(code).
     */
    private val declinedCodes = listOf(SoftPosRouterCode.DECLINED_ONLINE_TTP)

    override fun attachView(view: CreateSessionView) {
        super.attachView(view)
        // The shared flag keeps a second attach, such as returning from the external app, from
        // creating another session; it is set before the request starts and cleared only in
        // showError.
        if (!NfcPromptState.isShown) {
            val installmentsCost = getField(Fields.INSTALLMENTS) as? InstallmentCost
            // Without an InstallmentCost in the flow no session is requested, and only the loading
            // texts below are set.
            if (installmentsCost != null) {
                // Hard casts: card type, amount and SESSION_INFO must be present with these types
                // or attachView throws.
                val cardType = getField(Fields.CARD_TYPE) as CardType
                val amount = getField(Fields.AMOUNT) as BigDecimal
                val mainLabel = (paymentRepository as PaymentRepositoryImpl).getInstallmentsPayer()
                val description = getField(Fields.DESCRIPTION).toString()
                val pocInfo = getField(AppFields.SESSION_INFO) as PocInfo
                val siteRepository =
                    ServiceLocatorHolder.locator.get(SiteRepository::class.java, null) as SiteRepository
                val tip = getField(Fields.TIP_AMOUNT) as? BigDecimal ?: BigDecimal.ZERO
                val site = (siteRepository as SiteRepositoryImpl).getSite()
                // The tip is only sent for supported sites and when it is greater than zero
                val tipAmount = if ((r8.s(site) || site.id == "MLC") && tip > BigDecimal.ZERO) tip else null
                // If no POS is saved, storeId becomes the text "null" and deviceId becomes 0; an
                // empty description is sent as "Concepto", and commas in the formatted amount are
                // turned into dots.
                val sessionRequest = SessionRequest(
                    pointInteraction = PointInteraction(pocInfo.device, pocInfo.serialNumber),
                    concept = description.ifEmpty { "Concepto" },
                    installments = installmentsCost.installment,
                    cardType = cardType.name,
                    storeId = (posRepository as PosRepositoryImpl).getSavedPos()?.storeId.toString(),
                    deviceId = (posRepository as PosRepositoryImpl).getSavedPos()?.posId?.toInt() ?: 0,
                    terminalType = pocInfo.productId,
                    sessionId = pocInfo.sessionId,
                    amount = q8.g(amount).replace(",", "."),
                    mainLabel = mainLabel ?: "buyer",
                    discountRate = if (installmentsCost.installment > 1) {
                        // The rate table is keyed by the installment count as text. Example: for
                        // key "3" with rate 1.12, (1.12 - 1) * 100 formats as "12.00". A missing
                        // key gives "0.00", and one installment gives null.
                        val installmentKey = (getField(Fields.INSTALLMENTS) as InstallmentCost).installment.toString()
                        val rate = (paymentRepository as PaymentRepositoryImpl).getInstallmentRates()[installmentKey]
                        if (rate != null) {
                            // String.format uses the default locale, which may print a comma as
                            // the decimal separator, so the comma is replaced with a dot.
                            String.format(
                                "%.2f",
                                (rate.toDouble() - 1.0).toBigDecimal().multiply(BigDecimal.valueOf(100))
                            ).replace(",", ".")
                        } else {
                            "0.00"
                        }
                    } else null,
                    tip = tipAmount?.toString()
                )
                // Setting the flag before launching means another attach during the request skips
                // this block.
                NfcPromptState.isShown = true
                scope.launch {
                    val config = t7.n(PinOnCotsInformation.config)
                    // The config's testScope is passed with the request, and the config is read
                    // again in LastTransactionAction for the same purpose.
                    val result = (model.useCases.createSession.repository as SessionRepositoryImpl)
                        .createSession(sessionRequest, config.testScope)
                    // The first lambda receives the SessionResponse and the second a
                    // PointApiError, so every outcome ends either in the external app or in
                    // showError.
                    o8.w(result, { response: SessionResponse? ->
                        if (response != null) {
                            // LastTransactionAction reads this id later to query the payment of
                            // this session.
                            NfcPromptState.sessionId = response.sessionId
                            val packageName = config.packageName
                            val siteId = AuthenticationFacade.getSiteId()
                            // Extras are keyed with the configured package name as prefix; with no
                            // site id no intent is built, and the request ends in the generic
                            // error.
                            val intent = if (siteId != null) {
                                Intent("$packageName.TRANSACT").apply {
                                    type = "text/plain"
                                    putExtra("$packageName.transactionID", response.sessionId)
                                    putExtra("$packageName.hostname", config.environmentSp)
                                    putExtra(
                                        "$packageName.language",
                                        if (siteId == "MLB") "pt" else "es"
                                    )
                                    putExtra(
                                        "$packageName.region",
                                        RegionResolver.fromSiteId(siteId)?.countryCode ?: "MX"
                                    )
                                }
                            } else null
                            val activityStarted = if (intent != null) {
                                // Looks up the installed complement app by packageNameFull; if it
                                // is not found, the version stays null.
                                runView {
                                    val activity = this as CreateSessionActivity
                                    activity.presenter.appVersion = PackageInfoUtils.getPackageInfoOrNull(
                                        activity.packageManager,
                                        config.packageNameFull
                                    )?.versionName
                                }
                                trackOpenComplementApp(
                                    appVersion ?: "",
                                    "extension_contactless",
                                    response.sessionId,
                                    sessionRequest.pointInteraction.serialNumber.takeLast(16)
                                )
                                // Request code 0; the block yields true only when a view is
                                // attached, otherwise false and the generic error follows.
                                view?.let {
                                    (it as CreateSessionActivity).startActivityForResult(
                                        intent,
                                        0
                                    )
                                    true
                                } ?: false
                            } else false
                            // Covers both a missing site id and a detached view.
                            if (!activityStarted) {
                                showError("generic")
                            }
                        } else {
                            // A null response is tracked as "server_error".
                            showError()
                        }
                    }, { error: PointApiError ->
                        showError(if (error.kind == PointApiError.Kind.NETWORK && errorHandlers.isNullOrEmpty().not()) "internet_error" else null)
                    })
                }
            }
        }
        // Runs on every attach, whether or not a session was requested, to show the loading texts
        // and screen title.
        runView {
            val activity = this as CreateSessionActivity
            val title: Triple<String, String?, String> = Triple(
                activity.getString(R.string.softpos_validate_loading_title),
                activity.getString(R.string.softpos_validate_loading_subtitle),
                activity.getString(R.string.softpos_title)
            )
            activity.binding.title.text = title.first
            activity.binding.subtitle.text = title.second ?: ""
            // The progress bar is shown only when the subtitle is empty, so with a non-empty
            // subtitle resource it stays hidden.
            activity.binding.progressBar.visibleIf(title.second.isNullOrEmpty())
            activity.setTitle(title.third)
        }
    }

    /**
     * Sets the session app id to "DEFAULT" and clears IS_FINISH_SPOC before next() runs, so the
     * following step sees these values; the route is passed under the "ROUTER" key and the view is
     * then finished.
     */
    fun finishWithRoute(route: Int) {
        setField(AppFields.SESSION_APP_ID, "DEFAULT")
        setField(AppFields.IS_FINISH_SPOC, null)
        next(ub.l("ROUTER" to route))
        view?.finishView()
    }

    /**
     * A null error is tracked as "server_error". "internet_error" runs the first friction handler,
     * and every other case shows the refresh layout with the backend session-generation error
     * code.
     */
    private fun showError(error: String? = null) {
        analytics.trackFrictionView(error ?: "server_error").trackView()
        var found = false
        if (error == "internet_error") errorHandlers?.firstOrNull()?.run {
            found = true
            callback()
        }
        if (!found) runView {
            (this as CreateSessionActivity).showRefreshLayout(b8.f(SoftposCxErrorCode.BACKEND_GENERATE_SESSION_ERROR))
        }
        // Clearing the flag lets the next attachView request a new session.
        NfcPromptState.isShown = false
    }

    /**
     * A callable that looks up the payment for the stored session id; code is the route used when
     * no payment is found or no other branch matches, and paymentId is passed to the lookup.
     */
    inner class LastTransactionAction(
        private val paymentId: Long?,
        private val code: Int
    ) : () -> Unit {
        override fun invoke() {
            scope.launch {
                val config = t7.n(PinOnCotsInformation.config)
                // Uses the id stored by the success path in attachView; if no session succeeded,
                // it is whatever NfcPromptState held before.
                val sessionId = NfcPromptState.sessionId
                val result = (model.useCases.getLastTransaction.repository as SessionRepositoryImpl)
                    .getLastTransaction(sessionId, paymentId, config.testScope)
                o8.w(result, { response: SessionResponse? ->
                    val payment = response?.payment
                    // Branch order matters: a reversed payment routes to 1 before its status is
                    // checked, and declined codes are considered only for payments that are not
                    // approved.
                    when {
                        response == null || payment == null -> finishWithRoute(code)
                        payment.isReversed -> finishWithRoute(1)
                        payment.status == "approved" -> {
                            // Installment amount rounded half up to 2 decimals, e.g. 33.335
                            // becomes 33.34, or the plain flow amount when there are no
                            // installments.
                            val installmentCost =
                                (getField(Fields.INSTALLMENTS) as? InstallmentCost)?.installmentAmount?.setScale(
                                    2,
                                    BigDecimal.ROUND_HALF_UP
                                )
                                    ?: (getField(Fields.AMOUNT) as? BigDecimal)

                            if (installmentCost != null) {
                                // Builds the payment response from the looked-up payment, with id
                                // 0 when it has none and an empty authorization code.
                                setField(
                                    Fields.PAYMENT_RESPONSE, PaymentPostResponse().apply {
                                        this.paymentId = payment.id ?: 0L
                                        transactionDetails = TransactionDetails().apply {
                                            netReceivedAmount = installmentCost
                                        }
                                        status = payment.status
                                        statusDetail = payment.statusDetail
                                        authorizationCode = ""
                                    }
                                )
                                setField(
                                    Fields.SIGNATURE_REQUIRED,
                                    payment.requestSignature
                                )
                                // When no signature is required, an empty signature list is
                                // stored.
                                if (!payment.requestSignature) setField(Fields.SIGNATURE, arrayListOf<Any>())
                                // Route 0 is used only for an approved payment with a known
                                // amount.
                                finishWithRoute(0)
                            } else {
                                // Neither an installment amount nor an amount is available, so
                                // route 1 is used.
                                finishWithRoute(1)
                            }
                        }
                        u7.C(code) in declinedCodes -> {
                            val paymentResponse = PaymentPostResponse().apply {
                                statusDetail = payment.statusDetail
                            }
                            // With no view attached, neither an error screen nor a route follows.
                            view?.let { currentView ->
                                with(currentView as CreateSessionActivity) {
                                    val statusDetail = paymentResponse.statusDetail ?: ""
                                    presenter.pocAnalytics.run {
                                        // Tracks the decline with the router code, the status
                                        // detail and the session's serial number under the
                                        // "payment" label.
                                        setErrorData(
                                            "DECLINED_ONLINE [$code] $statusDetail",
                                            (presenter.getField(AppFields.SESSION_INFO) as PocInfo).serialNumber,
                                            "payment"
                                        )
                                        trackApp()
                                    }
                                    // Builds the error model for the site, card type and response,
                                    // then replaces its title and message with the
                                    // SoftPosErrorMapper result for the status detail; the image
                                    // is replaced only when the mapper gives one.
                                    val viewErrorModel =
                                        (errorFactory.value as ErrorFactoryImpl).createMessages(
                                            AuthenticationFacade.getSiteId(),
                                            presenter.getField(Fields.CARD_TYPE) as CardType,
                                            paymentResponse
                                        ).viewErrorModel
                                    val mappedError = SoftPosErrorMapper.map(paymentResponse.statusDetail ?: "")
                                    with(viewErrorModel) {
                                        errorTitle = getString(mappedError.title)
                                        mappedError.image?.let { errorImage = it }
                                        errorMessage = getString(mappedError.message)
                                        // The primary button leads back to card type selection,
                                        // with extras taken from the presenter.
                                        with(errorPrimaryButton) {
                                            action = ButtonActionType.CARD_TYPE_SELECTION
                                            extras.putAll(Bundle(0).apply {
                                                putAll(s7.b(presenter))
                                            })
                                        }
                                        // The error screen is shown and the view is finished
                                        // without calling next(), so no router code is sent on
                                        // this path.
                                        flow.value.showErrorScreen(this, false)
                                    }
                                    finishView()
                                }
                            }
                        }
                        else -> finishWithRoute(code)
                    }
                }, { _: PointApiError -> finishWithRoute(1) })
            }
        }
    }

    /**
     * Sets the open_complement_app path, fills TrackingData with version, app label, session,
     * serial number and payment method, then sends the event.
     */
    private fun trackOpenComplementApp(version: String, app: String, session: String, serialNumber: String) {
        pocAnalytics.run {
            setPath("payment/open_complement_app")
            val data = TrackingData()
            q8.f(data, "version", version)
            q8.f(data, "complement_app", app)
            q8.f(data, "complement_app_session", session)
            q8.f(data, "serial_number", serialNumber)
            q8.f(data, "payment_method", getPaymentMethod())
            setEventData(data)
            trackApp()
        }
    }
}
