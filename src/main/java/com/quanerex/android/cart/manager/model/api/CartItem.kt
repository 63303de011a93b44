/*
 * Represents one cart line for Gson and Java serialization, with itemKits under the JSON name
 * "options". Secondary constructors fill in defaults or copy fields from an Item, and the static
 * toItem builds an Item back; toItem sets no target list or disabled flag.
 */
package com.quanerex.android.cart.manager.model.api

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cart.manager.model.item.Item
import com.quanerex.android.cart.manager.model.item.ItemKit
import com.quanerex.android.cart.manager.model.item.Quantity
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Object that represent a Cart item
 *
 * @field id Cart item id.
 * @field quantity Cart item quantity.
 * @field variationId Cart item variation id.
 */

data class CartItem(
    val id: String,
    val quantity: Int = 1,
    val variationId: String?,
    val targetList: String = "active",
    val disabled: Boolean = false,
    val note: String? = null,
    val elementId: String? = null,
    @SerializedName("options") val itemKits: List<ItemKit>? = null
) : Serializable {

    constructor(id: String, quantity: Int, variationId: String?, disabled: Boolean = false)
            : this(id, quantity, variationId, "active", disabled)

    constructor(id: String, quantity: Int, variationId: String?)
            : this(id, quantity, variationId, "active")

    constructor(id: String, quantity: Int, variationId: String?, targetList: String = "active")
            : this(id, quantity, variationId, targetList, false)

    /**
     * Keys the line by elementId with kit options and a note; variationId stays null, and the line
     * is enabled in the "active" list.
     */
    constructor(id: String, quantity: Int, elementId: String?, itemKits: List<ItemKit>?, note: String?)
            : this(id, quantity, null, "active", false, note, elementId, itemKits)

    /**
     * Marks the line disabled whenever the item carries a disabled label.
     */
    constructor(item: Item, targetList: String)
            : this(item.itemId, item.quantity.selected, item.variationId, targetList, item.disabledLabel != null, item.note, item.elementId, item.itemKits)

    constructor(item: Item)
            : this(item.id, item.quantity.selected, item.variationId, item.disabledLabel == null)

    companion object {
        // Fixed Java serialization version; changing it breaks reading instances serialized
        // earlier.
        private const val serialVersionUID: Long = -2837898240632195815

        @JvmStatic
        fun toItem(cartItem: CartItem): Item {
            val item = Item()
            item.id = cartItem.id
            // Later rules win: id "A" with variationId "7" gives "A_7", but if elementId is "E"
            // the result is "E".
            if (cartItem.variationId != null) {
                item.id = cartItem.id + "_" + cartItem.variationId
            }
            if (cartItem.elementId != null) {
                item.id = cartItem.elementId
            }
            // itemId always keeps the raw cart id, whichever key was chosen above.
            item.itemId = cartItem.id
            item.variationId = cartItem.variationId
            item.quantity = Quantity()
            item.quantity.selected = cartItem.quantity
            item.note = cartItem.note
            item.itemKits = cartItem.itemKits
            return item
        }
    }
}
