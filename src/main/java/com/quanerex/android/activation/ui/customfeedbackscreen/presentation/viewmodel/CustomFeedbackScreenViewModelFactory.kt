/*
 * Builds a network-backed repository once, at construction, and hands it to each feedback screen
 * view model it creates. The API client is chosen from the product spec's flow. A Gson converter
 * is added to the client before the service is created from it.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.ApiClientFactory
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.service.CustomFeedbackScreenService
import com.quanerex.android.activation.ui.customfeedbackscreen.data.repository.CustomFeedbackScreenRepositoryImpl
import retrofit2.converter.gson.GsonConverterFactory

class CustomFeedbackScreenViewModelFactory(productSpec: ProductSpec) : ViewModelProvider.Factory {
    /**
     * Shared by every view model this factory creates, so the client and service are built only
     * once per factory.
     */
    val repository: CustomFeedbackScreenRepositoryImpl

    init {
        val appClient = ApiClientFactory.createApiClient(productSpec.flow)
        appClient.addConverterFactory(GsonConverterFactory.create())
        val service = appClient.createService(CustomFeedbackScreenService::class.java)

        repository = CustomFeedbackScreenRepositoryImpl(service, productSpec)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CustomFeedbackScreenViewModel::class.java)) {
            return CustomFeedbackScreenViewModel(repository) as T
        }
        // Any other requested class fails fast, with its name in the message.
        throw IllegalArgumentException("Unknown View Model Class: ${modelClass.name}")
    }
}
