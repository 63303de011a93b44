/*
 * Loads the replace-card screen content and exposes it as states on three separate live data
 * fields: error, loading and content. getInformationForScreenReplaceApp shows progress and
 * requests the generic screen for the product using the fixed unlock and replace_card keys. On the
 * callback it posts either the content or the error, then hides progress. getButtonList later
 * turns the stored content into the confirm button plus an optional link.
 */
package com.quanerex.android.activation.ui.replacecard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.activation.core.dto.BaseModelGenericScreen
import com.quanerex.android.activation.core.dto.GenericScreenActivationResponse
import com.quanerex.android.activation.core.service.repository.replacecard.ReplaceCardApi
import com.quanerex.android.activation.core.service.repository.replacecard.ReplaceCardCallback
import com.quanerex.android.activation.core.service.repository.replacecard.ReplaceCardService
import com.quanerex.android.activation.core.utils.ButtonEnum
import com.quanerex.android.activation.core.utils.DrawableButton

class ReplaceCardViewModel(private val repository: ReplaceCardService) : AbstractViewModel() {

    private val errorLiveData: MutableLiveData<ReplaceCardState> =
        registeredLiveData(this)
    private val loadingLiveData: MutableLiveData<ReplaceCardState> =
        registeredLiveData(this)
    val textInformationLiveData: MutableLiveData<ReplaceCardState> =
        registeredLiveData(this)

    /**
     * The main button is always first and the link is added second only when present, so the
     * result has one or two entries.
     */
    private fun getListButtons(baseModelGenericScreen: BaseModelGenericScreen): List<DrawableButton> {
        val listButton = mutableListOf(DrawableButton(baseModelGenericScreen.button, ButtonEnum.BUTTON))
        baseModelGenericScreen.link?.let {
            listButton.add(DrawableButton(it, ButtonEnum.LINK))
        }
        return listButton
    }

    fun getInformationForScreenReplaceApp() {
        loadingLiveData.postValue(ReplaceCardState.ProgressState.VisibleProgressState)
        // Progress is hidden after either outcome, so a failed request doesn't leave the spinner
        // showing.
        val block: (ApiClient.Result<GenericScreenActivationResponse>) -> Unit = { result ->
            when (result) {
                is ApiClient.Result.Success -> textInformationLiveData.postValue(
                    ReplaceCardState.TextInformationState(result.value)
                )

                is ApiClient.Result.Failure -> errorLiveData.postValue(
                    ReplaceCardState.ErrorState(result.exception)
                )
            }
            loadingLiveData.postValue(ReplaceCardState.ProgressState.HiddenProgressState)
        }
        // The cast expects the service's api to be a ReplaceCardApi; any other type throws
        // ClassCastException here.
        val api = repository.api as ReplaceCardApi
        val productSpec = repository.productSpec
        api.getGenericScreen(productSpec.productName, productSpec.productType, "unlock", "replace_card")
            .enqueue(ReplaceCardCallback(block))
    }

    /**
     * Reads the current value, so it returns an empty list before any content has been applied, or
     * when only a failure has been posted.
     */
    fun getButtonList(): List<DrawableButton> {
        return (textInformationLiveData.value as ReplaceCardState.TextInformationState?)?.informationScreen?.let { informationScreen ->
            getListButtons(informationScreen)
        } ?: emptyList()
    }

    companion object {
        /**
         * The factory receives the product spec so that the view model's service can be built for
         * that product.
         */
        fun provideFactory(productSpec: ProductSpec): ViewModelProvider.Factory =
            ReplaceCardViewModelFactory(productSpec)
    }
}
