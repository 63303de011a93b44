/*
 * Hosts the addresses list flow and opens the address form flow inside the same Flox instance when
 * the list asks for it. createFlox builds the list flow from the intent's configuration and fails
 * if there is none. A StartFormRequested event merges the event data into the current
 * configuration, stores that data and performs a start request. When the flow answers,
 * onFlowResponse passes the response back to the stored data as an OK result. A finished list flow
 * either follows a success deep link or returns its response as the activity result, and then the
 * activity closes.
 */
package com.quanerex.android.addresses.core.presentation.view.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.addresses.core.framework.flox.core.getConfiguration
import com.quanerex.android.addresses.core.framework.flox.events.data.StartFormFlowEventData
import com.quanerex.android.addresses.core.framework.flox.mapper.events.data.toFloxRequestParameters
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.presentation.flows.AddressesFloxFlow
import com.quanerex.android.addresses.core.presentation.flows.FlowFactory
import com.quanerex.android.addresses.core.presentation.flows.ListFlowLauncher
import com.quanerex.android.addresses.core.presentation.mapper.DeepLinkConfigMapper
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxActivity
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.RequestEventData

class AddressesListActivity : AddressesFloxActivity() {

    /**
     * Tracking is read under the same extra key that the form activity uses, and a missing
     * configuration throws.
     */
    override fun createFlox() =
        DeepLinkConfigMapper(intent).toConfiguration(baseContext)
            ?.let {
                ListFlowLauncher.createListFlow(
                    context = this,
                    lifecycleOwner = this,
                    configuration = it,
                    tracking = intent?.extras?.getSerializable("ADDRESSES_FORM_FLOW_TRACKING_EXTRA") as? AddressesFloxFlow.Tracking,
                )
            }
            ?: throw IllegalArgumentException(
                "It's necessary to start the activity with a configuration that should be as extra with CONFIG_EXTRA key",
            )

    /**
     * Holds the data from the latest StartFormRequested event and stays null until one arrives, so
     * responses received before then are ignored.
     */
    private var startFormFlowData: StartFormFlowEventData? = null

    @Suppress("unused")
    fun onEvent(event: AddressesListView.Event) {
        when (event) {
            is AddressesListView.Event.StartFormRequested -> {
                // Nothing is sent when there is no flox yet or when getConfiguration returns null
                // for it.
                flox?.let { flox ->
                    getConfiguration(flox)?.let { configuration ->
                        val data = event.data
                        // An addressId that is not a number, such as "abc", becomes null. On a key
                        // clash the event's extras replace the configuration's, because map plus
                        // keeps the right-hand value.
                        val configurationWithData = configuration.copy(
                            addressId = data.addressId?.toLongOrNull(),
                            zipCode = data.zipCode,
                            city = data.city,
                            extras = configuration.extras + (data.extras ?: emptyMap()),
                        )

                        startFormFlowData = data

                        val flow = AddressesFloxFlow
                        // The X-Start-New entry is dropped from the body extras because it is sent
                        // as a header below. AddressModel values are passed through W3.d, and
                        // every other value is kept as is.
                        val extras = configurationWithData.extras.mapNotNull { mapEntry ->
                            when (mapEntry.key) {
                                "X-Start-New" -> null
                                else ->
                                    mapEntry.let { entry ->
                                        entry.key to entry.value.let { value ->
                                            when (value) {
                                                is AddressModel -> W3.d(value)
                                                else -> value
                                            }
                                        }
                                    }
                            }
                        }.toMap()
                        val configurationWithDataAndExtras = configurationWithData.copy(extras = extras)
                        // Only the values that are present become query parameters: addressId
                        // "42", zipCode "1000" and no city give address_id=42 and zip_code=1000.
                        // The request data, when present, then gets the full_screen loading mode.
                        val requestEvent = flow.buildRequestEvent(
                            path = "/addresses/middle_end/mobile/start",
                            configuration = configurationWithDataAndExtras,
                            headers = listOf("X-Start-New" to "true").toFloxRequestParameters(),
                            queryParameters = listOfNotNull(
                                configurationWithData.addressId?.let { "address_id" to it.toLong().toString() },
                                configurationWithData.zipCode?.let { "zip_code" to it },
                                configurationWithData.city?.let { "city" to it },
                            ).toFloxRequestParameters(),
                            excludedProperties = listOf(),
                        ).also { requestEventWithLoadingMode ->
                            (requestEventWithLoadingMode.data as RequestEventData?)?.loadingMode = "full_screen"
                        }
                        flox.performEvent(requestEvent, null)
                    }
                }
            }
        }
    }

    override fun onFlowResponse(response: AddressesFloxFlow.Response) {
        // The response is forwarded as RESULT_OK under the same response extra key that
        // AddressesFormActivity uses.
        flox?.let { flox ->
            startFormFlowData?.let { startFormFlowData ->
                startFormFlowData.onActivityResult(
                    flox,
                    Activity.RESULT_OK,
                    Intent().putExtra("ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA", response),
                )
            }
        }
    }

    override fun restoreFlox(savedInstanceState: Bundle) =
        AddressesFloxFlow.restoreFlow(this, this, savedInstanceState, FlowFactory(1))

    override fun saveFlox(
        outState: Bundle,
        flox: Flox?,
    ) =
        AddressesFloxFlow.saveFlow(outState, flox)

    sealed class Event {
        data class OnAddressesListFlowFinished(val response: AddressesFloxFlow.Response) : Event()
    }

    @Suppress("unused")
    fun onEvent(event: Event) = when (event) {
        is Event.OnAddressesListFlowFinished -> {
            with(event.response) {
                // Deep link handling takes priority, so only an unhandled response is set as the
                // activity result, and close runs either way.
                if (!handleDeepLink(successDeepLinkKey, safeSuccessDeepLinkKey, this)) {
                    val result = Intent().apply { putExtra("ADDRESSES_FORM_FLOW_ADDRESSES_RESPONSE_EXTRA", this@with) }
                    setResult(Activity.RESULT_OK, result)
                }
                close()
            }
        }
    }

    companion object
}
