/*
 * A ViewModel for a full-screen modal that parses a JSON configuration into a ModalConfiguration
 * and turns button presses, exit presses and timed automatic closes into ModalState events
 * published on status. Each public entry point launches a coroutine on the io dispatcher, and
 * every state change goes through setStatus, which switches to the main dispatcher before writing
 * the LiveData. An action that has a service first emits Loading and calls the backend. A redirect
 * in the backend's answer then overrides the action's own deeplink, share or clipboard outcome.
 */
package com.mercadopago.android.digital_accounts_components.dialog.full

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.framework.DigitalAccountsApiClient
import com.mercadopago.android.digital_accounts_components.dialog.mappers.ModalConfigurationMapper
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.AutomaticClose
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.Button
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.Button.Clipboard
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.Button.Share
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.Service
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO
import com.mercadopago.android.digital_accounts_components.network.ApiResponse
import com.mercadopago.android.digital_accounts_components.utils.DefaultDispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DaFullModalDialogViewModel(
    private val modalService: DigitalAccountsApiClient = DigitalAccountsApiClient(),
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel() {

    /**
     * Only setStatus writes this, always on the main dispatcher, so observers never see a value
     * set from a background thread.
     */
    private val _status = MutableLiveData<ConsumableEvent<ModalState>>()
    val status: LiveData<ConsumableEvent<ModalState>> = _status

    // Calls the configured service first; a redirect in its answer takes precedence over the next action.
    private suspend fun executeURLAction(
        path: String?,
        type: Service.HttpTypeMethod?,
        nextAction: suspend () -> Unit
    ) {
        // Loading is emitted even when no request is made, so the UI briefly shows loading before
        // the next action's state.
        setStatus(ConsumableEvent(ModalState.Loading))
        // A service without both a path and a method skips the network call and goes straight to
        // the fallback action.
        if (type == null || path == null) {
            nextAction()
        } else {
            val response = getServiceResponse(type, path)
            // A null response from a failed call has no redirect, so a network error still runs
            // nextAction instead of leaving the modal stuck on Loading.
            getRedirectDeeplink(response)?.let {
                setStatus(ConsumableEvent(ModalState.Redirect(it)))
            } ?: nextAction()
        }
    }

    /**
     * A deeplink is returned only when the response status is exactly "redirect" and its config
     * holds a redirect_deeplink entry; otherwise the result is null.
     */
    private fun getRedirectDeeplink(response: ApiResponse<JsonObject>?) =
        response
            ?.takeIf { it.status == "redirect" }
            ?.config
            ?.get("redirect_deeplink")

    private suspend fun getServiceResponse(
        type: Service.HttpTypeMethod,
        url: String
    ) =
        try {
            when (type) {
                Service.HttpTypeMethod.POST -> modalService.post(url)
                Service.HttpTypeMethod.GET -> modalService.get(url)
            }
        } catch (ex: Exception) {
            null
        }

    private suspend fun handledButtonActions(
        deeplink: String?,
        share: Share?,
        clipboard: Clipboard?
    ) {
        // Fixed priority: deeplink, then share, then clipboard, else Close. For example, a button
        // with both a deeplink and a clipboard yields only Redirect.
        when {
            deeplink != null -> setStatus(ConsumableEvent(ModalState.Redirect(deeplink)))
            share != null -> setStatus(ConsumableEvent(ModalState.DownloadShareData(share)))
            clipboard == null -> setStatus(ConsumableEvent(ModalState.Close))
            else -> setStatus(ConsumableEvent(ModalState.CopyToClipboard(clipboard)))
        }
    }

    private suspend fun setStatus(status: ConsumableEvent<ModalState>) =
        withContext(dispatcherProvider.main) {
            this@DaFullModalDialogViewModel._status.value = status
        }

    /**
     * Emits Loading, then Success with the mapped configuration. A null JSON, malformed JSON or a
     * null mapper result gives Idle, and any other exception gives Close.
     */
    fun convertJsonToObject(json: String?) = viewModelScope.launch(dispatcherProvider.io) {
        try {
            setStatus(ConsumableEvent(ModalState.Loading))
            val dto = json?.let {
                try {
                    // This naming policy maps snake_case JSON keys such as redirect_deeplink onto
                    // camelCase DTO fields.
                    GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .create()
                        .fromJson<ModalConfigurationDTO>(
                            json,
                            object : TypeToken<ModalConfigurationDTO>() {}.type
                        )
                } catch (_: JsonSyntaxException) {
                    null
                }
            }
            ModalConfigurationMapper.map(dto)?.let {
                setStatus(ConsumableEvent(ModalState.Success(it)))
            } ?: setStatus(ConsumableEvent(ModalState.Idle))
        } catch (ex: Exception) {
            setStatus(ConsumableEvent(ModalState.Close))
        }
    }

    /**
     * The wait is tied to viewModelScope, so clearing the ViewModel cancels a pending automatic
     * close. A time of 3 waits 3000 ms.
     */
    fun handleActionsAutomaticClose(automaticClose: AutomaticClose) =
        viewModelScope.launch(dispatcherProvider.io) {
            // time is given in seconds
            delay((automaticClose.time * 1000).toLong())
            // Order: service, then deeplink, then Close. No share or clipboard is passed here, so
            // after the service call the outcome is Redirect or Close.
            automaticClose.service?.let {
                executeService(it, automaticClose.deeplink)
            } ?: automaticClose.deeplink?.let {
                setStatus(ConsumableEvent(ModalState.Redirect(it)))
            } ?: setStatus(ConsumableEvent(ModalState.Close))
        }

    private suspend fun executeService(
        it: Service,
        deeplink: String?,
        share: Share? = null,
        clipboard: Clipboard? = null
    ) {
        executeURLAction(it.path, it.httpMethod) {
            handledButtonActions(deeplink, share, clipboard)
        }
    }

    fun handleActionsButton(button: Button) =
        viewModelScope.launch(dispatcherProvider.io) {
            // Unlike exit and automatic close, a regular button forwards its share and clipboard,
            // so those actions can follow a service call.
            button.service?.let {
                executeService(it, button.deeplink, button.share, button.clipboard)
            } ?: handledButtonActions(button.deeplink, button.share, button.clipboard)
        }

    fun handleActionsExitButton(button: ModalConfiguration.ExitButton) =
        viewModelScope.launch(dispatcherProvider.io) {
            // Same fallback order as automatic close: service, deeplink, then Close.
            button.service?.let {
                executeService(it, button.deeplink)
            } ?: button.deeplink?.let {
                setStatus(ConsumableEvent(ModalState.Redirect(it)))
            } ?: setStatus(ConsumableEvent(ModalState.Close))
        }

    fun saveImageToShare(imageBitmap: Bitmap?, imageDescription: String?, cacheDir: File) =
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                setStatus(ConsumableEvent(ModalState.Loading))
                (imageBitmap
                    ?: imageDescription)?.takeIf { imageBitmap != null || imageDescription != null }
                    ?.let {
                        // Reached when at least one of bitmap or description is present. Only the
                        // bitmap is saved to cacheDir, and the description is passed as is. If
                        // both are null the result is Idle, and any exception while saving also
                        // falls back to Idle rather than Close.
                        setStatus(
                            ConsumableEvent(
                                ModalState.Share(imageBitmap?.let { ShareUtils.saveImage(it, cacheDir) }, imageDescription)
                            )
                        )
                    } ?: setStatus(ConsumableEvent(ModalState.Idle))
            } catch (ex: Exception) {
                setStatus(ConsumableEvent(ModalState.Idle))
            }
        }
}
