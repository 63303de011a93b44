/*
 * Handles a successful user-profile response for TestPaymentPresenter, then loads the site
 * configuration. invoke saves or clears the stored profile and launches a coroutine in the
 * presenter's scope, which requests the configuration with the dispatcher it was given. On success
 * the configuration is stored through the presenter's deviceRepository and the regular layout is
 * shown. On failure the network-error refresh layout is shown. So the regular layout appears only
 * after both requests succeed.
 */
package com.mercadopago.mpos.fcu.features.payment.test.presenters

import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.UserProfileRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.vo.UserProfile2
import com.mercadopago.payment.flow.fcu.utils.network.fold

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class UserProfileHandler(
    private val presenter: TestPaymentPresenter,
    private val dispatcher: CoroutineDispatcher
) : Function1<UserProfile2?, Unit> {

    override operator fun invoke(userProfile: UserProfile2?) {
        // Store the profile as JSON, or clear the stored one when none was returned
        val userProfileRepository = presenter.appUserRepository as UserProfileRepositoryImpl
        val preferences = userProfileRepository.preferences
        if (userProfile != null) {
            val json = userProfileRepository.gson.toJson(userProfile)
            (preferences as PreferencesDataSourceImpl).putString("user_profile", json)
        } else {
            (preferences as PreferencesDataSourceImpl).remove("user_profile")
        }
        presenter.scope.launch {
            presenter.readersConfigurationRepository.getSiteConfiguration(dispatcher).fold(
                {
                    presenter.deviceRepository.setSiteConfiguration(it)
                    presenter.view?.showRegularLayout()
                }
            ) {
                presenter.view?.showNetworkErrorRefreshLayout()
            }
        }
    }
}
