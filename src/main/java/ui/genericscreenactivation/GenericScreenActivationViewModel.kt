/*
 * Holds the content for two generic activation screens, replace-app and link-card. Each is loaded
 * from GenericScreenActivationRepository into its own LiveData, while the shared screenState and
 * errorEvent carry loading and failures for both. The button getters turn the stored result into a
 * two-entry list of primary button then link, so they return items only after the matching load
 * has succeeded. Views get instances through createFactory.
 */
package ui.genericscreenactivation

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.MutableLiveData

import com.quanerex.android.commons.core.network.Response.Result
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.ProductSpec
import com.quanerex.android.commons.util.createLiveData

import core.domain.genericscreenactivation.GenericScreenActivationBase
import core.service.repository.genericscreenactivationrepository.GenericScreenActivationRepository
import core.utils.ActivationButton
import core.utils.ButtonEnum

import java.util.ArrayList

class GenericScreenActivationViewModel(private val repository: GenericScreenActivationRepository) : AbstractViewModel() {

    val errorEvent: MutableLiveData<GenericScreenState.ActivationErrorState> = createLiveData()

    val screenState: MutableLiveData<GenericScreenState.ActivationLoadingState> = createLiveData()

    val replaceAppResult: MutableLiveData<GenericScreenState.ActivationContentState> = createLiveData()

    val linkCardResult: MutableLiveData<GenericScreenState.ConfirmAccountState> = createLiveData()

    /**
     * a() on replaceAppResult yields a nullable state. Null, as before any successful load,
     * returns an empty list rather than throwing.
     */
    fun getButtonsForReplaceApp(): List<ActivationButton> {
        val result = replaceAppResult.a()
        result?.let {
            return buildButtons(it.response)
        } ?: return arrayListOf()
    }

    fun getButtonsForLinkCard(): List<ActivationButton> {
        val result = linkCardResult.a()
        result?.let {
            return buildButtons(result.response)
        } ?: return arrayListOf()
    }

    /**
     * The order is fixed: index 0 is the BUTTON entry and index 1 the LINK. Click handlers tell
     * them apart by ButtonEnum type.
     */
    private fun buildButtons(genericActivation: GenericScreenActivationBase): List<ActivationButton> {
        val button = ActivationButton(genericActivation.button, ButtonEnum.BUTTON)
        val link = ActivationButton(genericActivation.link, ButtonEnum.LINK)
        val list = ArrayList<ActivationButton>()
        list.add(button)
        list.add(link)
        return list
    }

    /**
     * Shown is passed before the request and Hidden after either outcome in the callback. Failures
     * go to errorEvent, which the link-card load shares.
     */
    fun getInformationForScreenReplaceApp() {
        screenState.a(GenericScreenState.ActivationLoadingState.ActivationShown)
        repository.getInformationForScreenReplaceApp {
            when (it) {
                is Result.Success -> replaceAppResult.a(GenericScreenState.ActivationContentState(it.data))
                is Result.Failure -> errorEvent.a(GenericScreenState.ActivationErrorState(it.error))
            }
            screenState.a(GenericScreenState.ActivationLoadingState.ActivationHidden)
        }
    }

    /**
     * Same sequence as the replace-app load. Success goes to linkCardResult, which
     * getButtonsForLinkCard later reads.
     */
    fun getInformationForScreenLinkCard() {
        screenState.a(GenericScreenState.ActivationLoadingState.ActivationShown)
        repository.getInformationForScreenLinkCard {
            when (it) {
                is Result.Success -> linkCardResult.a(GenericScreenState.ConfirmAccountState(it.data))
                is Result.Failure -> errorEvent.a(GenericScreenState.ActivationErrorState(it.error))
            }
            screenState.a(GenericScreenState.ActivationLoadingState.ActivationHidden)
        }
    }

    companion object {
        fun createFactory(productSpec: ProductSpec): ViewModelProvider.Factory = ProductSpecFactory(productSpec)

        private class ProductSpecFactory(
                private val productSpec: ProductSpec
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so the unchecked cast only holds when this factory is
                // asked for GenericScreenActivationViewModel.
                return GenericScreenActivationViewModel(
                        GenericScreenActivationRepository(productSpec)
                ) as T
            }
        }
    }
}
