package com.quanerex.android.mlwebkit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.mlwebkit.deeplinks.api.TargetURLApi
import com.quanerex.android.mlwebkit.deeplinks.viewmodel.DeeplinksCatcherViewModel
import com.quanerex.android.restclient.RestClient

/**
 * Creates DeeplinksCatcherViewModel instances
 */
class DeeplinksCatcherViewModelFactory : ViewModelProvider.Factory {

    companion object {
        private const val TARGET_URL_BASE_URL = "https://api.payments.example/"
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only DeeplinksCatcherViewModel is supported; any other class reaches the
        // IllegalArgumentException below.
        if (modelClass == DeeplinksCatcherViewModel::class.java) {
            // A new REST client is built for each view model created, with the interceptor in mode
            // 0, which takes the WEBKIT branch.
            // The api's calls carry the full url they resolve (@Url), so the base url is only the
            // builder's required default.
            val targetURLService = RestClient.createBuilder(TARGET_URL_BASE_URL)
                .addInterceptor(ConfiguredRequestInterceptor(0))
                .createService(TargetURLApi::class.java)
            return DeeplinksCatcherViewModel(targetURLService) as T
        }
        throw IllegalArgumentException("ViewModel not supported  ${modelClass.simpleName}")
    }
}
