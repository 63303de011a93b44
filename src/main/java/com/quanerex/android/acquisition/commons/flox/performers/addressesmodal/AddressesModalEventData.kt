/*
 * Carries the addresses-modal payload that Gson fills from a Flox event's JSON keys, and turns it
 * into the presentation model the addresses fragment reads.
 */
package com.quanerex.android.acquisition.commons.flox.performers.addressesmodal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressesModalModel
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

data class AddressesModalEventData(
    @SerializedName("title") val title: String,
    @SerializedName("addresses") val addresses: List<AddressModel>,
    @SerializedName("button") val addressesButton: FloxBrick<ButtonBrickData>
) : Serializable {

    companion object {
        /**
         * Event type string under which this payload is expected.
         */
        const val TYPE = "cards_addresses_modal"
    }

    override fun toString(): String {
        return "AddressesModalEventData(title=$title, addresses=$addresses, addressesButton=$addressesButton)"
    }

    /**
     * Passes title and addresses through unchanged, unwraps the button brick to its data only, and
     * always sets the fourth model argument to true.
     */
    fun toModel(): AddressesModalModel {
        return AddressesModalModel(
            title,
            addresses,
            addressesButton.data,
            true
        )
    }
}
