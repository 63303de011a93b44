/*
 * Builds the login and logout strategies for an NFC payments session by wiring each action to its
 * dependencies from the given context. Login gets six actions and logout gets four. Each list
 * fixes the order in which its actions are handed to the strategy. All construction happens in
 * create, so callers get both strategies together and never build actions themselves.
 */
package com.quanerex.android.nfcpayments.core.core

import android.content.Context
import com.quanerex.android.nfcpayments.core.apiAdapter.ApiServiceFactory
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationManager
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelperImpl
import com.quanerex.android.nfcpayments.core.session.login.NfcLoginStrategy
import com.quanerex.android.nfcpayments.core.session.login.actions.AvailabilityTrackingAction
import com.quanerex.android.nfcpayments.core.session.login.actions.CheckEnrollmentAction
import com.quanerex.android.nfcpayments.core.session.login.actions.NotificationSetupAction
import com.quanerex.android.nfcpayments.core.session.login.actions.PaymentsConfigurationAction
import com.quanerex.android.nfcpayments.core.session.login.actions.SaveConfigurationAction
import com.quanerex.android.nfcpayments.core.session.login.actions.SetDefaultCardAction
import com.quanerex.android.nfcpayments.core.session.logout.NfcLogoutStrategy
import com.quanerex.android.nfcpayments.core.session.logout.actions.AlarmLogoutAction
import com.quanerex.android.nfcpayments.core.session.logout.actions.CardCrudLogoutAction
import com.quanerex.android.nfcpayments.core.session.logout.actions.EnrollmentLogoutAction
import com.quanerex.android.nfcpayments.core.session.logout.actions.TokenizationTimeLogoutAction
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentAlarmScheduler
import com.quanerex.android.nfcpayments.core.usertokeninfo.data.datasource.remote.UserTokenInfoRemoteDataSourceImpl
import com.quanerex.android.nfcpayments.core.usertokeninfo.data.datasource.remote.api.UserTokenInfoApi
import com.quanerex.android.nfcpayments.core.usertokeninfo.data.repository.UserTokenInfoRepositoryImpl
import com.quanerex.android.nfcpayments.core.usertokeninfo.domain.usecase.CanEnrollAfterLoginUseCaseImpl
import com.quanerex.android.nfcpayments.core.utils.ClockState

class NfcSessionStrategies(
    val nfcLoginStrategy: NfcLoginStrategy,
    val nfcLogoutStrategy: NfcLogoutStrategy
) {
    companion object {
        /**
         * Each call builds every repository, manager and action afresh, so two calls share no
         * action instances.
         */
        fun create(context: Context): NfcSessionStrategies {
            val notificationSetupAction = NotificationSetupAction(context)

            // The same configuration manager instance is used only by SaveConfigurationAction.
            val configurationManager = NfcConfigurationManager.create(context)
            val saveConfigurationAction = SaveConfigurationAction(configurationManager)

            val availabilityTrackingAction = AvailabilityTrackingAction(context)

            // The user token info chain runs from the API service built by ApiServiceFactory,
            // through the remote data source, to the repository that the enrollment use case
            // reads.
            val userTokenInfoRepository = UserTokenInfoRepositoryImpl(
                UserTokenInfoRemoteDataSourceImpl(
                    ApiServiceFactory.createService(UserTokenInfoApi::class.java)
                )
            )
            val cardLocalRequestRepository = com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory.createRepository(context)
            // The use case combines remote user token info with locally stored card requests to
            // decide whether enrollment may follow login.
            val canEnrollAfterLoginUseCase = CanEnrollAfterLoginUseCaseImpl(
                userTokenInfoRepository = userTokenInfoRepository,
                cardLocalRequestRepository = cardLocalRequestRepository
            )
            val enrollmentHelper = EnrollmentHelperImpl(context)
            // CheckEnrollmentAction gets both the enrollment decision and the helper that acts on
            // it.
            val checkEnrollmentAction = CheckEnrollmentAction(canEnrollAfterLoginUseCase, enrollmentHelper)

            val cardCrudRepository = com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory.createRepository(context)
            val setDefaultCardAction = SetDefaultCardAction(cardCrudRepository, context)

            val paymentsConfigurationAction = PaymentsConfigurationAction()

            // Reordering this list changes the order NfcLoginStrategy receives the actions in. For
            // example, notification setup and configuration saving come before the enrollment
            // check and default card selection.
            val loginActions = listOf(
                notificationSetupAction,
                saveConfigurationAction,
                availabilityTrackingAction,
                checkEnrollmentAction,
                setDefaultCardAction,
                paymentsConfigurationAction
            )

            val loginStrategy = NfcLoginStrategy(
                actions = loginActions,
                context = context
            )

            // The logout action gets its card repository from a separate createRepository call
            // rather than reusing the one given to SetDefaultCardAction.
            val cardCrudForLogout = com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepositoryFactory.createRepository(context)
            val cardCrudLogoutAction = CardCrudLogoutAction(cardCrudForLogout)

            val enrollmentLogoutAction = EnrollmentLogoutAction(EnrollmentManager())
            val tokenizationTimeLogoutAction = TokenizationTimeLogoutAction(ClockState())
            // The alarm scheduler built here is used only by AlarmLogoutAction. Likewise, the
            // EnrollmentManager and ClockState above are built only for their own logout actions.
            val alarmLogoutAction = AlarmLogoutAction(EnrollmentAlarmScheduler(context))

            // The logout order starts with card data, then enrollment, then tokenization time, and
            // ends with scheduled alarms.
            val logoutActions = listOf(
                cardCrudLogoutAction,
                enrollmentLogoutAction,
                tokenizationTimeLogoutAction,
                alarmLogoutAction
            )

            val logoutStrategy = NfcLogoutStrategy(
                actions = logoutActions,
                context = context
            )

            // The login and logout strategies are returned together and exposed as the two public
            // properties.
            return NfcSessionStrategies(loginStrategy, logoutStrategy)
        }
    }
}
