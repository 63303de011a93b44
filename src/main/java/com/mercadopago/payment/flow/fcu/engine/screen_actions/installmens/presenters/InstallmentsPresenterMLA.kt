/*
 * Specializes the installments presenter so that it builds the installments screen once and then
 * reuses that result. The first showInstallments call loads the available installments into a
 * cached field and reads the amount from the flow fields. It then records the analytics views and
 * fills the view data with a header, a bank-promo flag, a scheme-change flag kept in preferences,
 * and a tooltip chosen from the user's fee scheme. Missing data or a missing view leads to the
 * error activity.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.presenters

import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsType
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.InstallmentCost
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.InstallmentsSchemeType
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentTooltipText
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.views.InstallmentsView
import com.mercadopago.payment.flow.fcu.module.promotion.model.PromotionsDataSource
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker
import java.math.BigDecimal

internal open class InstallmentsPresenterMLA(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    paymentRepository: LimitRepo,
    analytics: InstallmentsAnalytics,
    sellerRepository: StatusRepo,
    model: PromotionsDataSource,
    sessionRepository: SessionInfoSource,
    userRepository: DeviceRepo
) : InstallmentsPresenter(
    flowManager,
    flowStateRepository,
    paymentRepository,
    analytics,
    sellerRepository,
    model,
    sessionRepository,
    userRepository
) {
    /**
     * Stays null until showInstallments assigns it, and the null check there lets the setup body
     * run only while it is still unset.
     */
    var installments: List<InstallmentCost>? = null
    /**
     * Reads the list once on first access and keeps that value afterwards; reading it before
     * installments is assigned throws NullPointerException because of the !! operator.
     */
    val lazyInstallments by lazy {
        installments!!
    }

    override fun showInstallments() {
        if (installments == null) {
            installments = getAvailableInstallments()
            // A missing amount, or one that is not a BigDecimal, opens the error activity and
            // returns before any tracking happens.
            val amount = getField(Fields.AMOUNT) as? BigDecimal ?: run {
                startErrorActivity()
                return
            }
            // A non-empty list is tracked through the analytics with the seller flow. An empty
            // list also stores the interest-in-charge value under INSTALLMENT_FROM.
            if (!lazyInstallments.isEmpty()) {
                MposTracker.trackView(analytics.trackInstallments(amount, lazyInstallments, sellerRepository.getSellerFlow(), true))
            } else {
                trackInstallmentsView(amount, installments)
                setField(Fields.INSTALLMENT_FROM, roleRepository.getInterestInCharge())
            }
            trackInstallmentsView(amount, installments)
            // A null list opens the error activity instead of building view data.
            val fee = installments ?: run {
                startErrorActivity()
                return
            }
            // When no view is attached, the error activity is started instead.
            view?.let {
                val setupInstallmentsViewData = buildViewData(amount, fee)
                    .copy(
                        headerRes = FcuStringIds.payment_flow_fcu_installment_header,
                        showNoBankPromo = getAvailableInstallments().orEmpty().none { installmentCost ->
                            installmentCost.installmentsType == InstallmentsType.PROMO_BANCARIA
                        },
                        showSchemeChange = run {
                            // Stores the current scheme type and reports whether it differs from the stored one
                            val schemeType = userRepository.getUserProfile()?.fee?.let { userFee -> InstallmentsSchemeType.fromFee(userFee) }
                            val preferences = (userRepository as UserProfileRepositoryImpl).preferencesDataSource
                            // The stored name is parsed with valueOf, which throws
                            // IllegalArgumentException if the name matches no
                            // InstallmentsSchemeType constant.
                            val storedSchemeType = preferences.getString("user_profile_scheme_type", null)
                            // For example, stored PSJ and current GENERIC writes GENERIC and
                            // yields true, and the next call then yields false. With no fee and
                            // nothing stored, both sides are null, so it yields false.
                            if (schemeType != storedSchemeType?.let { storedName -> InstallmentsSchemeType.valueOf(storedName) }) {
                                preferences.putString("user_profile_scheme_type", schemeType?.name)
                                true
                            } else {
                                false
                            }
                        },
                        tooltip = when(userRepository.getUserProfile()?.fee?.let { userFee -> InstallmentsSchemeType.fromFee(userFee) }) {
                            InstallmentsSchemeType.PSJ_SC -> InstallmentTooltipText.SimpleBalloonText
                            InstallmentsSchemeType.GENERIC -> InstallmentTooltipText.BalloonText
                            // Uses the installment count of the last PSJ entry, or 0 if there is
                            // none. For example, PSJ entries of 3 and 6 give 6.
                            InstallmentsSchemeType.PSJ -> InstallmentTooltipText.PsjAndPcjText(getAvailableInstallments().orEmpty().findLast { installmentCost -> installmentCost.installmentsType == InstallmentsType.PSJ }?.installment ?: 0)
                            else -> InstallmentTooltipText.PcjText
                        },
                        subtitleRes = null
                    )
                it.setupInstallments(data = setupInstallmentsViewData)
            } ?: run {
                startErrorActivity()
            }
        }
    }

    /**
     * Only calls setupRole here.
     */
    override fun showInstallmentsView(view: InstallmentsView) {
        setupRole()
    }
}
