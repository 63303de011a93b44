/*
 * Immutable, Java-serializable description of one selectable cart, carrying a title widget plus
 * optional thumbnails and an optional follow icon.
 */
package com.quanerex.android.cart.manager.model.cartOptions

import com.quanerex.android.cart.manager.model.dynamicBackendWidgets.Widget
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CartOption (val id: String, val target: String, val title: Widget, val thumbnails : CartOptionThumbnails?, val followIcon: FollowIcon?) : Serializable
