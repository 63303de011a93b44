/*
 * Lists item kinds, each tied to a fixed string id: card or message.
 */
package com.quanerex.android.merch_realestates.merchrealestates.model

enum class ItemType(val id: String) {
    CARD("content_type-card"),
    MESSAGE("content_type-message");
}
