/*
 * Parses a modal's JSON into a configuration and reports each screen outcome as a one-shot event
 * on a shared status flow. convertJsonToObject decodes the JSON with snake_case field naming, maps
 * the result, and emits Success, Dismissed or Cancelled. handleActionsButton first calls the
 * button's GET or POST service if one is set, where a redirect response wins. Otherwise it falls
 * back to the button's deeplink, share or clipboard action, checked in that order. Every outcome
 * is published through setStatus.
 */
package com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.dialog.fuji_modals.domain.status.ModalStatus
import com.mercadopago.android.digital_accounts_components.dialog.framework.DigitalAccountsApiClient
import com.mercadopago.android.digital_accounts_components.dialog.mappers.ModalConfigurationMapper
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration
import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfigurationDTO
import com.mercadopago.android.digital_accounts_components.network.ApiResponse
import com.mercadopago.android.digital_accounts_components.utils.DefaultViewStateHolder
import com.mercadopago.android.digital_accounts_components.utils.ViewStateHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ModalScreenViewModel(
    private val modalService: DigitalAccountsApiClient = DigitalAccountsApiClient(),
    private val dispatcherProvider: ViewStateHolder = DefaultViewStateHolder(),
) : ViewModel() {

    /**
     * Created with no replay, so an event emitted while no one is collecting is dropped rather
     * than replayed to a later collector.
     */
    private val _status = MutableSharedFlow<ConsumableEvent<ModalStatus>>()
    val status: SharedFlow<ConsumableEvent<ModalStatus>> = _status

    fun convertJsonToObject(json: String?): Job =
        viewModelScope.launch(dispatcherProvider.io) {
            try {
                // A null json skips parsing, and malformed JSON becomes null, so both reach the
                // mapper as null and end as Dismissed when the mapping is null. Any other
                // exception, for example one thrown by the mapper, emits Cancelled instead.
                val response = json?.let {
                    try {
                        val gson = GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                            .create()

                        // The TypeToken gives Gson the full DTO type. Under the naming policy, a
                        // field named httpMethod is read from the JSON key http_method.
                        val typeToken = object : TypeToken<ModalConfigurationDTO>() {}.type
                        gson.fromJson<ModalConfigurationDTO>(json, typeToken)
                    } catch (e: JsonSyntaxException) {
                        null
                    }
                }
                val modalConfiguration = ModalConfigurationMapper.map(response)
                if (modalConfiguration != null) {
                    setStatus(ConsumableEvent(ModalStatus.Success(modalConfiguration)))
                } else {
                    setStatus(ConsumableEvent(ModalStatus.Dismissed))
                }
            } catch (ignore: Exception) {
                setStatus(ConsumableEvent(ModalStatus.Cancelled))
            }
        }

    fun handleActionsButton(button: ModalConfiguration.Button): Job =
        viewModelScope.launch(dispatcherProvider.io) {
            with(button) {
                // When a service is set, let returns Unit, so the elvis branch is skipped and
                // local actions run only inside executeService when there is no redirect. The
                // elvis branch runs only when service is null.
                service?.let { executeService(it, deeplink, share, clipboard) }
                    ?: handledButtonActions(deeplink, share, clipboard)
            }
        }

    fun downloadShareData(asset: ModalConfiguration.Button.Share.Asset?, textToShare: String?): Job? =
        when (asset?.type) {
            // Only plain-text assets are handled, emitting Share with no file and the given text
            // on the main dispatcher. A null asset or any other type returns null and emits
            // nothing.
            ModalConfiguration.Button.Share.Asset.Type.TEXT_TO_SHARE -> viewModelScope.launch {
                withContext(dispatcherProvider.main) {
                    setStatus(ConsumableEvent(ModalStatus.Share(null, textToShare)))
                }
            }
            else -> null
        }

    private suspend fun executeService(
        service: ModalConfiguration.Service,
        deeplink: String?,
        share: ModalConfiguration.Button.Share?,
        clipboard: ModalConfiguration.Button.Clipboard?
    ) {
        executeURLAction(service.path, service.httpMethod) {
            handledButtonActions(deeplink, share, clipboard)
        }
    }

    // Calls the service first (if one is configured); a "redirect" response takes precedence over nextAction.
    private suspend fun executeURLAction(path: String?, type: ModalConfiguration.Service.HttpTypeMethod?, nextAction: suspend () -> Unit) {
        // A missing method or path means there is no request to make, so the button's own action
        // runs as if no service were configured.
        if (type == null || path == null) {
            nextAction()
            return
        }
        val response = getServiceResponse(type, path)

        val deeplink = getRedirectDeeplink(response)
        if (deeplink != null) {
            setStatus(ConsumableEvent(ModalStatus.Redirect(deeplink)))
            return
        }

        nextAction()
    }

    private suspend fun getServiceResponse(type: ModalConfiguration.Service.HttpTypeMethod, path: String): ApiResponse<JsonObject>? {
        return try {
            when (type) {
                ModalConfiguration.Service.HttpTypeMethod.POST -> modalService.post(path)
                ModalConfiguration.Service.HttpTypeMethod.GET -> modalService.get(path)
            }
        } catch (e: Exception) {
            // Any exception from the client becomes null, which getRedirectDeeplink treats as no
            // redirect, so a failed call still proceeds to nextAction.
            null
        }
    }

    private fun getRedirectDeeplink(response: ApiResponse<JsonObject>?): String? {
        // For example, status "redirect" with a redirect_deeplink entry in config returns that
        // string. Status "redirect" without that entry, or any other status, returns null and lets
        // nextAction run.
        if (response == null || response.status != "redirect") return null
        return response.config?.get("redirect_deeplink")
    }

    private suspend fun handledButtonActions(deeplink: String?, share: ModalConfiguration.Button.Share?, clipboard: ModalConfiguration.Button.Clipboard?) {
        // The order sets priority: a button with both a deeplink and share data only redirects. A
        // button with none of the three emits Cancelled.
        when {
            deeplink != null -> setStatus(ConsumableEvent(ModalStatus.Redirect(deeplink)))
            share != null -> setStatus(ConsumableEvent(ModalStatus.DownloadShareData(share)))
            clipboard != null -> setStatus(ConsumableEvent(ModalStatus.CopyToClipboard(clipboard)))
            else -> setStatus(ConsumableEvent(ModalStatus.Cancelled))
        }
    }

    /**
     * Since the flow has no buffer, emit suspends until every active collector has received the
     * event.
     */
    private suspend fun setStatus(status: ConsumableEvent<ModalStatus>) = _status.emit(status)

}
