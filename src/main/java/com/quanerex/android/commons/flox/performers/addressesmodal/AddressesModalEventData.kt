package com.quanerex.android.commons.flox.performers.addressesmodal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.representation.modal.core.AddressModel
import com.quanerex.android.commons.representation.modal.core.AddressesModalModel
import com.quanerex.android.commons.representation.modal.core.ButtonModalModel
import java.io.Serializable

/**
 * Data class for flox performer addresses_modal
 *
 * @property title Represent the modal title
 * @property addresses Represent the address list modal
 * @property button Represent the button properties model.
 */
public data class AddressesModalEventData(
    @SerializedName("title")
    val title: String,
    @SerializedName("addresses")
    val addresses: List<AddressModel>,
    @SerializedName("button")
    val button: ButtonModalModel
) : Serializable {
    
    /**
     * Passes the three fields into AddressesModalModel unchanged. Gson does not enforce their
     * non-null types, so the payload must carry title, addresses and button.
     */
    fun toModel() =
        AddressesModalModel(title, addresses, button)
    
    public companion object {
        public var type: String = "cards_addresses_modal"
            private set
    }
}
