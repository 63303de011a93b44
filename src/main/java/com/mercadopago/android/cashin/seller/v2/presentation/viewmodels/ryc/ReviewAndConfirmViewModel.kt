package com.mercadopago.android.cashin.seller.v2.presentation.viewmodels.ryc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.CreateCashinDataState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ConfirmDataState
import com.mercadopago.android.cashin.seller.v2.domain.models.datastate.ryc.ReviewAndConfirmDataState
import com.mercadopago.android.cashin.seller.v2.domain.usecases.createcashin.CreateCashinUseCase
import com.mercadopago.android.cashin.seller.v2.domain.usecases.ryc.ConfirmComponentsUseCase
import com.mercadopago.android.cashin.seller.v2.domain.usecases.ryc.ReviewAndConfirmUseCase
import kotlinx.coroutines.launch

/**
 * The seller's review-and-confirm screen: the review data ([getRYC]), the create-cashin request
 * ([createCashin]) and the confirm of the reference ([confirmTransaction]) each post their states
 * to their own live data.
 */
class ReviewAndConfirmViewModel internal constructor(
    internal val reviewAndConfirmUseCase: ReviewAndConfirmUseCase,
    internal val createCashinUseCase: CreateCashinUseCase,
    internal val confirmComponentsUseCase: ConfirmComponentsUseCase
) : ViewModel() {

    internal val reviewAndConfirmState = MutableLiveData<ReviewAndConfirmDataState>()
    internal val createCashinState = MutableLiveData<CreateCashinDataState>()
    internal val confirmState = MutableLiveData<ConfirmDataState>()

    val reviewAndConfirmLiveData: LiveData<ReviewAndConfirmDataState> get() = reviewAndConfirmState
    val createCashinLiveData: LiveData<CreateCashinDataState> get() = createCashinState
    val confirmLiveData: LiveData<ConfirmDataState> get() = confirmState

    fun fetchReviewAndConfirm(amount: Double, referenceId: String?, placeId: String?) {
        viewModelScope.launch { getRYC(referenceId, amount, placeId) }
    }
}
