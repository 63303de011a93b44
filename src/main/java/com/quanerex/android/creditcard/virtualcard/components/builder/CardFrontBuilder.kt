/*
 * Gathers the rows and image names for a card front and writes them into a CardFrontView through
 * bindTo. The first null required field throws IllegalStateException, and any fields before it are
 * already written to the view.
 */
package com.quanerex.android.creditcard.virtualcard.components.builder

import com.quanerex.android.creditcard.virtualcard.components.view.CardFrontView
import com.quanerex.android.creditcard.virtualcard.model.CardInfoRow

class CardFrontBuilder {

    internal var nameRow: CardInfoRow? = null
    internal var panRow: CardInfoRow? = null
    internal var expirationRow: CardInfoRow? = null
    internal var brandImage: String? = null
    internal var backgroundImg: String? = null

    fun bindTo(view: CardFrontView) {
        view.name = nameRow ?: error("name row can't be null")
        view.pan = panRow ?: error("pan row can't be null")
        view.expiration = expirationRow ?: error("expiration row can't be null")
        view.brandImage = brandImage ?: error("brandImage can't be null")
        // Background alone is optional; null keeps the view's current one.
        backgroundImg?.let {
            view.backgroundImg = it
        }
    }
}
