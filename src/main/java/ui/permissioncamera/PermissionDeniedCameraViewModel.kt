/*
 * Loads the data for the camera-permission-denied screen from PermissionCameraRepository and
 * exposes it through three LiveData fields, one per PermissionCameraState kind.
 * getInformationForScreen runs on ON_CREATE and on each retry: stateData is given Loading, the
 * repository callback puts a Content or an Error in its own field, and stateData is then given
 * Idle. getButtons turns the current Content into a primary button and a link. The nested factory
 * builds the view model with a repository made from a ProductSpec.
 */
package ui.permissioncamera

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.MutableLiveData

import com.quanerex.android.commons.core.network.Resource
import com.quanerex.android.commons.util.AbstractViewModel
import com.quanerex.android.commons.util.LiveDataUtils
import com.quanerex.android.commons.util.ProductSpec

import core.domain.genericscreenactivation.GenericScreenActivationBase
import core.service.repository.permissioncamera.PermissionCameraRepository
import core.utils.ActivationButton
import core.utils.ButtonEnum

class PermissionDeniedCameraViewModel(
        private val repository: PermissionCameraRepository
) : AbstractViewModel() {

    val stateData: MutableLiveData<PermissionCameraState.Progress> = LiveDataUtils.createLiveData(this)
    val contentData: MutableLiveData<PermissionCameraState.Content> = LiveDataUtils.createLiveData(this)
    val errorData: MutableLiveData<PermissionCameraState.Error> = LiveDataUtils.createLiveData(this)

    /**
     * Runs when an observed lifecycle reaches ON_CREATE, so the first fetch needs no explicit call
     * from the activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        getInformationForScreen()
    }

    /**
     * Returns the screen.button entry followed by the screen.link entry when contentData yields
     * content, and an empty list otherwise. The list is mutable and new on each call.
     */
    fun getButtons(): MutableList<ActivationButton> {
        contentData.a()?.let {
            return buildButtons(it.response)
        } ?: return ArrayList()
    }

    private fun buildButtons(screen: GenericScreenActivationBase): MutableList<ActivationButton> {
        val buttonList = listOf(
                ActivationButton(screen.button, ButtonEnum.BUTTON),
                ActivationButton(screen.link, ButtonEnum.LINK)
        )
        return ArrayList(buttonList)
    }

    fun getInformationForScreen() {
        stateData.a(PermissionCameraState.Progress.Loading)
        repository.fetchInformationForScreen {
            if (it is Resource.State.Success) {
                val content = PermissionCameraState.Content(it.data)
                contentData.a(content)
            } else if (it is Resource.State.Failure) {
                val error = PermissionCameraState.Error(it.error)
                errorData.a(error)
            }
            // Reached after Success, Failure or any other state, so the spinner is hidden whatever
            // the outcome.
            stateData.a(PermissionCameraState.Progress.Idle)
        }
    }

    companion object {

        fun createFactory(productSpec: ProductSpec): ViewModelProvider.Factory = ProductSpecViewModelFactory(productSpec)

        class ProductSpecViewModelFactory(private val productSpec: ProductSpec) : ViewModelProvider.Factory {
            // Builds a PermissionDeniedCameraViewModel whatever modelClass is, with a new
            // repository for productSpec.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = PermissionDeniedCameraViewModel(PermissionCameraRepository(productSpec))
                return viewModel as T
            }
        }

    }

}
