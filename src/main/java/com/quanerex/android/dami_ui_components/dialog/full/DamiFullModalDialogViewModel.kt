/*
 * Turns a JSON modal configuration into dialog state, then turns the user's button, exit-button
 * and automatic-close actions into DialogAction events published through a LiveData. Each public
 * entry point launches a coroutine on the io dispatcher and returns its Job. Every event goes
 * through setStatus, which switches to the main dispatcher before writing. Actions that carry a
 * service call the endpoint first through executeURLAction: a "redirect" response wins, and
 * otherwise control falls through to the local deeplink, share, clipboard or close choice.
 */
package com.quanerex.android.dami_ui_components.dialog.full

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
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfiguration
import com.quanerex.android.dami_ui_components.dialog.model.ModalConfigurationDTO
import com.quanerex.android.dami_ui_components.network.ApiResponse
import com.mercadopago.android.digital_accounts_components.utils.DefaultDispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.DispatcherProvider
import com.mercadopago.android.digital_accounts_components.utils.ShareUtils
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DamiFullModalDialogViewModel(
    private val modalService: DialogApiService = DialogApiService(),
    private val dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel() {

    /**
     * Only setStatus writes this, always on the main dispatcher, so sequential writes from one
     * coroutine reach observers in the order they were posted.
     */
    private val _status = MutableLiveData<ConsumableEvent<DialogAction>>()

    val status: LiveData<ConsumableEvent<DialogAction>> = _status

    private suspend fun executeService(
        service: ModalConfiguration.Service,
        deeplink: String?,
        share: ModalConfiguration.Button.Share?,
        clipboard: ModalConfiguration.Button.Clipboard?
    ) {
        // The service call comes first, and the button's own deeplink, share or clipboard runs
        // only if the call does not yield a redirect deeplink.
        executeURLAction(
            service.path,
            service.httpMethod,
        ) {
            handledButtonActions(deeplink, share, clipboard)
        }
    }

    private suspend fun executeURLAction(
        path: String?,
        type: ModalConfiguration.Service.HttpTypeMethod?,
        nextAction: suspend () -> Unit
    ) {
        // Posted before any network work so that the previous event is replaced while the request
        // is pending.
        setStatus(ConsumableEvent(DialogAction.Ignored))
        // A missing method or path skips the call entirely and goes straight to the fallback
        // action.
        if (type == null || path == null) {
            nextAction()
        } else {
            val response = getServiceResponse(type, path)
            val redirectDeeplink = getRedirectDeeplink(response)
            // A server redirect overrides the local action. A null deeplink falls back to
            // nextAction, which covers any other status, a failed call or a redirect whose config
            // lacks the key. For example, status "ok" runs nextAction.
            redirectDeeplink?.let {
                setStatus(ConsumableEvent(DialogAction.Redirect(it)))
            } ?: nextAction()
        }
    }

    /**
     * Only a status exactly equal to "redirect" is considered, and the deeplink is read from the
     * response config under REDIRECT_DEEPLINK_KEY.
     */
    private fun getRedirectDeeplink(response: ApiResponse<JsonObject>?) =
        if (response?.status == "redirect") {
            response.config?.get(REDIRECT_DEEPLINK_KEY)
        } else {
            null
        }

    private suspend fun getServiceResponse(
        type: ModalConfiguration.Service.HttpTypeMethod,
        path: String,
    ): ApiResponse<JsonObject>? {
        // Any exception from the service becomes null. getRedirectDeeplink treats null as no
        // redirect, so a failed call still falls back to the local action.
        return try {
            when (type) {
                ModalConfiguration.Service.HttpTypeMethod.POST -> modalService.postResponse(path)
                ModalConfiguration.Service.HttpTypeMethod.GET -> modalService.getResponse(path)
            }
        } catch (e: Exception) {
            null
        }
    }

    private suspend fun handledButtonActions(
        deeplink: String?,
        share: ModalConfiguration.Button.Share?,
        clipboard: ModalConfiguration.Button.Clipboard?
    ) {
        // Priority is deeplink, then share, then clipboard. Only the first non-null one is used,
        // and with none of them the dialog closes.
        if (deeplink != null) {
            setStatus(ConsumableEvent(DialogAction.Redirect(deeplink)))
        } else if (share != null) {
            setStatus(ConsumableEvent(DialogAction.DownloadShareData(share)))
        } else if (clipboard != null) {
            setStatus(ConsumableEvent(DialogAction.CopyToClipboard(clipboard)))
        } else {
            setStatus(ConsumableEvent(DialogAction.Closed))
        }
    }

    private suspend fun setStatus(event: ConsumableEvent<DialogAction>) {
        // LiveData.value must be set on the main thread, and callers run on the io dispatcher, so
        // the write is switched here.
        withContext(dispatcherProvider.main) {
            _status.value = event
        }
    }

    fun convertJsonToObject(json: String?) = viewModelScope.launch(dispatcherProvider.io) {
        try {
            setStatus(ConsumableEvent(DialogAction.Ignored))
            val dto =
                json?.let {
                    try {
                        // Underscore naming maps snake_case JSON keys onto camelCase DTO fields,
                        // for example "http_method" to httpMethod.
                        val gson = GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create()

                        val modalConfigurationDTOType = object : TypeToken<ModalConfigurationDTO?>() {}.type

                        gson.fromJson<ModalConfigurationDTO>(json, modalConfigurationDTOType)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
            // A null result from mapConfiguration ends as Dismissed. Any other exception in this
            // block ends as Closed.
            val configuration = mapConfiguration(dto)
            when (configuration) {
                null -> {
                    setStatus(ConsumableEvent(DialogAction.Dismissed))
                }
                else -> {
                    setStatus(ConsumableEvent(DialogAction.Success(configuration)))
                }
            }
        } catch (e: Exception) {
            setStatus(ConsumableEvent(DialogAction.Closed))
        }
    }

    fun handleActionsAutomaticClose(automaticClose: ModalConfiguration.AutomaticClose) =
        viewModelScope.launch(dispatcherProvider.io) {
            // The time is multiplied into milliseconds, so a time of 3 waits 3000 ms before
            // acting.
            delay((automaticClose.time * 1000).toLong())
            val service = automaticClose.service
            if (service == null) {
                val deeplink = automaticClose.deeplink
                if (deeplink != null) {
                    setStatus(ConsumableEvent(DialogAction.Redirect(deeplink)))
                } else {
                    setStatus(ConsumableEvent(DialogAction.Closed))
                }
            } else {
                // With a service, automatic close acts like a button without share or clipboard,
                // so a non-redirect result leads to its deeplink or to Closed.
                executeService(service, automaticClose.deeplink, null, null)
            }
        }

    /**
     * Unlike the service path, this path posts no Ignored event first when the button has no
     * service.
     */
    fun handleActionsButton(button: ModalConfiguration.Button) = viewModelScope.launch(dispatcherProvider.io) {
        val service = button.service
        val deeplink = button.deeplink
        val share = button.share
        val clipboard = button.clipboard
        if (service != null) {
            executeService(service, deeplink, share, clipboard)
        } else {
            handledButtonActions(deeplink, share, clipboard)
        }
    }

    fun handleActionsExitButton(button: ModalConfiguration.ExitButton) =
        viewModelScope.launch(dispatcherProvider.io) {
            val service = button.service
            val deeplink = button.deeplink
            // The exit button never shares or copies; it can only redirect or close, after an
            // optional service call.
            if (service != null) {
                executeService(
                    service,
                    deeplink,
                    null,
                    null
                )
            } else {
                if (deeplink != null) {
                    setStatus(ConsumableEvent(DialogAction.Redirect(deeplink)))
                } else {
                    setStatus(ConsumableEvent(DialogAction.Closed))
                }
            }
        }

    fun saveImageToShare(imageBitmap: Bitmap?, imageDescription: String?, cacheDir: File) =
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                setStatus(ConsumableEvent(DialogAction.Ignored))
                // Dismissed is posted only when both values are null. A description alone still
                // produces Share with a null image.
                if (null == imageBitmap && null == imageDescription) {
                    setStatus(ConsumableEvent(DialogAction.Dismissed))
                } else {
                    // Writes the bitmap into the cache directory so it can be shared as a file
                    val image = imageBitmap?.let { ShareUtils.saveImage(it, cacheDir) }
                    setStatus(
                        ConsumableEvent(
                            DialogAction.Share(image, imageDescription)
                        )
                    )
                }
            } catch (e: Exception) {
                // A failure while saving the image ends as Dismissed, not as a share without the
                // image.
                setStatus(ConsumableEvent(DialogAction.Dismissed))
            }
        }

    companion object {
        /**
         * Key read from the config object of a response whose status is "redirect".
         */
        private const val REDIRECT_DEEPLINK_KEY = "redirect_deeplink"
    }
}
