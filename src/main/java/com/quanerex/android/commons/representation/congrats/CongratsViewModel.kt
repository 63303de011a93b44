/*
 * Fetches congrats content for a type string from a CongratsRepository and turns the outcome into
 * ViewState values given to three LiveData fields. The activity receives these as ScreenState, and
 * the sealed hierarchy lets its when expression cover the loading, loaded, content and error
 * cases. The factory is how instances receive a CongratsRepositoryImpl built from a ProductSpec.
 */
package com.quanerex.android.commons.representation.congrats

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.MutableLiveData
import com.quanerex.android.commons.core.builder.CongratsBuilder
import com.quanerex.android.commons.core.infrastructure.congrats.CongratsRepository
import com.quanerex.android.commons.core.infrastructure.congrats.CongratsRepositoryImpl
import com.quanerex.android.commons.core.network.result.ApiResult
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.ErrorCodeMapper
import com.quanerex.android.commons.util.LiveDataFactory
import com.quanerex.android.commons.util.ProductSpec
import com.quanerex.android.commons.util.ScreenState
import com.mercadopago.android.congrats.presentation.builder.CongratsFlowBuilder

class CongratsViewModel(private val congratsRepository: CongratsRepository) : AbstractViewModel() {

    sealed class ViewState : ScreenState {

        data class CongratsInformationState(val congrats: CongratsFlowBuilder) : ViewState()

        data class ErrorState(val errorCode: Int?) : ViewState()

        sealed class LoadingState : ViewState() {
            object Loading : LoadingState()
            object Loaded : LoadingState()
        }
    }

    val errors: MutableLiveData<ViewState.ErrorState> = LiveDataFactory.createLiveData(this)
    val congratsInformation: MutableLiveData<ViewState.CongratsInformationState> = LiveDataFactory.createLiveData(this)
    val loadingState: MutableLiveData<ViewState.LoadingState> = LiveDataFactory.createLiveData(this)

    companion object {
        // Ignores modelClass and always returns a CongratsViewModel, so it must only be requested
        // for that class; the unchecked cast depends on this.
        fun createFactory(productSpec: ProductSpec): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CongratsViewModel(CongratsRepositoryImpl(productSpec)) as T
                }
            }
        }
    }

    fun fetchCongrats(congratType: String) {
        // Loading is handed to loadingState before the repository call, so the activity can show
        // its overlay while the request runs.
        loadingState.a(ViewState.LoadingState.Loading)
        congratsRepository.fetch(congratType) { apiResult ->
            when (apiResult) {
                is ApiResult.Success -> {
                    val response = apiResult.data
                    val congrats = CongratsBuilder(response).build()
                    congratsInformation.a(ViewState.CongratsInformationState(congrats))
                    // Loaded is sent only after a successful build. The failure branches send only
                    // an ErrorState, so no Loaded follows them.
                    loadingState.a(ViewState.LoadingState.Loaded)
                }
                is ApiResult.Failure -> {
                    // A Failure's error is mapped to a code by ErrorCodeMapper, while an ErrorCode
                    // result passes its code through unchanged.
                    errors.a(ViewState.ErrorState(ErrorCodeMapper.map(apiResult.error)))
                }
                is ApiResult.ErrorCode -> errors.a(ViewState.ErrorState(apiResult.code))
            }
        }
    }
}
