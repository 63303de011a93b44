/*
 * Serializable icon description whose id, color and size are all required, non-nullable strings.
 */
package com.quanerex.android.cart.manager.model.cartOptions

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class FollowIcon(
    val id: String,
    val color: String,
    val size: String
) : Serializable
