/*
 * Describes a review layout brick read from JSON by the Gson names shown: a title, background
 * color, address list, modal texts and several optional child bricks. Two accessors turn missing
 * values into defaults: an absent address list becomes empty and an absent add-address flag
 * becomes true.
 */
package com.quanerex.android.acquisition.commons.flox.containers.reviewlayout

import com.google.gson.annotations.SerializedName
import com.quanerex.android.acquisition.commons.presentation.modal.core.AddressModel
import com.quanerex.android.cardscomponents.flox.bricks.components.button.ButtonBrickData
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.ConfigurableTextBrickData
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.BackgroundColored
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import java.io.Serializable

/**
 * Implements BackgroundColored and Serializable, so it can go wherever either of those types is
 * expected.
 */
@Model
internal class ReviewBrickData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("background_color")
    override val backgroundColor: String? = null,
    @SerializedName("addresses")
    private val addressList: List<AddressModel>? = null,
    @SerializedName("addresses_average")
    val addressesAverage: Int = 1,
    @SerializedName("terms_and_conditions")
    val termsAndConditions: FloxBrick<ConfigurableTextBrickData>? = null,
    @SerializedName("open_modal")
    val openModal: FloxBrick<ButtonBrickData>,
    @SerializedName("title_modal")
    val titleModal: String?,
    @SerializedName("confirm_button")
    val confirmButton: FloxBrick<Any>? = null,
    @SerializedName("button_modal")
    val buttonModal: FloxBrick<ButtonBrickData>? = null,
    @SerializedName("add_button")
    val addButton: FloxBrick<Any>? = null,
    @SerializedName("has_add_address_button_in_modal")
    private val hasAddAddressButtonInModal: Boolean?
) : BackgroundColored, Serializable {

    /**
     * Never null; callers get an empty list when the JSON had no addresses.
     */
    val addresses: List<AddressModel>
        get() = addressList.orEmpty()

    /**
     * Null, meaning the JSON left out the flag, counts as true, so only an explicit false turns it
     * off.
     */
    fun hasAddAddressButtonInModal(): Boolean {
        return hasAddAddressButtonInModal ?: true
    }

    companion object {
        /**
         * Brick type key string for this layout.
         */
        const val TYPE = "cards_review_layout"
    }
}
