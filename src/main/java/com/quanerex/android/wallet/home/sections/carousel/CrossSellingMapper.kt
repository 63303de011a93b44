/*
 * Parses a cross-selling response through the parent JSON mapper, then builds a tracking payload
 * from its items. Each item with non-empty event data adds a copy of that data to a list. When the
 * item's content link has a non-blank action id, the item's own event data also gets an action_id
 * entry. If any copies were collected, the response's eventData is replaced by a map holding them
 * under realestates. Otherwise the parsed eventData is kept.
 */
package com.quanerex.android.wallet.home.sections.carousel

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.storage.Storage
import com.quanerex.android.wallet.home.sections.carousel.model.CrossSellingResponse

class CrossSellingMapper(gson: Gson, clazz: Class<CrossSellingResponse>, @Suppress("UNUSED_PARAMETER") storage: Storage) :
    JsonModelMapper<CrossSellingResponse>(gson, clazz) {

    @Suppress("SwallowedException")
    override fun map(jsonObject: JsonObject, sectionId: String) = (super.map(jsonObject, sectionId) as CrossSellingResponse?)?.apply {
        val crossSellingItems = items
        if (!crossSellingItems.isNullOrEmpty()) {
            items?.let { ci ->
                val dataToSerialize = HashMap<String, Any>()
                val eventDataRealestates = ArrayList<HashMap<String, Any>>()

                for (item in ci) {
                    val itemEventData = item.eventData
                    if (!itemEventData.isNullOrEmpty()) {
                        // The copy is taken before action_id is written below, so entries in
                        // realestates lack it; for items {campaign: c1} and {}, realestates
                        // becomes [{campaign: c1}].
                        val itemEventDataClone = HashMap<String, Any>()
                        itemEventDataClone.putAll(itemEventData)

                        eventDataRealestates.add(itemEventDataClone)

                        if (item.content?.actions?.contentLink?.actionId?.isNotBlank() == true) {
                            try {
                                // Writes into the item's own mutable map, not the copy.
                                item.eventData!!["action_id"] = item.content!!.actions!!.contentLink!!.actionId
                            } catch (e: IncompatibleClassChangeError) {
                                // On this error the loop goes on to the next item; the item's ids
                                // and event data text are passed to X3.e.
                                X3.e(
                                    "Corrupted Event Data" +
                                            " - RealestateId: ${item.realestateId}" +
                                            " ContentId: ${item.id}" +
                                            " EventData: ",
                                    Throwable(item.eventData.toString())
                                )
                            }
                        }
                    }
                }

                if (eventDataRealestates.isNotEmpty()) {
                    dataToSerialize["realestates"] = eventDataRealestates
                    eventData = dataToSerialize
                }
            }
        }
    }!!
}
