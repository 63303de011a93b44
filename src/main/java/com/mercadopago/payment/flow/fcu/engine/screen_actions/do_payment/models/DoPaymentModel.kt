/*
 * Holds the repositories, helpers and message factories used by the payment screens, and offers
 * two operations on them. generateReversalId builds a fresh reversal id, records it in the default
 * shared preferences and stamps the reversal time through the payment helper's preference data
 * source. buildErrorModel turns a possibly null API error into a ViewErrorModel for the user's
 * site and tags it with an offline decline type chosen from the error's status and message. Both
 * methods cast injected interfaces to concrete classes, so they work only with those
 * implementations.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models

import android.content.SharedPreferences
import com.quanerex.android.authentication.AuthenticationFacade
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PaymentRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.SessionInfoRepository
import com.mercadopago.payment.flow.fcu.core.utils.rx.PointApiError
import com.mercadopago.payment.flow.fcu.core.utils.PreferenceHelper
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.error.ViewErrorModel
import com.mercadopago.payment.flow.fcu.module.error.factory.CardPaymentMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorMessagesBuilder
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.IntegratorVisitorProvider
import com.mercadopago.payment.flow.fcu.module.integrators.visitor.provider.ModelVisitorProvider
import com.mercadopago.payment.flow.fcu.offlinedecline.data.model.DeclineReason.PostPaymentsDecline
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.views.DoPaymentViewMarker
import java.util.Date
import java.util.UUID

/**
 * The constructor parameters are re-exposed as public properties of the same names;
 * adviceRepository is typed PaymentRepo and paymentRepository LimitRepo, and visitorProvider
 * defaults to a new ModelVisitorProvider.
 */
open class DoPaymentModel(
    sessionRepository: SessionInfoSource,
    posRepository: SettingsRepo,
    adviceRepository: PaymentRepo,
    paymentRepository: LimitRepo,
    reversalsHelper: PaymentHelper,
    paymentUseCase: PaymentUseCase,
    rejectedMessagesFactory: CardPaymentMessagesFactory,
    errorMessagesFactory: ErrorMessagesBuilder,
    val visitorProvider: IntegratorVisitorProvider = ModelVisitorProvider()
) : DoPaymentViewMarker {
    val sessionRepository = sessionRepository
    val posRepository = posRepository
    val adviceRepository = adviceRepository
    val paymentRepository = paymentRepository
    val reversalsHelper = reversalsHelper
    val paymentUseCase = paymentUseCase
    val rejectedMessagesFactory = rejectedMessagesFactory
    val errorMessagesFactory = errorMessagesFactory

    fun generateReversalId(): String {
        // The id is the user id, an underscore and a random UUID: a user id of 123 gives "123_"
        // followed by a 36-character UUID, so every call yields a new id.
        val reversalId = AuthenticationFacade.getUserId() + "_" + UUID.randomUUID()
        val editor: SharedPreferences.Editor = PreferenceHelper.defaultPreferences.edit()
        if (reversalId != null) {
            editor.putString("reversal_trx_ids", reversalId)
        } else {
            editor.remove("reversal_trx_ids")
        }
        // apply makes the preference change in memory at once and persists it to disk in the
        // background.
        editor.apply()
        // The current epoch time in milliseconds is saved under "last_reverse_timestamp"; the
        // casts throw ClassCastException unless the helper's repository is a PaymentRepositoryImpl
        // backed by a PreferencesDataSourceImpl.
        val time = Date().time
        ((reversalsHelper.paymentRepository as PaymentRepositoryImpl).dataSource as PreferencesDataSourceImpl)
            .putLong(time, "last_reverse_timestamp")
        return reversalId
    }

    fun buildErrorModel(apiError: PointApiError?): ViewErrorModel {
        // The session's site id picks the message set; this cast likewise requires a
        // SessionInfoRepository.
        val countryData = (sessionRepository as SessionInfoRepository).getSessionInfo()
        val messages = errorMessagesFactory.createMessages(countryData.siteId, apiError)
        val errorViewModel = messages.getViewErrorModel()

        // Only errors with status 400 or 423 are matched, by exact case-sensitive message: status
        // 400 with "invalid_installments" gives InvalidInstallmentsDecline, while that message
        // with status 500, an unknown message or a null error all give GenericPostPaymentsDecline.
        val errorDecline = if (apiError != null && apiError.status in listOf(400, 423)) {
            when (apiError.message) {
                "invalid_card_number_length" -> PostPaymentsDecline.InvalidCardNumberLengthDecline.value
                "You can not access this resource" -> PostPaymentsDecline.UnauthorizedDecline.value
                "invalid_installments" -> PostPaymentsDecline.InvalidInstallmentsDecline.value
                "cannot_infer_payment_method" -> PostPaymentsDecline.WrongPaymentMethodDecline.value
                "invalid_card_token", "invalid_card_token_id" -> PostPaymentsDecline.InvalidCardTokenDecline.value
                "security_code_id_can_t_be_null" -> PostPaymentsDecline.NullSecurityCodeDecline.value
                "invalid_card_number_validation" -> PostPaymentsDecline.InvalidCardNumberDecline.value
                "invalid operator scopes" -> PostPaymentsDecline.ScopeDecline.value
                "invalid_transaction_amount" -> PostPaymentsDecline.InvalidAmountDecline.value
                "invalid_security_code_length" -> PostPaymentsDecline.InvalidSecurityCodeDecline.value
                else -> PostPaymentsDecline.GenericPostPaymentsDecline.value
            }
        } else {
            PostPaymentsDecline.GenericPostPaymentsDecline.value
        }

        // The chosen decline value overwrites offlineDeclineType on the model built by the message
        // factory.
        errorViewModel.offlineDeclineType = errorDecline
        return errorViewModel
    }
}
