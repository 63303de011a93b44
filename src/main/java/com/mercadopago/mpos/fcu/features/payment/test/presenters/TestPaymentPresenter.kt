/*
 * Loads the user profile for the test payment screen and chooses which layout the view shows.
 * loadUserProfile shows a progress layout, then requests the profile in the presenter's scope. If
 * the request fails, the view shows the network-error refresh layout. If it succeeds, the result
 * goes to UserProfileHandler along with the same dispatcher. The constructor properties are public
 * because the handler reads the repositories, view and scope through this presenter.
 */
package com.mercadopago.mpos.fcu.features.payment.test.presenters

import com.mercadopago.mpos.fcu.datasources.local.repositories.LocalRepository
import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.mpos.fcu.features.payment.test.view.TestPaymentView
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.DeviceRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.utils.customviews.analytics.CustomViewAnalytics
import com.mercadopago.payment.flow.fcu.domain.repositories.FinancingRepository
import com.mercadopago.payment.flow.fcu.utils.network.fold

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TestPaymentPresenter constructor(
    val paymentRepository: LimitRepo,
    val flowManager: FlowNavigator,
    val analytics: CustomViewAnalytics,
    val userRepository: FinancingRepository,
    val appUserRepository: DeviceRepo,
    val readersConfigurationRepository: JobRepository,
    val deviceRepository: LocalRepository
) : MvpPointPresenter<TestPaymentView>() {

    fun loadUserProfile() {
        // The handler reuses this dispatcher, so the follow-up site-configuration request also
        // runs on IO.
        val dispatcher = Dispatchers.IO
        view?.showProgressLayout()
        scope.launch {
            userRepository.getUserProfile(emptyMap(), dispatcher).fold(
                UserProfileHandler(this@TestPaymentPresenter, dispatcher)
            ) {
                view?.showNetworkErrorRefreshLayout()
            }
        }
    }
}
