/*
 * Loads the update-app screen content and publishes each outcome through three registered live
 * data holders: loading, text information and error. getInformationForScreenUpdateApp posts
 * Completed, enqueues the request, and its callback posts either the screen data or the failure
 * and then Loading2. getButtonList builds the buttons from whatever text state was last stored.
 */
package com.quanerex.android.activation.ui.updateapp

import com.quanerex.android.acquisition.commons.util.registeredLiveData
import com.quanerex.android.acquisition.commons.core.service.ApiClient
import com.quanerex.android.acquisition.commons.util.AbstractViewModel
import com.quanerex.android.activation.core.dto.BaseModelGenericScreen
import com.quanerex.android.activation.core.dto.GenericScreenActivationResponse
import com.quanerex.android.activation.core.service.repository.updateapp.UpdateAppCallback
import com.quanerex.android.activation.core.service.repository.updateapp.UpdateAppService
import com.quanerex.android.activation.core.utils.ButtonEnum
import com.quanerex.android.activation.core.utils.DrawableButton

class UpdateAppViewModel(private val repository: UpdateAppService) : AbstractViewModel() {

    private val errorLiveData = registeredLiveData(this)
    private val loadingLiveData = registeredLiveData(this)
    private val textInformationLiveData = registeredLiveData(this)

    companion object

    /**
     * The result always holds one BUTTON entry and gains a LINK entry only when the link is
     * non-null, so it has one or two items.
     */
    private fun getListButtons(baseModel: BaseModelGenericScreen): List<DrawableButton> {
        return mutableListOf(DrawableButton(baseModel.button, ButtonEnum.BUTTON)).apply {
            baseModel.link?.let { link ->
                this.add(DrawableButton(link, ButtonEnum.LINK))
            }
        }
    }

    fun getInformationForScreenUpdateApp() {
        loadingLiveData.postValue(
            UpdateAppState.ObjectState.Completed
        )

        val repositoryCallback: (ApiClient.Result2) -> Unit = {
            when (it) {
                is ApiClient.Result2.Success2 -> {
                    UpdateAppState.TextInformationState(
                        informationScreen = it.value as GenericScreenActivationResponse
                    ).also {
                        textInformationLiveData.postValue(it)
                    }
                }
                is ApiClient.Result2.Failure -> {
                    UpdateAppState.ErrorState2(
                        error = it.exception
                    ).also {
                        errorLiveData.postValue(it)
                    }
                }
                else -> {
                    // Any result other than Success2 or Failure throws here, which also skips the
                    // Loading2 post below.
                    throw NoWhenBranchMatchedException()
                }
            }
            loadingLiveData.postValue(
                UpdateAppState.ObjectState.Loading2
            )
        }

        // The request is keyed by the product name and site id plus the fixed values "unlock" and
        // "update_app"; it runs asynchronously and UpdateAppCallback hands its result to the
        // lambda above.
        repository.api.fetchWrapper(
            repository.productSpec.productName,
            repository.productSpec.siteId,
            "unlock",
            "update_app"
        ).enqueue(
            UpdateAppCallback(repositoryCallback)
        )
    }

    fun getButtonList(): List<DrawableButton> {
        // Before the first successful response the value is null, so the list is empty.
        val value = textInformationLiveData.value as UpdateAppState.TextInformationState?
        if (value != null) {
            return getListButtons(value.informationScreen)
        }
        return emptyList()
    }
}
