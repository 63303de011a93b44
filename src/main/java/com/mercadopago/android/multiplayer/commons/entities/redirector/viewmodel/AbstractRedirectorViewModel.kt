/*
 * Looks up a send-money contact by user id, email or free input and reports the outcome as a
 * one-shot RedirectorState on a LiveData. Each fetchUser overload launches a coroutine in
 * viewModelScope and calls a contact-check repository method. Success2 replies go through
 * handleResponseSuccess, and Error replies go through showApiError. A 200 reply is parsed into a
 * User, tagged as an MP contact, and posted by goToSendMoney as ValidContact or
 * NeedInteractionScreen. A null input makes no request and calls showDefaultErrorView from the
 * base class instead.
 */
package com.mercadopago.android.multiplayer.commons.entities.redirector.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.mercadopago.android.mpcontacts.core.network.dto.ContactType
import com.mercadopago.android.multiplayer.commons.core.mvvm.BaseViewModel
import com.mercadopago.android.multiplayer.commons.dto.User
import com.mercadopago.android.multiplayer.commons.repository.ContactCheckRepositoryImp
import com.mercadopago.android.multiplayer.commons.usecase.ContactCheckUseCase
import com.mercadopago.android.multiplayer.commons.usecase.ContactListUseCase
import com.mercadopago.android.multiplayer.commons.usecase.ContactSearchUseCase
import com.mercadopago.android.multiplayer.commons.usecase.SendMoneyUseCase
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.commons.utils.GsonFactory
import com.mercadopago.android.multiplayer.commons.utils.RunOnce
import com.mercadopago.android.multiplayer.commons.utils.UserType
import com.mercadopago.android.multiplayer.commons.utils.isValidEmail
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

open class AbstractRedirectorViewModel(
    private val contactCheckUseCase: ContactCheckUseCase,
    internal val checkContactByUserId: ContactSearchUseCase,
    internal val checkContactByEmail: SendMoneyUseCase,
    internal val checkContactByInput: ContactListUseCase
) : BaseViewModel() {

    /**
     * Single outlet for every state this class emits. Each state is wrapped in RunOnce, and
     * setting value directly works because viewModelScope runs its coroutines on the main thread.
     */
    private val eventMutableLiveData = MutableLiveData<RunOnce<RedirectorState>>()

    private fun goToSendMoney(responseUser: User, input: String, isEmailUser: Boolean? = null) {
        responseUser.apply {
            contactType = ContactType.MP_CONTACT
            if (isEmailUser ?: input.isValidEmail()) this.email = input
        }
        // A null interactionScreen means the contact can be used at once; any value sends the user
        // through that screen first.
        if (responseUser.interactionScreen == null) {
            eventMutableLiveData.value = RunOnce(RedirectorState.ValidContact(responseUser))
        } else {
            eventMutableLiveData.value = RunOnce(RedirectorState.NeedInteractionScreen(responseUser))
        }
    }

    private fun handleResponseSuccess(
        response: JsonElement,
        code: Int?,
        input: String,
        isEmailUser: Boolean? = null
    ) {
        // Only exactly 200 counts as success. A 204 or a null code posts a ShowApiError whose
        // fields are all null, even though the call itself succeeded.
        if (code != null && code == HttpURLConnection.HTTP_OK) {
            val user = response.serializeJson(User::class.java)
            goToSendMoney(user, input, isEmailUser)
        } else {
            eventMutableLiveData.value = RunOnce(RedirectorState.ShowApiError())
        }
    }

    /**
     * Creates a fresh Gson from GsonFactory on each parse.
     */
    private fun <T> JsonElement.serializeJson(classOf: Class<T>): T =
        GsonFactory.createGson().fromJson(this, classOf)

    /**
     * Written as an extension on ApiResult.Error so it can read status, message and exception
     * directly, adding the caller's flowId.
     */
    internal fun ApiResult.Error.showApiError(flowId: String) {
        eventMutableLiveData.value = RunOnce(
            RedirectorState.ShowApiError(
                statusCode = this.status,
                detail = this.message,
                flowId = flowId,
                exception = exception
            )
        )
    }

    /**
     * Looks up by user id through contactCheckUseCase with UserType.UserId. It passes false for
     * isEmailUser, so the id string is never treated as an email.
     */
    fun fetchUser(userId: String?, flowId: String) {
        if (userId != null) {
            viewModelScope.launch {
                when (val result = contactCheckUseCase.fetchContactCheck(userId, flowId, UserType.UserId, null)) {
                    is ApiResult.Success2 -> handleResponseSuccess(result.data, result.code, userId, false)
                    is ApiResult.Error -> result.showApiError(flowId)
                }
            }
        } else {
            showDefaultErrorView()
        }
    }

    fun getEventLiveData(): LiveData<RunOnce<RedirectorState>> = eventMutableLiveData

    /**
     * Forwards to the base class's showApiErrorView, passing flowId ahead of detail and exception
     * by name.
     */
    fun showError(errorCode: String, statusCode: Int?, detail: String?, flowId: String?, exception: Exception?) {
        showApiErrorView(errorCode, statusCode, flowId, detail, exception = exception)
    }

    /**
     * Chooses the repository call by inputType: "user_id" sends amount, "email" does not, and
     * anything else, including null, goes to checkContactByInput with inputType passed through.
     */
    fun fetchUser(
        input: String?,
        inputType: String?,
        flowId: String,
        origin: String? = null,
        journeyId: String? = null,
        amount: String? = null
    ) {
        if (input != null) {
            viewModelScope.launch {
                // The casts rely on all three use cases wrapping a ContactCheckRepositoryImp, as
                // RedirectorViewModelFactory builds them. No isEmailUser is passed to
                // handleResponseSuccess, so the input's own format decides the email.
                when (val result = when (inputType) {
                    "user_id" -> (checkContactByUserId.repository as ContactCheckRepositoryImp).checkContactByUserId(
                        input,
                        flowId,
                        origin,
                        journeyId,
                        amount
                    )
                    "email" -> (checkContactByEmail.repository as ContactCheckRepositoryImp).checkContactByEmail(
                        input,
                        flowId,
                        origin,
                        journeyId
                    )
                    else -> (checkContactByInput.repository as ContactCheckRepositoryImp)
                        .checkContactByInput(input, inputType, flowId, origin, journeyId, amount)
                }) {
                    is ApiResult.Success2 -> handleResponseSuccess(result.data, result.code, input)
                    is ApiResult.Error -> result.showApiError(flowId)
                }
            }
        } else {
            showDefaultErrorView()
        }
    }
}
