/*
 * Serializable top-level container of cart choices; every field is nullable, so callers must
 * handle a missing badge, location, target or cart list.
 */
package com.quanerex.android.cart.manager.model.cartOptions

import com.quanerex.android.cart.manager.model.BadgeIcon
import com.quanerex.android.cart.manager.model.shipping.Location
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.ArrayList

@Model
class CartOptions(
    val badgeIcon: BadgeIcon?,
    val location: Location?,
    val target: String?,
    val carts: ArrayList<CartOption>?
) : Serializable
