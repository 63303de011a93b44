package com.quanerex.android.wallet.home.sections.shortcuts

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.storage.Storage
import com.quanerex.android.wallet.home.sections.shortcuts.model.ShortcutsResponse
import java.util.LinkedList

/**
 * Mapper responsible for converting a response from a JSON format into [ShortcutsResponse] object.
 */
class ShortcutsSectionMapper(
    gson: Gson?,
    responseClass: Class<ShortcutsResponse?>?,
    private val storage: Storage
) : JsonModelMapper<ShortcutsResponse?>(gson, responseClass) {
    override fun map(jsonObject: JsonObject, sectionId: String): HomeContent {
        // The parent mapper may give back null, so the result is kept nullable until it is
        // returned.
        val shortcutsResponse = super.map(jsonObject, sectionId) as ShortcutsResponse?

        //Read the cached data of this section.
        val storableDataOptional = storage[sectionId]
        // Any exception here, such as a cached entry that is not a ShortcutsResponse, is
        // swallowed, and the fresh response is returned without the aware merge.
        try {
            val cachedResponse = storableDataOptional.data as ShortcutsResponse?

            //We check if the actual response has new aware items.
            if (cachedResponse != null) {
                mergeAwareItems(cachedResponse, shortcutsResponse!!)

                if (shortcutsResponse.viewMore != null) {
                    val eventData = shortcutsResponse.viewMore!!.eventData
                    val awareData = shortcutsResponse.viewMore!!.aware
                    if (eventData != null && awareData != null) {
                        // Runs after the merge, so "has_aware" carries the showAware value that
                        // merge settled on.
                        eventData["has_aware"] = awareData.showAware
                    }
                }
            }
        } catch (e: Exception) {
            //mapping exception (cached item)
        }
        return shortcutsResponse!!
    }

    companion object {

        /**
         * We'll check in all the items from cache if some was shown before, and we'll exclude them
         * setting the list of items that should be displayed having as base the list of items received
         * from backend.
         * If all were shown we won't show the aware panel.
         * @param responseCached cached shortcuts response
         * @param response new shortcuts response
         */
        fun mergeAwareItems(
            responseCached: ShortcutsResponse?,
            response: ShortcutsResponse
        ) {
            // Without an aware block in the new response there is nothing to merge.
            val responseAware = response.viewMore?.aware ?: return


            //If backend didn't send the aware ids, then we'll show no aware.
            if (responseAware.ids.isNullOrEmpty()) {
                response.viewMore?.aware?.showAware = false
                return
            }

            //If it is the first time we show aware, we'll show it.
            if (responseCached?.viewMore?.aware != null && responseCached?.viewMore?.aware?.shownIds?.isEmpty() != false) {
                response.viewMore?.aware?.showAware = true
                return
            }

            //we check if the cached shown ids are still in the response ids.
            //If they are not, then we remove them and if all the cached ids are there
            //then we don't show aware.
            val shownIdsSet =
                LinkedList(if (responseCached?.viewMore?.aware?.shownIds == null) listOf() else {
                    responseCached?.viewMore?.aware?.shownIds ?: listOf()
                })
            val responseIds = LinkedList(response.viewMore?.aware?.ids ?: listOf())
            val set1: Set<String> = responseIds.toSet()
            if (!shownIdsSet.isEmpty()) {
                // Drops shown ids that the backend no longer sends. Example: shown [a,b,x] with
                // response [a,b,c] leaves [a,b].
                shownIdsSet.retainAll(set1)
                response.viewMore?.aware?.shownIds = shownIdsSet
            }
            //The cached shown ids are included in the response ids, means that we don't need to show
            //a notice to the user about new items in shortcuts sheet.
            if (shownIdsSet.size == responseIds.size) {
                response.viewMore?.aware?.showAware = false
            }
            //If the cached ids are not equal to the response ids, then we check if there is any new shortcut.
            if (shownIdsSet.size < responseIds.size) {
                response.viewMore?.aware?.showAware = true
                //We'll clear the shown ids.
                response.viewMore?.aware?.shownIds = ArrayList()
            }
        }
    }
}
