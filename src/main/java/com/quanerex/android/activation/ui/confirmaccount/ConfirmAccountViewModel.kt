/*
 * Backs the confirm-account screen: it loads the screen content through the repository API,
 * requests PIN creation from reauth credentials and publishes each outcome on its own LiveData
 * stream. Network callbacks go through the companion handlers, which post results back into the
 * passed model's LiveData. The button list and both reauth tracking methods read the last
 * delivered text information, so they return or post nothing until a successful
 * getInformationForScreen result has been applied. Because postValue delivers asynchronously, a
 * value may not be readable right after it is posted.
 */
package com.quanerex.android.activation.ui.confirmaccount

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.dto.BaseModelGenericScreen
import com.quanerex.android.activation.core.dto.ConfirmAccountResponse
import com.quanerex.android.activation.core.dto.createpin.CardPin
import com.quanerex.android.activation.core.dto.createpin.ReauthId
import com.quanerex.android.activation.core.dto.createpin.ReauthToken
import com.quanerex.android.activation.core.dto.createpin.SendPinResponse
import com.quanerex.android.activation.core.service.repository.confirmaccount.ConfirmAccountCallback
import com.quanerex.android.activation.core.service.repository.confirmaccount.ConfirmAccountRepository
import com.quanerex.android.activation.core.service.repository.createpin.CreatePinDataSource
import com.quanerex.android.activation.core.utils.ButtonEnum
import com.quanerex.android.activation.core.utils.DrawableButton

internal class ConfirmAccountViewModel(
    private val repository: ConfirmAccountRepository,
    private val createPinRepository: CreatePinDataSource
) : AbstractViewModel() {

    /**
     * Stays null until setTracker is called; a screen result arriving before then has its track
     * data dropped.
     */
    private var tracker: ConfirmAccountTracker? = null

    private val errorLiveData: MutableLiveData<ConfirmAccountState.ErrorState> = registeredLiveData(this)
    private val loadingLiveData: MutableLiveData<ConfirmAccountState.LoadingStatus> = registeredLiveData(this)
    private val textInformationLiveData: MutableLiveData<ConfirmAccountState.TextInformationState> = registeredLiveData(this)
    private val sendPinLiveData: MutableLiveData<ConfirmAccountState.SendPinState> = registeredLiveData(this)
    private val reAuthSuccessLiveData: MutableLiveData<ConfirmAccountState.ReAuthSuccessState> = registeredLiveData(this)
    private val reAuthErrorLiveData: MutableLiveData<ConfirmAccountState.ErrorState.ErrorReAuthState> = registeredLiveData(this)

    /**
     * The primary button always comes first, followed by a quiet-style entry only when the model
     * has a link, so a null link yields a one-item list.
     */
    private fun getListButtons(baseModel: BaseModelGenericScreen): List<DrawableButton> {
        val listButtons: MutableList<DrawableButton> = mutableListOf()

        listButtons.add(DrawableButton(baseModel.button, ButtonEnum.BUTTON))
        baseModel.link?.let { listButtons.add(DrawableButton(it, ButtonEnum.QUIET)) }

        return listButtons
    }

    fun getButtonListConfirmAccount(): List<DrawableButton> {
        // Falls back to an empty list while no screen content has been received or it lacks an
        // information screen.
        return textInformationLiveData.value?.informationScreen?.let { getListButtons(it) }
            ?: emptyList()
    }

    fun getInformationForScreen() {
        // Loading is shown here and hidden in handleInformationResult on both success and failure.
        loadingLiveData.postValue(ConfirmAccountState.LoadingStatus.ShowLoadingState)
        val repository: ConfirmAccountRepository = repository
        val productSpec: ProductSpec = repository.productSpec

        // The fixed string arguments are sent as given; the callback routes the result to the
        // companion handler with this model.
        repository.api.getConfirmAccount(productSpec.site, productSpec.product, "unlock", "confirm_account")
            .enqueue(ConfirmAccountCallback { handleInformationResult(this, it) })
    }

    internal companion object {
        /**
         * Unlike the information handler, this never changes the loading state; a failure is
         * reported on the shared error stream as a SendPinError carrying the exception.
         */
        fun handleSendPinResult(model: ConfirmAccountViewModel, result: ApiClient.Result<SendPinResponse>) {
            when (result) {
                is ApiClient.Result.Success -> {
                    model.sendPinLiveData.postValue(ConfirmAccountState.SendPinState(result.value))
                }
                is ApiClient.Result.Failure -> {
                    model.errorLiveData.postValue(ConfirmAccountState.ErrorState.SendPinError(result.exception))
                }
            }
        }

        fun handleInformationResult(model: ConfirmAccountViewModel, result: ApiClient.Result<ConfirmAccountResponse>) {
            when (result) {
                is ApiClient.Result.Success -> {
                    // Only applied when a tracker has already been set; the safe call skips it
                    // otherwise.
                    model.tracker?.track = result.value.track
                    model.textInformationLiveData.postValue(ConfirmAccountState.TextInformationState(result.value))
                }
                is ApiClient.Result.Failure -> {
                    model.errorLiveData.postValue(ConfirmAccountState.ErrorState.TextInformationError(result.exception))
                }
            }
            // Placed after the when so the loading indicator is hidden whichever branch ran.
            model.loadingLiveData.postValue(ConfirmAccountState.LoadingStatus.HideLoadingState)
        }

    }

    fun postCreatePinForScreenLinkCard(reauthId: ReauthId?, reauthToken: ReauthToken?) {
        val createPinRepository: CreatePinDataSource = createPinRepository

        // No card id is sent, and a null reauth wrapper turns into a null field in the CardPin
        // rather than skipping the request.
        createPinRepository.createPin(
            cardPin = CardPin(cardId = null, reauthId = reauthId?.reauthId, reauthToken = reauthToken?.reauthToken),
            callback = { handleSendPinResult(this, it) }
        )
    }

    fun setTracker(tracker: ConfirmAccountTracker) {
        this.tracker = tracker
    }

    fun trackReAuthError() {
        // Posts only when every link of the chain is present; any missing level leaves the stream
        // untouched.
        textInformationLiveData.value?.informationScreen?.reAuth?.trackReAuth?.errorTrack?.let {
            reAuthErrorLiveData.postValue(ConfirmAccountState.ErrorState.ErrorReAuthState(it))
        }
    }

    fun trackReAuthSuccess() {
        textInformationLiveData.value?.informationScreen?.reAuth?.trackReAuth?.successTrack?.let {
            reAuthSuccessLiveData.postValue(ConfirmAccountState.ReAuthSuccessState(it))
        }
    }

}
