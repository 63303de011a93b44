/*
 * Converts fetched cart DTOs into domain cart items, copying five fields one to one.
 */
package com.quanerex.android.cart.manager.getcart.dto

import com.quanerex.android.cart.manager.getcart.domain.CartItem
import com.quanerex.android.cart.manager.getcart.domain.CartItemList

/**
 * Keeps input order; an empty list gives an empty CartItemList.
 */
fun List<CartDTO>.toCartResponse(): CartItemList = CartItemList(this.map { it.toCartItem() })

fun CartDTO.toCartItem(): CartItem = CartItem(
        itemId = itemId,
        quantity = quantity,
        displayQuantity = displayQuantity,
        parentId = parentId,
        familyId = familyId
)
