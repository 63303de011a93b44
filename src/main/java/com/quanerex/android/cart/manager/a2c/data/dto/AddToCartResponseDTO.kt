/*
 * Holds an add-to-cart response whose parts, including cart status, config, events, components,
 * extra data, messages and tab bar quantity, are all optional private values that default to null.
 */
package com.quanerex.android.cart.manager.a2c.data.dto

import com.quanerex.android.cart.manager.model.cartitemsquantity.CartItemsQuantityUpdated
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class AddToCartResponseDTO(
    private val cartStatus: CartStatusDTO? = null,
    private val cartConfig: CartConfigDTO? = null,
    private val cartEvents: List<CartEventsDTO>? = null,
    private val cartComponents: List<CartComponentDTO>? = null,
    private val extraData: Map<String, Any?>? = null,
    private val message: MessagesDTO? = null,
    private val tabbarInfo: CartItemsQuantityUpdated? = null,
    private val cartAccessibility: CartAccessibilityDTO? = null,
)
