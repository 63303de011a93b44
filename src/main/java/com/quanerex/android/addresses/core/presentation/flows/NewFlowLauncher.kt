/*
 * Starts the new-address flow at a fixed start path and sends "X-Start-New: true" as an extra
 * header. It sends the same address_id, zip_code and city query parameters as the list launcher,
 * and no first-loading customization.
 */
package com.quanerex.android.addresses.core.presentation.flows

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.mlkit_vision_common.W3
import com.quanerex.android.addresses.core.framework.flox.mapper.events.data.FloxValueMapper
import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxContract
import com.quanerex.android.flox.engine.Flox

object NewFlowLauncher {
    fun createNewFlow(
        activity: AppCompatActivity,
        addressesFormView: AddressesFloxContract,
        configuration: AddressesFloxFlow.Configuration,
        tracking: AddressesFloxFlow.Tracking?
    ): Flox {
        return AddressesFloxFlow.startFlow(
            "/addresses/middle_end/mobile/start",
            activity,
            addressesFormView,
            configuration.copy(
                extras = configuration.extras.mapNotNull { (key, value) ->
                    when {
                        // The extras are rebuilt: any X-Start-New entry is dropped, AddressModel
                        // values are replaced by W3.d's result, and other entries pass unchanged.
                        // For example, {X-Start-New: x, a: 1} becomes {a: 1}.
                        key == "X-Start-New" -> null
                        value is AddressModel -> key to W3.d(value)
                        else -> key to value
                    }
                }.toMap()
            ),
            tracking,
            FloxValueMapper.toFloxRequestParameters(
                listOf("X-Start-New" to "true")
            ),
            FloxValueMapper.toFloxRequestParameters(
                listOfNotNull(
                    configuration.addressId?.let { "address_id" to it.toLong().toString() },
                    configuration.zipCode?.let { "zip_code" to it },
                    configuration.city?.let { "city" to it }
                )
            ),
            firstLoadingCustomization = null
        )
    }
}
