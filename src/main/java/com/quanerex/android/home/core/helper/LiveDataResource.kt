/*
 * Runs a suspend loader in the view model's scope and publishes Loading, then Success with the
 * result, to a ResourceState live data. The shorter overload delegates with isDelayed set to
 * false. isDelayed chooses postValue over setting value directly for both states.
 * setupValidationState runs the loader on the IO dispatcher and calls onSuccess after publishing.
 */
package com.quanerex.android.home.core.helper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Function used in viewModels that launch a live data, that automatically
 * handles the library's model resource states.
 */
fun <T> ViewModel.launchResource(
    mutableLiveResource: MutableLiveData<ResourceState<T, HttpError>>,
    data: suspend () -> T?,
    onSuccess: suspend (T?) -> Unit = {},
    onError: suspend (Int, String) -> Unit = { _, _ -> }
) = launchResource(mutableLiveResource, isDelayed = false, data, onSuccess, onError)

@Suppress("LongParameterList")
fun <T> ViewModel.launchResource(
    mutableLiveResource: MutableLiveData<ResourceState<T, HttpError>>,
    isDelayed: Boolean,
    data: suspend () -> T?,
    onSuccess: suspend (T?) -> Unit = {},
    onError: suspend (Int, String) -> Unit = { _, _ -> }
) {
    viewModelScope.launch {
        if (isDelayed) {
            // postValue queues the update for the main thread, so it works from any thread.
            // Setting value is synchronous and requires the main thread.
            mutableLiveResource.postValue(ResourceState.Loading())
        } else {
            mutableLiveResource.value = ResourceState.Loading()
        }
        setupValidationState(mutableLiveResource, data, onSuccess, onError, isDelayed)
    }
}

/**
 * Loads the data off the main thread, publishes it as a success state
 * and then notifies [onSuccess].
 */
@Suppress("LongParameterList")
suspend fun <T> setupValidationState(
    mutableLiveResource: MutableLiveData<ResourceState<T, HttpError>>,
    data: suspend () -> T?,
    onSuccess: suspend (T?) -> Unit,
    onError: suspend (Int, String) -> Unit,
    isDelayed: Boolean
) {
    // If data throws, the exception leaves this function before any Success is posted, so the live
    // data remains at Loading.
    val result = withContext(Dispatchers.IO) { data() }
    if (isDelayed) {
        mutableLiveResource.postValue(ResourceState.Success(result))
    } else {
        // After withContext, execution resumes on the caller's dispatcher. From launchResource
        // that is the main dispatcher of viewModelScope.
        mutableLiveResource.value = ResourceState.Success(result)
    }
    // onSuccess runs after the state is set, and a null result still publishes Success.
    onSuccess(result)
}
