/*
 * Drives a card modal dialog by reading its configuration from an Intent and turning user and
 * timer actions into ModalEvent values, published through a LiveData of ConsumableEvent. The
 * configuration comes from a JSON "config" query parameter on the Intent data, with a parcelable
 * extra as the fallback. The button, exit-button and automatic-close handlers run on the IO
 * dispatcher. When a service is configured, they first call it through DialogApiService, and a
 * "redirect" response overrides the action's own deeplink, share or clipboard behaviour. Every
 * status change is posted on the main dispatcher through setStatus.
 */
package com.quanerex.android.dami_ui_components.dialog.modal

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
import com.quanerex.android.dami_ui_components.dialog.framework.DialogApiService
import com.quanerex.android.dami_ui_components.dialog.mappers.mapConfiguration
import com.quanerex.android.dami_ui_components.dialog.modal.ModalEvent.CopyToClipboard
import com.quanerex.android.dami_ui_components.dialog.modal.ModalEvent.Dismiss
import com.quanerex.android.dami_ui_components.dialog.modal.ModalEvent.DownloadShareData
import com.quanerex.android.dami_ui_components.dialog.modal.ModalEvent.Failure
import com.quanerex.android.dami_ui_components.dialog.modal.ModalEvent.Redirect
import com.quanerex.android.dami_ui_components.dialog.modal.ModalEvent.Retry
import com.quanerex.android.dami_ui_components.dialog.modal.ModalEvent.Share
import com.quanerex.android.dami_ui_components.dialog.modal.ModalEvent.Success
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration.AutomaticClose
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration.Button
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration.ExitButton
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration.Service.HttpTypeMethod
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfigurationDTO
import com.quanerex.android.dami_ui_components.network.ApiResponse
import com.mercadopago.android.digital_accounts_components.utils.DefaultDispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DamiCardModalDialogViewModel(
    private val modalService: DialogApiService = DialogApiService(),
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider()
) : ViewModel() {

    /**
     * Written only through setStatus, so observers receive events in the order the coroutines emit
     * them.
     */
    private val _status = MutableLiveData<ConsumableEvent<ModalEvent>>()
    val status: LiveData<ConsumableEvent<ModalEvent>> = _status

    /**
     * Built on first failure and then reused, so repeated failures carry the same exception
     * instance.
     */
    private val configurationException by lazy { createConfigurationException() }
    private val shareException by lazy { createShareException() }

    fun getModalConfiguration(
        intent: Intent?
    ) = viewModelScope.launch(dispatcherProvider.io) {
        try {
            setStatus(Retry)
            // Malformed query JSON throws ConvertJsonToObjectException here, and the catch emits
            // Failure and then Dismiss. A configuration that is simply absent emits Failure only,
            // with no Dismiss.
            val config = getConfigurationFromIntent(intent)

            if (config != null) {
                setStatus(Success(config))
            } else {
                setStatus(Failure(configurationException))
            }
        } catch (exception: Exception) {
            setStatus(Failure(exception))
            setStatus(Dismiss)
        }
    }

    /**
     * Waits, then picks one outcome: the service call if one is set, else the deeplink, else
     * Dismiss. For example, a time of 1.5 delays for 1500 ms.
     */
    fun handleActionsAutomaticClose(automaticClose: AutomaticClose) =
        viewModelScope.launch(dispatcherProvider.io) {
            // time is given in seconds
            delay((automaticClose.time * 1000).toLong())
            val service = automaticClose.service
            if (service != null) {
                executeService(
                    service = service,
                    defaultDeeplink = automaticClose.deeplink
                )
            } else if (automaticClose.deeplink != null) {
                setStatus(Redirect(automaticClose.deeplink))
            } else {
                setStatus(Dismiss)
            }
        }

    /**
     * With a service, the button's deeplink, share and clipboard become fallbacks that apply only
     * when the response carries no redirect. Without a service, they are resolved directly.
     */
    fun handleActionsButton(button: ModalConfiguration.Button) =
        viewModelScope.launch(dispatcherProvider.io) {
            val service = button.service
            if (service != null) {
                executeService(
                    service = service,
                    defaultDeeplink = button.deeplink,
                    defaultShare = button.share,
                    defaultClipboard = button.clipboard
                )
            } else {
                handledButtonActions(button.deeplink, button.share, button.clipboard)
            }
        }

    /**
     * Follows the automatic-close flow but has no share or clipboard fallback.
     */
    fun handleActionsExitButton(button: ExitButton) =
        viewModelScope.launch(dispatcherProvider.io) {
            val service = button.service
            if (service != null) {
                executeService(
                    service = service,
                    defaultDeeplink = button.deeplink
                )
            } else if (button.deeplink != null) {
                setStatus(Redirect(button.deeplink))
            } else {
                setStatus(Dismiss)
            }
        }

    /**
     * Emits Share when either input is present, so a description alone yields a Share with a null
     * file. Both null gives Failure. An exception while saving emits Failure but, unlike
     * configuration loading, no Dismiss.
     */
    fun saveImageToShare(
        imageBitmap: Bitmap?,
        imageDescription: String?,
        cacheDir: File
    ) = viewModelScope.launch(dispatcherProvider.io) {
        try {
            setStatus(Retry)
            if (imageBitmap != null || imageDescription != null) {
                val imageFile = if (imageBitmap != null) {
                    ShareUtils.saveImage(imageBitmap, cacheDir)
                } else {
                    null
                }
                setStatus(Share(imageFile, imageDescription))
            } else {
                setStatus(Failure(shareException))
            }
        } catch (exception: Exception) {
            setStatus(Failure(exception))
        }
    }

    private suspend fun executeService(
        service: ModalConfiguration.Service,
        defaultDeeplink: String?,
        defaultShare: ModalConfiguration.Button.Share? = null,
        defaultClipboard: ModalConfiguration.Button.Clipboard? = null
    ) {
        // The lambda defers the fallback so that it runs only after the service response has been
        // checked for a redirect.
        executeURLAction(service.path, service.httpMethod) {
            handledButtonActions(defaultDeeplink, defaultShare, defaultClipboard)
        }
    }

    /**
     * The query parameter is tried first, and the parcelable extra is used when the query yields
     * no configuration.
     */
    private fun getConfigurationFromIntent(
        intent: Intent?
    ) = (intent?.getConfigFromQuery()?.getModalConfiguration() ?: intent?.getExtraConfig())

    // Calls the service if configured; a redirect response takes precedence over the next action.
    private suspend fun executeURLAction(
        path: String?,
        type: HttpTypeMethod?,
        nextAction: suspend () -> Unit
    ) {
        setStatus(Retry)

        // With no method or no path there is nothing to call, so the fallback action runs straight
        // after Retry.
        if (type == null || path == null) {
            nextAction()
            return
        }

        // A failed call emits Failure and returns null. That null produces no redirect, so the
        // fallback action still runs after the Failure event.
        val response = getServiceResponse(type, path)
        getRedirectDeeplink(response)?.let { deeplink ->
            setStatus(Redirect(deeplink))
            return
        }
        nextAction()
    }

    /**
     * Redirects only when the status equals "redirect" and the response config contains a
     * "redirect_deeplink" entry. Any other status, or a missing config or key, gives null.
     */
    private fun getRedirectDeeplink(response: ApiResponse<JsonObject>?) =
        if (response?.status == "redirect") {
            response.config?.let { it["redirect_deeplink"] }
        } else {
            null
        }

    private suspend fun getServiceResponse(
        type: HttpTypeMethod, path: String
    ): ApiResponse<JsonObject>? = try {
        when (type) {
            HttpTypeMethod.POST -> modalService.postResponse(path)
            HttpTypeMethod.GET -> modalService.getResponse(path)
        }
    } catch (exception: Exception) {
        setStatus(Failure(exception))
        null
    }

    private suspend fun handledButtonActions(
        deeplink: String?,
        share: Button.Share?,
        clipboard: Button.Clipboard?
    ) {
        // Fixed priority: a deeplink wins over share, and share wins over clipboard. When all
        // three are null the dialog is dismissed.
        when {
            deeplink != null -> setStatus(Redirect(deeplink))
            share != null -> setStatus(DownloadShareData(share))
            clipboard != null -> setStatus(CopyToClipboard(clipboard))
            else -> setStatus(Dismiss)
        }
    }

    /**
     * Returns null only when there is no data URI or no "config" parameter. A syntax error, or a
     * parse that yields null, throws instead. The naming policy maps underscore keys to camelCase
     * fields, so a key "automatic_close" would fill a field named automaticClose.
     */
    private fun Intent.getConfigFromQuery(): ModalConfigurationDTO? = data?.getQueryParameter("config")?.run {
        try {
            GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create()
                .fromJson<ModalConfigurationDTO>(
                    this,
                    object : TypeToken<ModalConfigurationDTO>() {}.type
                )
        } catch (e: JsonSyntaxException) {
            null
        } ?: throw ConvertJsonToObjectException()
    }

    private fun Intent.getExtraConfig() =
        getParcelableExtra<ModalConfiguration>("config")

    private fun ModalConfigurationDTO.getModalConfiguration() =
        mapConfiguration(this)

    /**
     * LiveData.value must be set on the main thread. withContext also suspends the caller until
     * the value is set, which keeps consecutive statuses such as Failure then Dismiss in order.
     */
    private suspend fun setStatus(status: ModalEvent) = withContext(dispatcherProvider.main) {
        _status.value = ConsumableEvent(status)
    }

    /**
     * Thrown only by getConfigFromQuery and caught by the generic handler in
     * getModalConfiguration.
     */
    internal class ConvertJsonToObjectException(
        message: String = "Could not convert Json string to Object"
    ) : RuntimeException(message)

    /**
     * Factories for the lazily created exceptions held in the configurationException and
     * shareException fields.
     */
    private companion object {
        private fun createConfigurationException() =
            IllegalArgumentException("Could not retrieve the configuration from the Intent")

        private fun createShareException() =
            IllegalArgumentException("The provided parameters are null")
    }
}
