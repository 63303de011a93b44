/*
 * Keeps the editable lists of requests and headers that the network interceptor matches against,
 * exposes them as LiveData, and stores the request list as JSON in SharedPreferences. Each edit
 * runs on the injected dispatcher: it copies the current LiveData value, replaces the entry with
 * the same key or appends, then posts the new list. Changes to the request list also copy it into
 * the static interceptor field, so matching follows edits before any save. restoreSavedRequests
 * must run first, because it supplies the preferences that saveRequestList writes to. The state
 * value switches to loading while a request detail is edited and leaves it on save or back
 * navigation.
 */
package com.mercadopago.android.digital_accounts_components.interceptor

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.digital_accounts_components.interceptor.model.HeaderToIntercept
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestListErrorState
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestListIdleState
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestListLoadingState
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestListState
import com.mercadopago.android.digital_accounts_components.interceptor.model.RequestToIntercept
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Installs its interceptor into NetworkConfig on creation and feeds it through the static
 * DigitalAccountsInterceptor.requestsToIntercept list, so the latest instance wins.
 */
class InterceptorViewModel(
    private val interceptor: DigitalAccountsInterceptor = DigitalAccountsInterceptor(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Stays null until restoreSavedRequests sets it, and while null saveRequestList writes
     * nothing.
     */
    private var preferences: SharedPreferences? = null

    /**
     * Starts as the error state, the same value updateRequestList and handleBackNavigation set
     * when leaving the loading state.
     */
    private val _state = MutableLiveData<RequestListState>(
        RequestListErrorState.INSTANCE
    )
    val state: LiveData<RequestListState> get() = _state

    /**
     * Null means addRequest opened an empty detail, and a value means updateRequestDetails opened
     * an existing request.
     */
    private val _requestDetail = MutableLiveData<RequestToIntercept?>(null)
    val requestDetail: LiveData<RequestToIntercept?> get() = _requestDetail

    private val _requestList = MutableLiveData<List<RequestToIntercept>>(emptyList())
    val requestList: LiveData<List<RequestToIntercept>> get() = _requestList

    private val _requestHeaderList = MutableLiveData<List<HeaderToIntercept>?>(emptyList())
    val requestHeaderList: MutableLiveData<List<HeaderToIntercept>?> get() = _requestHeaderList

    init {
        NetworkConfig.interceptor = interceptor
    }

    /**
     * Returns a fresh mutable copy, so callers can change it without touching the list the
     * LiveData holds, and an empty list when the value is null.
     */
    fun currentRequestHeaders(): MutableList<HeaderToIntercept> {
        return requestHeaderList.value?.toMutableList() ?: mutableListOf()
    }

    private fun submitHeaderList(requestHeaderList: List<HeaderToIntercept>?) {
        _requestHeaderList.postValue(requestHeaderList)
    }

    /**
     * Headers match on headerName alone and the first match wins, so headers [a, b] with an edited
     * b give index 1, while a new c gives -1.
     */
    private fun findIndexOfRequestHeader(requestHeaderToIntercept: HeaderToIntercept): Int {
        currentRequestHeaders().forEachIndexed { index, headerToIntercept ->
            if (headerToIntercept.headerName == requestHeaderToIntercept.headerName) {
                return index
            }
        }
        return -1
    }

    /**
     * An existing name is replaced in place and keeps its position, and a new name goes to the
     * end.
     */
    fun updateRequestHeaderList(requestHeaderToIntercept: HeaderToIntercept) {
        viewModelScope.launch(dispatcher) {
            val list = currentRequestHeaders()
            val index = findIndexOfRequestHeader(requestHeaderToIntercept)
            if (index != -1) {
                list[index] = requestHeaderToIntercept
            } else {
                list += requestHeaderToIntercept
            }
            submitHeaderList(list)
        }
    }

    /**
     * Nothing is posted when the header is absent, so observers get no update for an unknown name.
     */
    fun deleteRequestHeader(requestHeaderToIntercept: HeaderToIntercept) {
        viewModelScope.launch(dispatcher) {
            val index = findIndexOfRequestHeader(requestHeaderToIntercept)
            if (index != -1) {
                val list = currentRequestHeaders()
                list.removeAt(index)
                submitHeaderList(list)
            }
        }
    }

    /**
     * Posts the given list as it is, null included, and replaces any earlier headers.
     */
    fun loadRequestHeaderList(requestHeaderList: List<HeaderToIntercept>?) {
        submitHeaderList(requestHeaderList)
    }

    private fun currentRequests(): MutableList<RequestToIntercept> {
        return requestList.value?.toMutableList() ?: mutableListOf()
    }

    /**
     * Every posted request list is also copied into the interceptor, so matching follows list
     * edits without a save.
     */
    private fun submitList(requestList: List<RequestToIntercept>) {
        _requestList.postValue(requestList)
        activateInterceptor()
    }

    /**
     * Requests match on urlToIntercept alone, so two entries for one URL cannot coexist and saving
     * a URL again overwrites it.
     */
    private fun findIndexOfRequest(requestToIntercept: RequestToIntercept): Int {
        currentRequests().forEachIndexed { index, request ->
            if (request.urlToIntercept == requestToIntercept.urlToIntercept) {
                return index
            }
        }
        return -1
    }

    fun updateRequestList(requestToIntercept: RequestToIntercept) {
        viewModelScope.launch(dispatcher) {
            val list = currentRequests()
            val index = findIndexOfRequest(requestToIntercept)
            if (index != -1) {
                list[index] = requestToIntercept
            } else {
                list += requestToIntercept
            }
            // Leaves the loading state that addRequest or updateRequestDetails set once the edited
            // request is stored.
            _state.postValue(RequestListErrorState.INSTANCE)
            submitList(list)
        }
    }

    fun addRequest() {
        _state.setValue(RequestListLoadingState.INSTANCE)
        _requestDetail.setValue(null)
    }

    fun updateRequestDetails(requestToIntercept: RequestToIntercept) {
        _state.setValue(RequestListLoadingState.INSTANCE)
        _requestDetail.setValue(requestToIntercept)
    }

    /**
     * Stores the list, refreshes the interceptor and then marks the list idle. The write goes
     * through apply, which returns before the data reaches disk.
     */
    fun saveRequestList() {
        viewModelScope.launch(dispatcher) {
            // Written with the same field naming that restoreSavedRequests reads back.
            val jsonToSave = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
                .toJson(currentRequests())
            preferences?.edit()?.putString(REQUEST_LIST_KEY, jsonToSave)?.apply()
            activateInterceptor()
            _state.postValue(RequestListIdleState.INSTANCE)
        }
    }

    /**
     * A missing key yields an empty string, and malformed JSON is caught and becomes null. A null
     * result posts nothing, so the current list stays.
     */
    fun restoreSavedRequests(sharedPreferences: SharedPreferences?) {
        viewModelScope.launch(dispatcher) {
            preferences = sharedPreferences
            val s = preferences?.getString(REQUEST_LIST_KEY, "")
            val requestList = try {
                val gson = GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                gson.fromJson<List<RequestToIntercept>>(
                    s,
                    object : TypeToken<List<RequestToIntercept>>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                null
            }
            requestList?.let { submitList(it) }
        }
    }

    /**
     * Assigns a copy of the current list, so later edits reach the interceptor only through
     * another call.
     */
    fun activateInterceptor() {
        DigitalAccountsInterceptor.requestsToIntercept = currentRequests()
    }

    /**
     * Clears matching without touching the stored or displayed list.
     */
    fun deactivateInterceptor() {
        DigitalAccountsInterceptor.requestsToIntercept = emptyList()
    }

    fun deleteRequest(requestToIntercept: RequestToIntercept) {
        viewModelScope.launch(dispatcher) {
            val index = findIndexOfRequest(requestToIntercept)
            if (index != -1) {
                val list = currentRequests()
                list.removeAt(index)
                submitList(list)
            }
        }
    }

    /**
     * Loading goes back to error, which is the same value updateRequestList posts, and any other
     * state becomes idle.
     */
    fun handleBackNavigation() {
        _state.setValue(
            if (state.value is RequestListLoadingState)
                RequestListErrorState.INSTANCE else RequestListIdleState.INSTANCE
        )
    }

    companion object {
        /**
         * Key under which saveRequestList writes and restoreSavedRequests reads the JSON list.
         */
        private const val REQUEST_LIST_KEY = "RequestList"
    }
}
