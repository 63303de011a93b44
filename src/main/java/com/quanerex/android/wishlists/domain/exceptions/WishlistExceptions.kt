/*
 * Sealed error hierarchy for wishlist operations, where each subclass passes its message up to the
 * Throwable message.
 */
package com.quanerex.android.wishlists.domain.exceptions

import com.quanerex.android.wishlists.domain.entities.ComponentEntity

sealed class WishlistExceptions(message: String? = null) : Throwable(message) {

    data class GenericServiceException(
        override val message: String?= null
    ) : WishlistExceptions(message)

    /**
     * Carries an optional component alongside the message.
     */
    data class SnackBarException(
        override val message: String?= null,
        val component: ComponentEntity? = null
    ) : WishlistExceptions(message)

}
