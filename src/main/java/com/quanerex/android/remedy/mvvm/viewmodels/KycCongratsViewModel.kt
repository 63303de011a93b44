/*
 * Loads the congrats content for kycData through the congrats repository's data source and exposes
 * it as LiveData; a caller can also set it directly.
 */
package com.quanerex.android.remedy.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remedy.core.mvvm.viewmodel.BaseViewModel
import com.quanerex.android.remedy.data.Result2
import com.quanerex.android.remedy.data.repositories.CongratsRepository
import com.quanerex.android.remedy.dtos.Congrats
import com.quanerex.android.remedy.dtos.responses.CongratsResponse
import com.quanerex.android.remedy.models.KycData
import kotlinx.coroutines.launch

class KycCongratsViewModel(
    private val mCongratsRepository: CongratsRepository,
    private val kycData: KycData
) : BaseViewModel() {
    private val mCongrats = MutableLiveData<Congrats?>()
    val congrats: LiveData<Congrats?>
        get() = mCongrats

    //region Override
    public override fun onCleared() {
        super.onCleared()
        // Clears the shared CongratsRepository.instance on destruction, so later readers of that
        // field find null.
        CongratsRepository.instance = null
    }
    //endregion

    //region Open Methods
    fun requestCongrats() {
        viewModelScope.launch {
            val result = mCongratsRepository.dataSource.fetchCongrats(kycData)

            when (result) {
                is Result2.Failure -> {
                    mErrorResponse.postValue(result.error.errorResponse)
                }
                is Result2.Success2 -> {

                    // Success data is cast to CongratsResponse, and a payload of any other type
                    // throws ClassCastException inside the coroutine.
                    mCongrats.postValue((result.data as CongratsResponse).congrats)
                }
            }
        }
    }

    fun setCongratsResponse(congratsResponse: Congrats) {
        // Uses setValue, so this must be called on the main thread, unlike the postValue path in
        // requestCongrats.
        mCongrats.value = congratsResponse
    }
    //endregion
}
