/*
 * Connects coroutine work in a ViewModel to LiveData holding ResourceState. launchResource
 * publishes Loading, runs the data block on the IO dispatcher, publishes Success and then calls
 * onSuccess. isDelayed and asPost choose between postValue and a direct value assignment. All
 * observer helpers register against the shared lifecycleOwner, so initLifecycleOwner must run
 * before any of them, or the lateinit read throws.
 */
package com.quanerex.android.home.core.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsComposeCallback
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

/**
 * With isDelayed true, postValue may be called from any thread and delivers later on the main
 * thread. With false, the value is set at once, which works here because viewModelScope starts on
 * the main dispatcher.
 */
@Suppress("LongParameterList")
fun <T> ViewModel.launchResource(
    mutableLiveResource: MutableLiveData<ResourceState<T, HttpError>>,
    isDelayed: Boolean,
    data: suspend () -> T?,
    onSuccess: suspend (T?) -> Unit = {},
    onError: suspend (Int, String) -> Unit = { _, _ -> }
) {
    // The coroutine is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
        if (isDelayed) {
            // postValue keeps only the latest pending value. If data returns before this Loading
            // is delivered, observers may see only Success.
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
    // withContext suspends until data finishes on IO, then resumes on the caller's dispatcher, so
    // the assignment on the non-delayed path happens back on the main thread.
    val result = withContext(Dispatchers.IO) { data() }
    if (isDelayed) {
        mutableLiveResource.postValue(ResourceState.Success(result))
    } else {
        mutableLiveResource.value = ResourceState.Success(result)
    }
    // onSuccess runs after the state is published. A null result is still treated as Success.
    onSuccess(result)
}

/**
 * There is one owner for the whole process, and each initLifecycleOwner call replaces it for every
 * observer registered afterwards.
 */
lateinit var lifecycleOwner: LifecycleOwner

//region Observers
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<ResourceState>.observeData(observer: (T?) -> Unit) =
    observe(lifecycleOwner, LifecycleObserverAdapter(UiEventMapper(observer as (Any?) -> Any?, 0)))

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<ResourceState>.observeErrorCode(observer: (T?) -> Unit) =
    observe(lifecycleOwner, LifecycleObserverAdapter(UiEventMapper(observer as (Any?) -> Any?, 1)))

/**
 * Unlike the two helpers above, this accepts LiveData of any type, not only ResourceState.
 */
fun <T> LiveData<T>.observeEvent(observer: (T?) -> Unit) =
    observe(lifecycleOwner, LifecycleObserverAdapter(ContactsComposeCallback(observer, 29)))
//endregion


fun <T> LiveData<T>.initLifecycleOwner(owner: LifecycleOwner) {
    // The receiver is not used. Calling this on any LiveData sets the shared owner.
    lifecycleOwner = owner
}

fun <T> asResource(data: MutableLiveData<T>): LiveDataDelegate<T> = LiveDataDelegate(data)

fun <T> MutableLiveData<ResourceState>.setSuccess(data: T, asPost: Boolean) {
    // asPost picks postValue or direct assignment, as isDelayed does in launchResource.
    if (asPost) postValue(ResourceState.Success(data)) else value = ResourceState.Success(data)
}

fun MutableLiveData<ResourceState>.setError(statusCode: Int?, asPost: Boolean) {
    // A null statusCode is passed unchanged into the Error state.
    if (asPost) postValue(ResourceState.Error(statusCode)) else value = ResourceState.Error(statusCode)
}
