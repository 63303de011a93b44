/*
 * Serializable record of three required strings, x1, x2 and alt, describing one cart option
 * thumbnail.
 */
package com.quanerex.android.cart.manager.model.cartOptions

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CartOptionThumbnail(val x1 : String, val x2 : String, val alt : String) : Serializable
