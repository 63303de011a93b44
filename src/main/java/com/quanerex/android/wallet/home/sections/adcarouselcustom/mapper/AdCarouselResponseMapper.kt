/*
 * Turns a section JSON object into an AdCarouselResponse through the base mapper, then gathers the
 * items' event data into one map on the response. Each item with non-empty eventData adds a copy
 * to a "realestates" list. When the item has a non-blank content link actionId, that id is also
 * written into the item's own map. The response's eventData is replaced only if at least one item
 * added a copy.
 */
package com.quanerex.android.wallet.home.sections.adcarouselcustom.mapper

import com.google.android.gms.internal.mlkit_vision_common.X3
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.sections.adcarouselcustom.model.AdCarouselResponse

class AdCarouselResponseMapper(gson: Gson, clazz: Class<AdCarouselResponse>) : JsonModelMapper(gson, clazz) {

    override fun map(jsonObject: JsonObject, sectionId: String): HomeContent {
        // The cast holds only if the base mapper produces the class given as clazz; otherwise it
        // throws ClassCastException.
        val model = super.map(jsonObject, sectionId) as AdCarouselResponse

        addEvenData(model)

        return model
    }

    private fun addEvenData(model: AdCarouselResponse) {
        // A null or empty item list leaves model.eventData untouched.
        model.items?.takeIf { it.isNotEmpty() }?.let {
            val eventDataMap = hashMapOf<String, Any>()
            val componentsList = arrayListOf<HashMap<String, Any>>()

            it.forEach { item ->
                item.eventData?.takeIf { eventData -> eventData.isNotEmpty() }?.let { eventData ->
                    componentsList.add(hashMapOf<String, Any>().apply {
                        putAll(eventData)

                        // The copy above has already been filled by putAll, and action_id goes
                        // into the item's own eventData map.
                        item.content?.actions?.contentLink?.actionId?.takeIf { actionId -> actionId.isNotBlank() }?.run {
                            try {
                                item.eventData!!.put("action_id", this)
                            } catch (ex: IncompatibleClassChangeError) {
                                // The error is passed to X3.e with a message naming the item type
                                // and its event data, and the loop moves on to the next item.
                                X3.e(
                                    "Corrupted Event Data - RealestateId: ${item.type}" +
                                        " EventData: ${item.eventData}",
                                    ex
                                )
                            }
                        }
                    })
                }
            }

            // For example, three items of which two have non-empty event data give a "realestates"
            // list of two maps; with none, the existing eventData stays.
            if (componentsList.isNotEmpty()) {
                eventDataMap["realestates"] = componentsList
                model.eventData = eventDataMap
            }
        }
    }
}
