/*
 * Serializable request payload with an item id, quantity, note and kit list. The SerializedName
 * annotation makes Gson write the kit list under the key options instead of its property name.
 */
package com.quanerex.android.cart.manager.networking.dto

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cart.manager.model.item.ItemKit
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal class UpdateItemKitBody(private val itemId: String,
                                 private val quantity: Int,
                                 val note: String,
                                 @SerializedName("options") private val itemKits: List<ItemKit>?) :
    Serializable
