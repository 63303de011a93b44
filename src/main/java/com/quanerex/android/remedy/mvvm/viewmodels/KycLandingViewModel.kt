/*
 * Fetches the landing content for kycData through the landing repository's data source and
 * publishes it via landing, with failures going to the inherited mErrorResponse.
 */
package com.quanerex.android.remedy.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remedy.core.mvvm.viewmodel.BaseViewModel
import com.quanerex.android.remedy.data.Result2
import com.quanerex.android.remedy.data.repositories.LandingRepository
import com.quanerex.android.remedy.dtos.responses.LandingResponse
import com.quanerex.android.remedy.models.KycData
import kotlinx.coroutines.launch

class KycLandingViewModel(
    private val mLandingRepository: LandingRepository,
    private val kycData: KycData
) : BaseViewModel() {

    private val _landing = MutableLiveData<LandingResponse?>()

    val landing: LiveData<LandingResponse?>
        get() = _landing

    //region Open Methods
    fun requestLanding() {
        // Tied to viewModelScope, so the fetch is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            val result = mLandingRepository.dataSource.fetchLanding(kycData)

            when (result) {
                is Result2.Failure -> {
                    mErrorResponse.postValue(result.error.errorResponse)
                }

                is Result2.Success2 -> {
                    // The nullable cast lets a null success payload reach observers as null, while
                    // a non-null payload of another type throws ClassCastException.
                    _landing.postValue(result.data as LandingResponse?)
                }
            }
        }
    }
}
