/*
 * Counterpart of the form variant that carries an AddressData and always passes "list" as its
 * source.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class FinishedAddressesListFlowFromListEventData(
    address: AddressData,
    extras: Map<String, Any?>?
) : FinishAddressesListFlowEventData<AddressData>(address, extras, SOURCE) {

    companion object {
        /**
         * Must match the "list" subtype mapping name.
         */
        const val SOURCE = "list"
    }
}
