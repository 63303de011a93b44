/*
 * Decides which onboarding, first-time-use (FTU) and compliance screens to show by reading and
 * writing boolean preference flags, and gives access to locally stored payment advices.
 * Constructor parameters are typed as repository interfaces, but every method except
 * getUifInitiative casts them to concrete implementations and reaches into their data sources, so
 * passing any other implementation makes that call throw ClassCastException. Flags are shared
 * state: setters such as setUserConnectDevice or setOnceFtuSoftPos change what
 * mustShowPaymentsAsFtu and the FTU checks return on later calls. Advice methods are suspend
 * functions and must be called from a coroutine.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding.model

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity
import com.mercadopago.payment.flow.fcu.core.datasources.impls.LocalAdviceDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.AdviceRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.TicketRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.utils.PreferenceHelper
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.domain.repositories.PaymentServicesRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.UifInitiative
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeProvider
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeDeepLink
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult

/**
 * Open class with several open members, so tests or variants can subclass it and override the
 * initiative and deep-link lookups.
 */
open class OnboardingStateModel(
    private val context: Context,
    private val paymentHistoryRepository: TerminalRepo,
    private val posRepository: SettingsRepo,
    private val adviceRepository: PaymentRepo,
    private val paymentRepository: LimitRepo,
    private val flowRepository: UserRepo,
    private val sellerRepository: StatusRepo,
    private val paymentUseCase: PaymentUseCase,
    private val getUifInitiative: UifInitiativeProvider
) {

    open fun getUifInitiative(): UifInitiative {
        return getUifInitiative.getUifInitiative()
    }

    fun getAvailableStores(): PosResponse? = (posRepository as PosRepositoryImpl).getAvailablePos()

    /**
     * Returns true only while has_point_payment, user_had_connected_point and qr_printed are all
     * unset and share_social_ftu_viewed is still false. For example, once setUserConnectDevice or
     * setOnceFtuSoftPos has run, this returns false.
     */
    fun mustShowPaymentsAsFtu(): Boolean {
        val dataSource = (paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl
        return !dataSource.getBoolean("has_point_payment", false) &&
            !dataSource.getBoolean("user_had_connected_point", false) &&
            !dataSource.getBoolean("qr_printed", false) &&
            !shouldOnceFtuSoftPos()
    }

    /**
     * Returns whether the share_social_ftu_viewed flag is set, defaulting to false when it was
     * never written.
     */
    fun shouldOnceFtuSoftPos(): Boolean =
        ((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("share_social_ftu_viewed", false)

    fun setOnceFtuSoftPos() =
        ((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("share_social_ftu_viewed", true)

    fun setUserConnectDevice() =
        ((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("user_had_connected_point", true)

    /**
     * The default of true means a missing is_compliant flag counts as compliant, so UIF is shown
     * only when false has been stored explicitly; saveUifViewed writes true, which hides it again.
     */
    fun mustShowUIf(): Boolean =
        !((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("is_compliant", true)

    fun saveUifViewed() =
        ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("is_compliant", true)

    /**
     * The debug argument short-circuits to false before preferences are read; otherwise a missing
     * must_show_on_boarding flag means onboarding is shown.
     */
    fun mustShowOnBoarding(skipOnBoardingForDebug: Boolean): Boolean =
        if (skipOnBoardingForDebug) false else ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("must_show_on_boarding", true)

    /**
     * With idealPairing true, only the device-connection flag is checked; otherwise the stricter
     * three-flag check in mustShowFtuPoint() decides.
     */
    fun mustShowFtuPoint(idealPairing: Boolean = false): Boolean = if (idealPairing) mustShowFtuPointIdealPairing() else mustShowFtuPoint()

    // The stored flag tells whether the FTU still has to be shown
    fun saveNewPaymentFtuViewed() =
        ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putBoolean("new_payment_ftu_viewed", false)

    /**
     * Defaults to true, so this FTU shows until saveNewPaymentFtuViewed stores false under the
     * same key.
     */
    fun mustShowFtuNewPayment(): Boolean =
        ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("new_payment_ftu_viewed", true)

    /**
     * Defaults to true when caixa_ftu_viewed was never written.
     */
    fun mustShowFtuCaixa(): Boolean =
        ((flowRepository as VersionBlacklistRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("caixa_ftu_viewed", true)

    /**
     * Unlike the other checks, this reads the global default preferences from PreferenceHelper
     * instead of an injected repository's data source.
     */
    fun mustShowFtuCash(): Boolean = PreferenceHelper.defaultPreferences
        .getBoolean("seen_ftu_cash", true)

    /**
     * Shown until qr_printed is set to true.
     */
    fun mustShowFtuQr(): Boolean {
        return !((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("qr_printed", false)
    }

    fun mustShowFtuPointIdealPairing(): Boolean {
        return !((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("user_had_connected_point", false)
    }

    /**
     * ses is true if any of user_has_point, has_point_payment or ftu_test_payment is set. The last
     * flag comes from paymentRepository's data source, not paymentHistoryRepository's. The FTU is
     * shown only when all three are false.
     */
    fun mustShowFtuPoint(): Boolean {
        val ses = ((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .getBoolean("user_has_point", false) ||
            ((paymentHistoryRepository as TicketRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .getBoolean("has_point_payment", false) ||
            ((paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
                .getBoolean("ftu_test_payment", false)
        return !ses
    }

    open fun getOnBoardingPointDeepLink(): String {
        return InitiativeDeepLink.PointDeepLink().deepLink
    }

    open fun getOnBoardingPointTapDeepLink(): String {
        return InitiativeDeepLink.PointTtpDeepLink().deepLink
    }

    open fun getOnBoardingQRDeepLink(): String {
        return InitiativeDeepLink.PointDeepLink().deepLink
    }

    fun getSellerFlow(): String? = (sellerRepository as SellerFlowRepositoryImpl).getSellerFlow()

    /**
     * Reads only the local advice store; requires AdviceRepositoryImpl backed by
     * LocalAdviceDataSourceImpl.
     */
    suspend fun getAllAdvices(): List<AdviceEntity> =
        ((adviceRepository as AdviceRepositoryImpl).adviceDataSource as LocalAdviceDataSourceImpl).getAll()

    /**
     * Deletes from the same local advice store that getAllAdvices reads.
     */
    suspend fun removeAdviceByPaymentId(id: Long) {
        ((adviceRepository as AdviceRepositoryImpl).adviceDataSource as LocalAdviceDataSourceImpl).removeAdviceByPaymentId(id)
    }

    /**
     * Reaches the payment services repository through paymentUseCase's sendAdviceUseCase. It
     * returns an untyped ApiResult, so the caller has to inspect the outcome itself.
     */
    suspend fun sendStoredAdvice(advice: AdviceDTO): ApiResult<*> =
        (paymentUseCase.sendAdviceUseCase.paymentServicesRepository as PaymentServicesRepositoryImpl).sendStoredAdvice(advice)
}
