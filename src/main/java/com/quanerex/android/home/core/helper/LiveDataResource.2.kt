/*
 * Helpers that drive a MutableLiveData of ResourceState from coroutines and subscribe to it.
 * launchResource starts a job that calls setupValidationState, which runs the request on the IO
 * dispatcher and then sets Success or Error, directly or through postValue. The observe helpers
 * all register against the shared top-level lifecycleOwner, so initLifecycleOwner must run first;
 * observeData and observeErrorCode use UiEventMapper modes 0 and 1 to pick out the payload or the
 * status code.
 */
package com.quanerex.android.home.core.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quanerex.android.accountrelationships.contactsV2.ui.compose.ContactsComposeCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Reading this before initLifecycleOwner assigns it throws UninitializedPropertyAccessException.
 */
lateinit var lifecycleOwner: LifecycleOwner

//region Observers
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<ResourceState>.observeData(observer: (T?) -> Unit) =
    observe(lifecycleOwner, LifecycleObserverAdapter(UiEventMapper(observer as (Any?) -> Any?, 0)))

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<ResourceState>.observeErrorCode(observer: (T?) -> Unit) =
    observe(lifecycleOwner, LifecycleObserverAdapter(UiEventMapper(observer as (Any?) -> Any?, 1)))

fun <T> LiveData<T>.observeEvent(observer: (T?) -> Unit) =
    observe(lifecycleOwner, LifecycleObserverAdapter(ContactsComposeCallback(observer, 29)))
//endregion


fun <T> LiveData<T>.initLifecycleOwner(owner: LifecycleOwner) {
    // The receiver is ignored: any LiveData sets the one owner used by every later observe call.
    lifecycleOwner = owner
}

fun <T> asResource(data: MutableLiveData<T>): LiveDataDelegate<T> = LiveDataDelegate(data)

fun <T> MutableLiveData<ResourceState>.setSuccess(data: T, asPost: Boolean) {
    // postValue is for callers off the main thread; assigning value must happen on the main
    // thread.
    if (asPost) postValue(ResourceState.Success(data)) else value = ResourceState.Success(data)
}

fun MutableLiveData<ResourceState>.setError(statusCode: Int?, asPost: Boolean) {
    if (asPost) postValue(ResourceState.Error(statusCode)) else value = ResourceState.Error(statusCode)
}

fun <T> CoroutineScope.launchResource(
    mutableLiveResource: MutableLiveData<ResourceState>,
    asPost: Boolean,
    data: suspend () -> T
): Job {
    // No-op callbacks, so launchResource only publishes the state.
    val onSuccess: suspend (T) -> Unit = {}
    val onError: suspend (Int, String) -> Unit = { _, _ -> }
    return launch {
        mutableLiveResource.setupValidationState(data, onSuccess, onError, asPost)
    }
}

/**
 * Runs [request] on the IO dispatcher and publishes the outcome as a [ResourceState].
 * Failures without an HTTP status are reported with code 0.
 */
suspend fun <T> MutableLiveData<ResourceState>.setupValidationState(
    request: suspend () -> T,
    onSuccess: suspend (T) -> Unit,
    onError: suspend (Int, String) -> Unit,
    asPost: Boolean
) {
    try {
        val result = withContext(Dispatchers.IO) {
            request()
        }
        // Success is set before onSuccess runs, so if onSuccess throws, the catch below also
        // publishes Error(0).
        setSuccess(result, asPost)
        onSuccess(result)
    } catch (ex: HttpException) {
        setError(ex.code(), asPost)
        onError(ex.code(), ex.message())
    } catch (ex: Exception) {
        // Example: an exception with a null message sets Error(0) and calls onError(0, "").
        setError(0, asPost)
        onError(0, ex.message ?: "")
    }
}
