/*
 * Builds PayPreferenceViewModel from the activity's intent, the current access token and two API
 * services created from one REST client builder. Any other requested class is rejected with
 * IllegalArgumentException.
 */
package com.quanerex.android.pay_preference

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.pay_preference.api.CheckoutApi
import com.quanerex.android.pay_preference.api.PreferenceApi
import com.quanerex.android.pay_preference.helper.CheckoutCredentialsParser
import com.quanerex.android.restclient.RestClient

class PayPreferenceViewModelFactory(
    private val activity: PayPreferenceActivity,
    private val restClientBuilder: RestClient.RestClientBuilder,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also matches supertypes such as ViewModel, and the unchecked cast
            // to T relies on that match.
            modelClass.isAssignableFrom(PayPreferenceViewModel::class.java) -> {
                PayPreferenceViewModel(
                    checkoutCredentials = CheckoutCredentialsParser.fromIntent(
                        intent = activity.intent,
                        accessToken = AuthenticationInstance.accessToken
                    ),
                    preferenceApi = restClientBuilder.createService(PreferenceApi::class.java),
                    checkoutApi = restClientBuilder.createService(CheckoutApi::class.java)
                ) as T
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
