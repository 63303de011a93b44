/*
 * Drives a challenge flow through the repository's service. requestChallenge fetches a challenge
 * for kycData, the sendChallenge overloads and sendIVChallenge post answers, and each outcome is
 * published as a Result on the service-response LiveData. The last body sent stays in
 * mChallengeBody or mChallengeMultipleBody until a call succeeds, so retry can resend it after a
 * failure, and resetValues clears both on success. Screens also pass one-shot values through
 * mValue, mValueList and mListOfValueList, then call the matching onPost...Completed method so the
 * value is not handled twice.
 */
package com.quanerex.android.remedy.mvvm.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quanerex.android.remedy.core.mvvm.viewmodel.BaseViewModel
import com.quanerex.android.remedy.core.utils.Linkable
import com.quanerex.android.remedy.data.Result
import com.quanerex.android.remedy.data.repositories.ChallengeRepository
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.ChallengeData
import com.quanerex.android.remedy.dtos.bodies.ChallengeBody
import com.quanerex.android.remedy.dtos.bodies.ChallengeBodyList
import com.quanerex.android.remedy.dtos.bodies.ChallengeMultipleBody
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.responses.ExpectedErrorResponse
import com.quanerex.android.remedy.interfaces.LinkableListener
import com.quanerex.android.remedy.models.KycData
import kotlinx.coroutines.launch

class MainViewModel(
    private val mChallengeRepository: ChallengeRepository,
    val kycData: KycData
) : BaseViewModel(),
    LinkableListener {

    /**
     * Called only after a successful service result, so a later retry no longer resends a body
     * that was already answered.
     */
    private fun resetValues() {
        mChallengeMultipleBody = null
        mChallengeBody = null
    }

    fun clearErrorResponse() {
        mutableErrorResponseLiveData.postValue(null)
    }

    /**
     * Nulls the repository's static instance field; onCleared calls this when the view model is
     * destroyed.
     */
    fun clearRepository() {
        ChallengeRepository.instance = null
    }

    fun getActionLiveData(): LiveData<Action?> {
        return action
    }

    fun getChallengeResponse(): LiveData<ChallengeResponse?> {
        return mChallengeResponse
    }

    fun getErrorResponseLiveData(): LiveData<List<ExpectedErrorResponse?>?> {
        return mutableErrorResponseLiveData
    }

    fun getLastPostLiveData(): LiveData<Boolean?> {
        return mutableLastPostLiveData
    }

    /**
     * Falls back to "unknown" while no track id is set; requestChallenge sets it to "initialize".
     */
    fun getLastTrackId() = trackId ?: "unknown"

    fun getLinkableLiveData(): LiveData<Linkable?> {
        return linkable
    }

    fun getListOfValueList(): LiveData<List<ChallengeBodyList>?> {
        return mListOfValueList
    }

    fun getServiceResponse(): LiveData<Result?> {
        return _serviceResponse
    }

    fun getValue(): LiveData<String?> {
        return mValue
    }

    fun getValueList(): LiveData<List<ChallengeBody>?> {
        return mValueList
    }

    /**
     * Both LinkableListener callbacks route to setLinkable, so observers of linkable cannot tell a
     * link event from a close.
     */
    override fun linkable(linkable: Linkable) {
        setLinkable(linkable)
    }

    override fun onCleared() {
        super.onCleared()
        clearRepository()
    }

    override fun onClose(linkable: Linkable) {
        setLinkable(linkable)
    }

    /**
     * Nulling the value consumes the event, so an observer that resubscribes, for example after a
     * configuration change, does not receive the same list again.
     */
    fun onPostListOfValueListCompleted() {
        mListOfValueList.value = null
    }

    fun onPostValueCompleted() {
        mValue.value = null
    }

    fun onPostValueListCompleted() {
        mValueList.value = null
    }

    fun postListOfValueList(valueList: List<ChallengeBodyList>) {
        mListOfValueList.value = valueList
    }

    fun postValue(value: String) {
        mValue.value = value
    }

    fun postValueList(valueList: List<ChallengeBody>) {
        mValueList.value = valueList
    }

    /**
     * Unlike postValueList, which sets the value at once and must run on the main thread,
     * postValue may be called from any thread and applies the update later on the main thread.
     */
    fun postValueListTask(valueList: List<ChallengeBody>) {
        mValueList.postValue(valueList)
    }

    fun requestChallenge() {
        // Once setChallengeResponse has stored a response, no new request is made, so a retry with
        // no pending body then does nothing.
        if (mChallengeResponse.value != null) {
            return
        }
        trackId = "initialize"

                viewModelScope.launch {
                    val responseModel: Result = mChallengeRepository.service.getChallenge(ChallengeData(kycData))
                    when (responseModel) {
                        is Result.Failure -> {
                            _serviceResponse.postValue(Result.Failure(responseModel.error))
                        }

                        is Result.Success -> {
                            resetValues()
                            _serviceResponse.postValue(Result.Success(responseModel.data))
                        }
                    }
                }
    }

    /**
     * Resends whichever body is pending, checking the multiple-answer body first. For example,
     * after a failed sendChallenge(ChallengeBody), mChallengeBody is still set and is posted
     * again; with nothing pending, a new challenge is requested.
     */
    fun retry() {
        val challengeMultipleBody = mChallengeMultipleBody
        if (challengeMultipleBody != null) {
            sendChallenge(challengeMultipleBody)
        } else {
            val challengeBody = mChallengeBody
            if (challengeBody != null) {
                sendChallenge(challengeBody)
            } else {
                requestChallenge()
            }
        }
    }

    fun sendChallenge(challengeBody: ChallengeBody) {
        // Stored before launching so that retry can resend it if the call fails or the response
        // carries errors.
        mChallengeBody = challengeBody

                viewModelScope.launch {
                    val responseModel: Result = mChallengeRepository.service.postChallenge(
                        ChallengeData(kycData, challengeBody)
                    )

                    when (responseModel) {
                        is Result.Failure ->
                            _serviceResponse.postValue(Result.Failure(responseModel.error))
                        is Result.Success -> {
                            // A successful call can still carry errors. A non-empty errors list
                            // goes to the error LiveData and the body stays pending, while a null
                            // or empty list counts as accepted.
                            if ((responseModel.data as ChallengeResponse).errors?.isNotEmpty() == true) {
                                mutableErrorResponseLiveData.postValue(
                                    (responseModel.data as ChallengeResponse).errors
                                )
                            } else {
                                mutableLastPostLiveData.postValue(true)
                                resetValues()
                                _serviceResponse.postValue(Result.Success(responseModel.data))
                            }
                        }
                    }
                }
    }

    /**
     * Posts like sendChallenge(ChallengeBody) but does not check the response's errors list, so
     * every Success is published and clears the pending bodies.
     */
    fun sendIVChallenge(challengeBody: ChallengeBody) {
        mChallengeBody = challengeBody
        viewModelScope.launch {
            val responseModel: Result = mChallengeRepository.service.postChallenge(ChallengeData(kycData, challengeBody))
            when (responseModel) {
                is Result.Failure ->
                    _serviceResponse.postValue(Result.Failure(responseModel.error))
                is Result.Success -> {
                    resetValues()
                    _serviceResponse.postValue(Result.Success(responseModel.data))

                }
            }
        }
    }

    fun setAction(action: Action) {
        this.action.value = action
    }

    fun setChallengeResponse(challengeResponse: ChallengeResponse) {
        mChallengeResponse.value = challengeResponse
    }

    fun setLastTrackId(lastTrackId: String?) {
        trackId = lastTrackId
    }

    fun setLinkable(linkable: Linkable) {
        this.linkable.value = linkable
    }

    fun sendChallenge(challengeBody: ChallengeMultipleBody) {
        // Stored for retry, which checks this field before mChallengeBody.
        mChallengeMultipleBody = challengeBody

                    viewModelScope.launch {
                        val responseModel: Result = mChallengeRepository.service.postChallenge(
                            ChallengeData(kycData, challengeBody)
                        )
                        when (responseModel) {
                            is Result.Failure ->
                                _serviceResponse.postValue(Result.Failure(responseModel.error))
                            is Result.Success -> {
                                resetValues()
                                _serviceResponse.postValue(Result.Success(responseModel.data))
                            }
                        }
                    }
    }

    private var trackId: String? = null
    private var mChallengeBody: ChallengeBody? = null
    private var mChallengeMultipleBody: ChallengeMultipleBody? = null

    /**
     * Set only through setChallengeResponse; requestChallenge checks it to skip fetching again.
     */
    private var mChallengeResponse = MutableLiveData<ChallengeResponse?>()

    private val mValue = MutableLiveData<String?>()

    private val mValueList = MutableLiveData<List<ChallengeBody>?>()

    private val mListOfValueList = MutableLiveData<List<ChallengeBodyList>?>()

    private val mutableErrorResponseLiveData =
        MutableLiveData<List<ExpectedErrorResponse?>?>()

    private val mutableLastPostLiveData = MutableLiveData<Boolean?>()

    /**
     * Carries the outcome of every service call: a Failure is rewrapped with only its error, and a
     * Success with only its data.
     */
    private var _serviceResponse = MutableLiveData<Result?>()

    val action = MutableLiveData<Action?>()

    val linkable = MutableLiveData<Linkable?>()
}
