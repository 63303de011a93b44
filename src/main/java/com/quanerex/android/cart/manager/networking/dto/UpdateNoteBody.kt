/*
 * Serializable payload holding only an item id, a quantity and a note, with no kit options.
 */
package com.quanerex.android.cart.manager.networking.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal class UpdateNoteBody(private val itemId: String,
                              private val quantity: Int, val note: String) : Serializable
