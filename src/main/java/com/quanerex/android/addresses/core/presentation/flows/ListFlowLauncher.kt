/*
 * Starts the address-list flow at a fixed list start path and turns optional configuration fields
 * into query parameters, passing the caller's error listener through.
 */
package com.quanerex.android.addresses.core.presentation.flows

import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.addresses.core.framework.flox.mapper.events.data.FloxValueMapper
import com.quanerex.android.addresses.core.presentation.view.core.AddressesFloxContract
import com.quanerex.android.flox.engine.Flox

object ListFlowLauncher {
    fun createListFlow(
        activity: AppCompatActivity,
        view: AddressesFloxContract,
        configuration: AddressesFloxFlow.Configuration,
        tracking: AddressesFloxFlow.Tracking?,
        onErrorListener: AddressesFloxFlow.OnErrorListener?
    ): Flox {
        // Only non-null fields become parameters, in the order address_id, zip_code, city. The
        // address id is sent as its toLong value converted to text. With no id, zip code or city,
        // the query parameter list is empty.
        return AddressesFloxFlow.startFlow(
            "/addresses/middle_end/mobile/list/start",
            activity,
            view,
            configuration,
            tracking,
            extraQueryParams = FloxValueMapper.toFloxRequestParameters(
                listOfNotNull(
                    configuration.addressId?.let { "address_id" to it.toLong().toString() },
                    configuration.zipCode?.let { "zip_code" to it },
                    configuration.city?.let { "city" to it }
                )
            ),
            onErrorListener = onErrorListener
        )
    }
}
