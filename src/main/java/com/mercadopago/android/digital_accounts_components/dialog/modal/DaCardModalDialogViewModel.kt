/*
 * Drives a modal dialog by publishing DialogState values to the UI through a LiveData, each
 * wrapped in a new ConsumableEvent. The public entry points launch coroutines on Dispatchers.IO.
 * They load the configuration from an Intent, react to the button, the exit button or an automatic
 * close, and prepare an image for sharing. Actions that carry a service go through executeService
 * and executeURLAction. These emit Loading and call the API client, then either redirect on a
 * "redirect" response or fall back to the local button action. Every state change passes through
 * setStatus, which switches to the main dispatcher before writing.
 */
package com.mercadopago.android.digital_accounts_components.dialog.modal

import android.content.Intent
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
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration.Service.HttpTypeMethod
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO
import com.mercadopago.android.digital_accounts_components.network.ApiResponse
import com.mercadopago.android.digital_accounts_components.utils.DefaultDispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DaCardModalDialogViewModel(
    private val modalService: DigitalAccountsApiClient = DigitalAccountsApiClient(),
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel() {
    private val _status = MutableLiveData<ConsumableEvent<DialogState>>()
    val status: LiveData<ConsumableEvent<DialogState>>
        get() = _status

    /**
     * Built lazily and reused as the Failure cause when neither the deeplink query nor the Intent
     * extras yield a configuration.
     */
    private val configurationException: IllegalArgumentException by lazy {
        IllegalArgumentException("Could not retrieve the configuration from the Intent")
    }

    private val shareException: IllegalArgumentException by lazy {
        IllegalArgumentException("The provided parameters are null")
    }

    /**
     * Execute url in the service. If the service response is a redirect then will
     * redirect to its deeplink. Otherwise execute nextAction()
     *
     * @param url: service
     * @param nextAction: action to be executed in case of error in the service or status != Redirect
     */
    private suspend fun executeURLAction(
        url: String?,
        type: HttpTypeMethod?,
        nextAction: suspend () -> Unit,
    ) {
        // Loading is emitted before the null check, so even a missing url or method shows Loading
        // until nextAction sets the final state.
        setStatus(DialogState.Loading)
        if (type == null || url == null) {
            nextAction()
            return
        }

        // If the call throws, getServiceResponse has already emitted Failure and returns null, so
        // nextAction still runs. Its state then replaces Failure, for example Failure followed by
        // a Redirect to the fallback deeplink.
        val response = getServiceResponse(type, url)
        val deeplink = getRedirectDeeplink(response)
        if (deeplink != null) {
            setStatus(DialogState.Redirect(deeplink))
        } else {
            nextAction()
        }
    }

    /**
     * Yields a deeplink only when the status equals "redirect" exactly and config holds
     * "redirect_deeplink". A null response, any other status or a missing key gives null, which
     * sends the caller to its fallback.
     */
    private fun getRedirectDeeplink(response: ApiResponse<JsonObject>?): String? =
        if (response != null) {
            if (response.status == "redirect") {
                response.config?.get("redirect_deeplink")
            } else {
                null
            }
        } else {
            null
        }

    private suspend fun getServiceResponse(
        type: HttpTypeMethod,
        url: String
    ): ApiResponse<JsonObject>? =
        try {
            // The when covers the enum without an else branch, so any new HttpTypeMethod constant
            // needs a branch here.
            when (type) {
                HttpTypeMethod.POST -> modalService.post(url)
                HttpTypeMethod.GET -> modalService.get(url)
            }
        } catch (e: Exception) {
            setStatus(DialogState.Failure(e))
            null
        }

    /**
     * If deeplink != null => Redirect. else if deeplink == null && share != null => DownloadShareData
     *  else if deeplink == null && share == null && clipboard != null => CopyToClipboard else idle
     *
     * @param deeplink: destination screen
     * @param share: data to share
     * @param clipboard: data to copy
     */
    private suspend fun handledButtonActions(
        deeplink: String?,
        share: ModalConfiguration.Button.Share?,
        clipboard: ModalConfiguration.Button.Clipboard?,
    ) = when {
        // Branch order sets priority: deeplink beats share, and share beats clipboard. For
        // example, a button with both a deeplink and a clipboard only redirects. Idle results only
        // when all three are null.
        deeplink != null -> setStatus(DialogState.Redirect(deeplink))
        share != null -> setStatus(DialogState.DownloadShareData(share))
        clipboard == null -> setStatus(DialogState.Idle)
        else -> setStatus(DialogState.CopyToClipboard(clipboard))
    }

    /**
     * Try to call the service. Unless its response is a redirect, execute handledButtonActions
     *
     * @param service: service to be executed
     * @param deeplink: destination screen in case of failure
     * @param share: data to share in case of failure
     * @param clipboard: data to copy
     */
    private suspend fun executeService(
        service: ModalConfiguration.Service,
        deeplink: String?,
        share: ModalConfiguration.Button.Share?,
        clipboard: ModalConfiguration.Button.Clipboard?
    ) = executeURLAction(service.path, service.httpMethod) {
        handledButtonActions(deeplink, share, clipboard)
    }

    /**
     * set status in UI Thread
     */
    private suspend fun setStatus(status: DialogState) {
        // LiveData.value may only be set on the main thread. Every caller runs on Dispatchers.IO,
        // so without this switch the assignment would fail.
        withContext(Dispatchers.Main) {
            _status.value = ConsumableEvent(status)
        }
    }

    fun handleActionsAutomaticClose(automaticClose: ModalConfiguration.AutomaticClose) =
        viewModelScope.launch(Dispatchers.IO) {
            // time is in seconds and delay takes milliseconds, so a time of 3 waits 3000 ms.
            val timeInMs = automaticClose.time * 1000
            delay(timeInMs.toLong())
            // A service takes precedence and keeps the deeplink as its fallback. Share and
            // clipboard are passed as null, so the fallback ends in Redirect or Idle. Without a
            // service, a deeplink redirects directly, and otherwise the dialog goes Idle.
            automaticClose.service?.let {
                executeService(it, automaticClose.deeplink, null, null)
            } ?: automaticClose.deeplink?.let {
                setStatus(DialogState.Redirect(it))
            } ?: setStatus(DialogState.Idle)
        }

    fun handleActionsButton(button: ModalConfiguration.Button) =
        viewModelScope.launch(Dispatchers.IO) {
            // Without a service the local actions run at once, with no Loading state in between.
            button.service?.let {
                executeService(it, button.deeplink, button.share, button.clipboard)
            } ?: handledButtonActions(button.deeplink, button.share, button.clipboard)
        }

    fun handleActionsExitButton(button: ModalConfiguration.ExitButton) =
        viewModelScope.launch(Dispatchers.IO) {
            // Same precedence as the automatic close, minus the delay: service with deeplink
            // fallback, then direct redirect, then Idle.
            button.service?.let {
                executeService(it, button.deeplink, null, null)
            } ?: button.deeplink?.let {
                setStatus(DialogState.Redirect(it))
            } ?: setStatus(DialogState.Idle)
        }

    fun saveImageToShare(imageBitmap: Bitmap?, imageDescription: String?, cacheDir: File) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setStatus(DialogState.Loading)
                // At least one of bitmap or description is enough. With no bitmap, Share carries a
                // null image and only the text.
                if (imageBitmap != null || imageDescription != null) {
                    val image = imageBitmap?.let {
                        // Writes the bitmap into cacheDir on the IO dispatcher. Anything it throws
                        // is caught below and becomes Failure.
                        ShareUtils.saveImage(it, cacheDir)
                    }
                    setStatus(DialogState.Share(image, imageDescription))
                } else {
                    setStatus(DialogState.Failure(shareException))
                }
            } catch (e: Exception) {
                setStatus(DialogState.Failure(e))
            }
        }

    /**
     * Retrieve the modal configuration.
     * From the deeplink query or the intent extras
     */
    fun getModalConfiguration(intent: Intent?) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                setStatus(DialogState.Loading)
                // A configuration from the deeplink query wins over the one in the Intent extras.
                val config = getConfigurationFromIntent(intent)
                config?.let {
                    setStatus(DialogState.Success(config))
                } ?: setStatus(DialogState.Failure(configurationException))
            } catch (e: Exception) {
                // Idle follows Failure straight away, so the LiveData ends on Idle here. The
                // null-configuration path above instead leaves Failure as the latest value.
                setStatus(DialogState.Failure(e))
                setStatus(DialogState.Idle)
            }
        }

    private fun getConfigFromQuery(intent: Intent): ModalConfigurationDTO? {
        // A missing data URI or missing "config" parameter returns null, which lets the caller
        // fall back to the extras. A present but unparsable parameter throws instead of falling
        // back.
        return intent.data?.getQueryParameter("config")?.let { config ->
            val dto: ModalConfigurationDTO? = try {
                // With this naming policy, a DTO field such as redirectDeeplink is read from the
                // JSON key "redirect_deeplink".
                GsonBuilder()
                    .setFieldNamingPolicy(
                        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
                    )
                    .create()
                    .fromJson(
                        config,
                        object : TypeToken<ModalConfigurationDTO>() {}.type
                    )
            } catch (e: JsonSyntaxException) {
                null
            }
            // A syntax error and a null result from fromJson both end here as
            // ConvertJsonToObjectException.
            dto ?: throw ConvertJsonToObjectException()
        }
    }

    private fun getConfigurationFromIntent(intent: Intent?): ModalConfiguration? {
        // The parsed DTO passes through ModalConfigurationMapper. The Parcelable "config" extra is
        // read only when the query gives null. A query exception propagates to
        // getModalConfiguration's catch.
        return intent?.let { getConfigFromQuery(it) }?.let {
            ModalConfigurationMapper.map(it)
        } ?: intent?.getParcelableExtra<ModalConfiguration>("config")
    }

    /**
     * Thrown by getConfigFromQuery and caught in getModalConfiguration through its general
     * Exception handler, which emits Failure and then Idle.
     */
    class ConvertJsonToObjectException(message: String = "Could not convert Json string to Object") :
        RuntimeException(message)
}
