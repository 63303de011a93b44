/*
 * Base of the polymorphic message models. The serialization annotations choose the subclass from
 * the "type" property: "text" maps to MessageModelText and "image" maps to MessageModelImage.
 * MessageModelText is also declared as the default implementation. Each subclass renders itself
 * into a CartItemFlag through apply.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.commons.serialization.annotations.SubtypeMapping
import com.quanerex.android.commons.serialization.annotations.SubtypeMappings
import com.quanerex.android.commons.serialization.annotations.TypeProperty
import java.io.Serializable

@Model
@TypeProperty(property = "type", defaultImpl = MessageModelText::class)
@SubtypeMappings(
        SubtypeMapping(name = "text", value = MessageModelText::class),
        SubtypeMapping(name = "image", value = MessageModelImage::class)
)
abstract class MessageModel(
        val type: String,
) : Serializable {
    /**
     * Both subclasses cast the argument to SpannableTextItem and write into its textHolder.
     */
    abstract fun apply(messageModelPresentation: CartItemFlag)
}
