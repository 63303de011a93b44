/*
 * Reads and writes drawer items of several model classes, choosing the concrete class from the
 * JSON "type" member. Reading passes the "type" element with ItemTypeDM's class to the context's
 * a, then passes the whole object with the model class that matches the result. Writing takes an
 * object from the context's b and then adds "type" itself. The logic lives in companion functions
 * so that ItemListSerializer can reuse it for each array element.
 */
package com.quanerex.android.mp3.drawer.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import com.quanerex.android.mp3.drawer.data.model.CrossSellingItemDM
import com.quanerex.android.mp3.drawer.data.model.HeaderAvatarItemDM
import com.quanerex.android.mp3.drawer.data.model.HeaderBannerItemDM
import com.quanerex.android.mp3.drawer.data.model.HorizontalCardsItemDM
import com.quanerex.android.mp3.drawer.data.model.ItemDM
import com.quanerex.android.mp3.drawer.data.model.ItemTypeDM
import com.quanerex.android.mp3.drawer.data.model.SeparatorItemDM
import com.quanerex.android.mp3.drawer.data.model.VerticalRowItemDM
import com.quanerex.android.mp3.drawer.data.model.VerticalRowSubItemDM
import java.lang.reflect.Type

class ItemSerializer : JsonDeserializer<ItemDM>, JsonSerializer<ItemDM> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ItemDM? {
        return deserializeItem(json, context as com.google.gson.internal.bind.i?)
    }

    override fun serialize(item: ItemDM?, type: Type?, context: JsonSerializationContext?): JsonElement {
        return serializeItem(item, context as com.google.gson.internal.bind.i)
    }

    companion object {
        /**
         * Returns null when json or context is null, or when the "type" result matches none of the
         * listed constants; a json element that is not an object throws from asJsonObject.
         */
        fun deserializeItem(json: JsonElement?, context: com.google.gson.internal.bind.i?): ItemDM? {
            val itemTypeJson = json?.asJsonObject?.get("type")
            val itemType = context?.a<ItemTypeDM>(itemTypeJson, ItemTypeDM::class.java)

            // Each constant selects one model class, and the whole object, including its own
            // "type" member, is passed on with that class.
            return when (itemType) {
                ItemTypeDM.HEADER_AVATAR -> context?.a<HeaderAvatarItemDM>(
                    json,
                    HeaderAvatarItemDM::class.java
                )

                ItemTypeDM.HEADER_BANNER -> context?.a<HeaderBannerItemDM>(
                    json,
                    HeaderBannerItemDM::class.java
                )

                ItemTypeDM.HORIZONTAL_CARDS -> context?.a<HorizontalCardsItemDM>(
                    json,
                    HorizontalCardsItemDM::class.java
                )

                ItemTypeDM.VERTICAL_ROW -> context?.a<VerticalRowSubItemDM>(
                    json,
                    VerticalRowSubItemDM::class.java
                )

                ItemTypeDM.NAVIGATION_MENU -> context?.a<VerticalRowItemDM>(
                    json,
                    VerticalRowItemDM::class.java
                )

                ItemTypeDM.VERTICAL_ROW_SEPARATOR -> context?.a<SeparatorItemDM>(
                    json,
                    SeparatorItemDM::class.java
                )

                ItemTypeDM.CROSS_SELLING -> context?.a<CrossSellingItemDM>(
                    json,
                    CrossSellingItemDM::class.java
                )

                else -> null
            }
        }

        /**
         * An item that is none of the listed classes is returned without a "type" member being
         * added.
         */
        fun serializeItem(item: ItemDM?, context: com.google.gson.internal.bind.i): JsonObject {
            val itemJson = context.b(item).asJsonObject

            // This class-to-constant mapping must mirror the one in deserializeItem, or a written
            // item would read back as a different class or as null.
            val type: ItemTypeDM = when (item) {
                is HeaderAvatarItemDM -> ItemTypeDM.HEADER_AVATAR
                is HeaderBannerItemDM -> ItemTypeDM.HEADER_BANNER
                is HorizontalCardsItemDM -> ItemTypeDM.HORIZONTAL_CARDS
                is VerticalRowSubItemDM -> ItemTypeDM.VERTICAL_ROW
                is VerticalRowItemDM -> ItemTypeDM.NAVIGATION_MENU
                is SeparatorItemDM -> ItemTypeDM.VERTICAL_ROW_SEPARATOR
                is CrossSellingItemDM -> ItemTypeDM.CROSS_SELLING
                else -> null
            } ?: return itemJson

            // Each enum constant is a static field with its own name, so the name finds the field
            // that may carry SerializedName; for example, HEADER_AVATAR without an annotation
            // writes "HEADER_AVATAR".
            val enumFieldName = type::class.java.getDeclaredField(type.name)

            // Use the enum constant's serialized name when it has one
            val value = enumFieldName.getAnnotation(SerializedName::class.java)?.value ?: type.name

            // addProperty replaces any "type" member that the context already wrote.
            itemJson.addProperty("type", value)

            return itemJson
        }
    }

}
