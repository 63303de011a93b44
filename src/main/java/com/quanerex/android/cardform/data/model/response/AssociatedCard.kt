package com.quanerex.android.cardform.data.model.response

/**
 * A card associated with the user's account. The id may be missing when the association gave none.
 */
interface AssociatedCard {
    val id: String?
}
