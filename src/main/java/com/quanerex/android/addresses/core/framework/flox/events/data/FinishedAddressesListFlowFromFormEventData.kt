/*
 * List-flow completion payload carrying an AddressModel, with the source fixed by the constructor.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.addresses.core.model.AddressModel
import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal class FinishedAddressesListFlowFromFormEventData(
    address: AddressModel,
    extras: Map<String, Any?>?
) : FinishAddressesListFlowEventData<AddressModel>(address, extras, SOURCE) {

    companion object {
        /**
         * Must stay equal to the "form" subtype mapping name on the base class.
         */
        const val SOURCE = "form"
    }

}
