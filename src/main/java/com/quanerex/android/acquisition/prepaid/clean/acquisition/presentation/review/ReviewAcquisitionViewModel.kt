/*
 * Runs three repository requests in viewModelScope on the injected dispatcher, which defaults to
 * Dispatchers.IO. Each request is a flow that passes ReviewLoadingState(true) to loadingState when
 * it starts. Each flow is then collected by a collector built around this view model.
 * processErrorScreen maps a Result2 to loadingState with ReviewLoadingState(false), followed by
 * either congratsState or errorState. The canRequest flag lets one performNetworkRequest call be
 * skipped.
 */
package com.quanerex.android.acquisition.prepaid.clean.acquisition.presentation.review

import androidx.lifecycle.viewModelScope
import com.quanerex.android.acquisition.commons.odr.OdrTracker
import com.quanerex.android.acquisition.prepaid.acquisition.model.CongratsDTO
import com.quanerex.android.acquisition.prepaid.acquisition.model.ReviewAcquisitionDTO
import com.quanerex.android.acquisition.prepaid.clean.acquisition.domain.review.ReviewRepository
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.review.CongratsUiState
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.review.ErrorScreenState
import com.quanerex.android.acquisition.prepaid.clean.acquisition.ui.review.ReviewLoadingState
import com.quanerex.android.acquisition.prepaid.clean.core.ErrorResult
import com.quanerex.android.acquisition.prepaid.clean.core.MVVMAbstractViewModelClean
import com.quanerex.android.acquisition.prepaid.clean.core.Result2
import com.quanerex.android.acquisition.prepaid.clean.core.StateLiveDataFactory
import com.quanerex.android.acquisition.prepaid.clean.core.SuccessResult
import com.quanerex.android.andesui.feedback.screen.color.AndesFeedbackScreenColor
import com.quanerex.android.andesui.feedback.screen.type.e
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class ReviewAcquisitionViewModel(
    private var repository: ReviewRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : MVVMAbstractViewModelClean() {
    val iconState = StateLiveDataFactory.create(this@ReviewAcquisitionViewModel)
    val titleState = StateLiveDataFactory.create(this@ReviewAcquisitionViewModel)
    val bodyState = StateLiveDataFactory.create(this@ReviewAcquisitionViewModel)
    val buttonState = StateLiveDataFactory.create(this@ReviewAcquisitionViewModel)
    val loadingState = StateLiveDataFactory.create(this@ReviewAcquisitionViewModel)
    val errorState = StateLiveDataFactory.create(this@ReviewAcquisitionViewModel)
    val successState = StateLiveDataFactory.create(this@ReviewAcquisitionViewModel)
    val congratsState = StateLiveDataFactory.create(this@ReviewAcquisitionViewModel)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var reviewAcquisitionDTO: ReviewAcquisitionDTO
    /**
     * Passed as is to getReviewAcquisition, so a null address reaches the repository.
     */
    var addressId: String?= null
    var canRequest: Boolean = true

    /**
     * The skip lasts for one call only. With canRequest false, the first call starts nothing and
     * sets the flag back to true, so the second call does send the request.
     */
    fun performNetworkRequest() {
        if(canRequest) {
            viewModelScope.launch(dispatcher) {
                repository.getReviewAcquisition(addressId)
                    .onStart { loadingState.m(ReviewLoadingState(true)) }
                    .collect(LoadingCollector(this@ReviewAcquisitionViewModel))
            }
        } else {
            canRequest = true
        }
    }

    fun postValidateReview(addressId: String) {
        viewModelScope.launch(dispatcher) {
            repository.validateReview(addressId)
                .onStart { loadingState.m(ReviewLoadingState(true)) }
                .collect(ValidateReviewCollector(this@ReviewAcquisitionViewModel))
        }
    }

    fun retrieveErrorCongrats(type: String) {
        viewModelScope.launch(dispatcher) {
            repository.getErrorCongrats(type)
                .onStart { loadingState.m(ReviewLoadingState(true)) }
                .collect(ErrorCongratsCollector(this@ReviewAcquisitionViewModel))
        }
    }

    /**
     * Suspends, because building the congrats state may load a bitmap first.
     */
    suspend fun processErrorScreen(result: Result2) {
        when (result) {
            is SuccessResult<*> -> {
                // The cast throws ClassCastException if a success result carries any value other
                // than a CongratsDTO.
                val value = result.value as CongratsDTO
                // The icon is handled before loading is switched off and before congratsState
                // receives its value.
                getCongratsIcon(value)
                loadingState.m(ReviewLoadingState(false))
                congratsState.m(CongratsUiState(
                    e(AndesFeedbackScreenColor.RED),
                    value))
            }
            is ErrorResult -> {
                loadingState.m(ReviewLoadingState(false))
                errorState.m(ErrorScreenState(result.value))
            }
        }
    }

    private suspend fun getCongratsIcon(dto: CongratsDTO) {
        // A null or empty result from b() becomes null and skips OdrTracker.loadBitmap. Otherwise
        // the result is loaded as a bitmap.
        val urlBitmap = dto.b()?.let {
            if(it.isNotEmpty()) it else null
        }?.run {
            OdrTracker.loadBitmap(this)
        }
        // dto.h is called every time, even when urlBitmap is null.
        dto.h(urlBitmap)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
