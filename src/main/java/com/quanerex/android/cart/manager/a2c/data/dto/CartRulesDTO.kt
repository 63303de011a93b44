package com.quanerex.android.cart.manager.a2c.data.dto

import android.os.Parcelable
import com.quanerex.android.cart.manager.a2c.domain.enums.AddToCartSize
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * A class to define the behaviour for the Add interactions.
 *
 * @param delay The delay for the interactions.
 * @param size The size-variant name.
 */
@Parcelize
@Model
data class CartRulesDTO(
    val delay: Long? = null,
    private val size: String? = null,
) : Parcelable {

    /**
     * getter for size
     */
    val addToCartSize: AddToCartSize?
        get() =  when (size?.uppercase()) {
            "SMALL" -> AddToCartSize.SMALL
            "MEDIUM" -> AddToCartSize.MEDIUM
            "LARGE" -> AddToCartSize.LARGE
            else -> null
        }
}
