/*
 * Holds a required, possibly empty, list of thumbnails for one cart option, plus an optional
 * more-items label.
 */
package com.quanerex.android.cart.manager.model.cartOptions

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import java.util.ArrayList

@Model
class CartOptionThumbnails(val list : ArrayList<CartOptionThumbnail>, val moreItemsLabel : String?) : Serializable
