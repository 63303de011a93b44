/*
 * Validates one input through the repository's service, using the identifier supplied at
 * construction. validateInput wraps the body with that identifier; a success is posted to
 * validationResponse and a failure to the error holder inherited from BaseViewModel.
 * setChallengeBody and challengeBody let screens share the body being edited.
 */
package com.quanerex.android.remedy.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remedy.core.mvvm.viewmodel.BaseViewModel
import com.quanerex.android.remedy.data.Result
import com.quanerex.android.remedy.data.repositories.ValidationRepository
import com.quanerex.android.remedy.dtos.Validation
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import kotlinx.coroutines.launch

class ValidationViewModel(
    private val mIdentifier: String,
    private val mRepository: ValidationRepository
) : BaseViewModel() {

    private val mutableChallengeBody: MutableLiveData<ChallengeBody> =
        MutableLiveData<ChallengeBody>()
    val challengeBody: LiveData<ChallengeBody>
        get() = mutableChallengeBody


    private var response: MutableLiveData<Any>? = null

    /**
     * The backing holder is created on the first read and then reused, and validateInput posts its
     * results into that same holder.
     */
    val validationResponse: LiveData<Any>
        get() {
            if (response == null) {
                response = MutableLiveData()
            }
            return response!!
        }

    fun setChallengeBody(challengeBody: ChallengeBody) {
        mutableChallengeBody.value = challengeBody
    }

    override fun onCleared() {
        super.onCleared()
        // Nulls the repository's static instance field when the view model is destroyed.
        ValidationRepository.instance = null
    }

    fun validateInput(body: ChallengeBody) {

        viewModelScope.launch {
            when (val responseModel: Result = mRepository.service
                .validate(Validation(mIdentifier, body))) {
                is Result.Failure ->  mErrorResponse.postValue ((responseModel.error.errorResponse))
                is Result.Success -> {
                    response?.postValue((responseModel.data))
                }
            }
        }
    }
}
