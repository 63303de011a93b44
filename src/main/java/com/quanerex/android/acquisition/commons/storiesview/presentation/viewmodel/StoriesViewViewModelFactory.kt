/*
 * Builds one stories repository per factory instance and hands it to every StoriesViewViewModel it
 * creates, rejecting any other requested class. The repository sits on an API client chosen by the
 * product spec's flow, with Gson conversion.
 */
package com.quanerex.android.acquisition.commons.storiesview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.storiesview.data.remote.service.StoriesViewService
import com.quanerex.android.acquisition.commons.storiesview.data.repository.StoriesViewRepositoryImpl
import com.quanerex.android.acquisition.commons.util.ApiClientFactory
import com.quanerex.android.acquisition.commons.util.ProductSpec
import retrofit2.converter.gson.GsonConverterFactory

class StoriesViewViewModelFactory(private val productSpec: ProductSpec) : ViewModelProvider.Factory {

    private val repository: StoriesViewRepositoryImpl

    init {
        val builder = ApiClientFactory.createApiClient(productSpec.flow)
        // The converter must be registered before createService so that the service it creates
        // decodes responses through Gson.
        builder.addConverterFactory(GsonConverterFactory.create())
        val service = builder.createService(StoriesViewService::class.java)
        repository = StoriesViewRepositoryImpl(service)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype request, e.g. ViewModel itself, which still
        // yields a StoriesViewViewModel.
        if (modelClass.isAssignableFrom(StoriesViewViewModel::class.java)) {
            return StoriesViewViewModel(productSpec, repository = repository) as T
        }

        throw IllegalArgumentException("Unknown View Model Class: " + modelClass.name)
    }
}
