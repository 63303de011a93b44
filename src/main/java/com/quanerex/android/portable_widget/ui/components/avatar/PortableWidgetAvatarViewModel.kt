package com.quanerex.android.portable_widget.ui.components.avatar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_face.Y4
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.portable_widget.data.AvatarResult
import com.quanerex.android.portable_widget.data.repositories.PortableWidgetRepository
import com.quanerex.android.portable_widget.data.repositories.WidgetRepositoryImpl
import com.quanerex.android.portable_widget.dtos.responses.AvatarResponse
import com.quanerex.android.portable_widget.tracking.PortableAvatarTracker

import kotlinx.coroutines.launch

/**
 * The class handles requests and data for the avatar widget on the screen.
 * @property repository the repository for the portable widget.
 */
class PortableWidgetAvatarViewModel(private val presenter: String?, private val repository: PortableWidgetRepository) : ViewModel() {

    companion object {
        private const val DEFAULT_PRESENTER = "default"
    }

    private val _serviceResponse = MutableLiveData<AvatarResult>()

    /**
     * It contains the response of the request to the endpoint to get the user's avatar
     * @property serviceResponse the response of the request
     */
    val serviceResponse: LiveData<AvatarResult>
        get() = _serviceResponse

    /**
     * The function is responsible for requesting data from the endpoint to obtain
     * the avatar or the results that have been saved locally.
     */
    fun requestAvatarData() {

        viewModelScope.launch {
            // The repository must be a WidgetRepositoryImpl; any other implementation fails this
            // cast.
            var cachedAvatarData: AvatarResponse? = (repository as WidgetRepositoryImpl).dataStore.loadAvatar()

            if (Y4.b(cachedAvatarData?.userId)) { // if userId is not null or empty I assume the rest attributes are available
                _serviceResponse.postValue(AvatarResult.Success(cachedAvatarData))
            } else {
                (repository as WidgetRepositoryImpl).dataStore.clearAvatar()
                // postValue keeps only the latest pending value, so observers may see the fetch
                // result instead of this one.
                _serviceResponse.postValue(AvatarResult.EmptyResult())
                // Clearing the local copy means no expiry applies, so a fresh request always
                // follows.
                cachedAvatarData = null
            }

            // the cached avatar is kept until its stored request time has passed
            val cachedRequestDelay = cachedAvatarData?.requestDelay
            // While the stored expiry time is still ahead, the cached avatar already posted stands
            // and no request is made.
            if (cachedRequestDelay != null && cachedRequestDelay.toLong() > System.currentTimeMillis()) {
                return@launch
            }

            val flowId = MobileDeviceProfileSession.getFSUUID((repository as WidgetRepositoryImpl).dataStore.state)
            val result = (repository as WidgetRepositoryImpl).fetchAvatarData(flowId,presenter)
            when (result) {
                is AvatarResult.Success -> {
                    saveAvatarData(result.response)
                    // Every request with a success or failure result is counted; other results
                    // post nothing.
                    PortableAvatarTracker.trackAvatarRequested()
                    val trackBuilder = MeliDataTracker.trackView("/portable_avatar/contents")
                    // A null presenter is tracked as "default".
                    trackBuilder.withData("presenter", presenter ?: DEFAULT_PRESENTER)
                    result.response?.initials?.let { trackBuilder.withData("avatar_initials", it) }
                    result.response?.isVisible?.let { trackBuilder.withData("is_visible", it) }
                    result.response?.requestDelay?.let { trackBuilder.withData("delay", it.toLong().toString()) }
                    result.response?.imageUrl?.let { trackBuilder.withData("avatar_url", it) }
                    result.response?.experiment?.let { trackBuilder.addExperiment(it.name, it.variant) }
                    trackBuilder.send()
                    _serviceResponse.postValue(AvatarResult.Success(result.response))
                }
                is AvatarResult.Failure -> {
                    PortableAvatarTracker.trackAvatarRequested()
                    // Combines message and status code, e.g. "Not found - 404".
                    val errorDetails = "${result.error.message} - ${result.error.statusCode}"
                    PortableAvatarTracker.trackAvatarError(
                        presenter ?: DEFAULT_PRESENTER,
                        result.error.type,
                        errorDetails
                    )
                    _serviceResponse.postValue(AvatarResult.Failure(result.error))
                }
                else -> return@launch
            }
        }
    }

    internal fun saveAvatarData(data: AvatarResponse) {
        viewModelScope.launch {
            // Turns the relative delay into an absolute expiry time before storing, e.g. a delay
            // of 60000 saved at 1000000 becomes 1060000, which the cache check later compares with
            // the clock.
            data.requestDelay?.apply {
                data.requestDelay =
                    System.currentTimeMillis() + this.toLong()
            }

            (repository as WidgetRepositoryImpl).dataStore.saveAvatar(data)
        }
    }
}
