/*
 * Parses a discount and benefits section with the base JSON mapper, then collects each item's
 * analytics map into one list under "realestates" on the response. Items that have a content link
 * action id also get that id put into their own event map. The response is returned even when it
 * has no items.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quanerex.android.wallet.home.api.mapper.JsonModelMapper
import com.quanerex.android.wallet.home.api.model.HomeContent
import com.quanerex.android.wallet.home.api.utils.crash.CrashReporter
import com.quanerex.android.wallet.home.sections.discounts_benefits.model.DiscountBenefitsResponse
import org.apache.commons.lang3.StringUtils

internal class DiscountBenefitsMapper(
    gson: Gson,
    clazz: Class<DiscountBenefitsResponse>
) : JsonModelMapper(gson, clazz) {

    @Suppress("LongMethod")
    override fun map(jsonObject: JsonObject, sectionId: String): HomeContent {
        // This relies on the base mapper returning an instance of the class passed to the
        // constructor.
        val response = super.map(jsonObject, sectionId) as DiscountBenefitsResponse
        val items = response.items

        if (!items.isNullOrEmpty()) {
            val eventData: MutableMap<String, Any> = mutableMapOf()
            val realestates: MutableList<Map<String, Any>> = mutableListOf()

            for (item in items) {
                val data = item.eventData

                if (data.isNullOrEmpty()) {
                    continue
                }

                // The map is copied, so the action_id later put on the item does not show up in
                // this entry.
                val eventItem: MutableMap<String, Any> = mutableMapOf()
                eventItem.putAll(data)
                realestates.add(eventItem.toMap())

                if (item.content?.actions?.contentLink == null ||
                    StringUtils.isEmpty(item.content.actions.contentLink.actionId)
                ) {
                    continue
                }
                @Suppress("TooGenericExceptionThrown", "SwallowedException")
                try {
                    // If an IncompatibleClassChangeError is thrown, the map is reported and left
                    // unchanged, and the loop moves on.
                    item.eventData?.put("action_id", item.content.actions.contentLink.actionId)
                } catch (err: IncompatibleClassChangeError) {
                    val message =
                        "Corrupted Event Data - RealestateId: " + item.realestateId + " ContentId: " + item.id + " EventData: "

                    CrashReporter.report(message, Throwable(item.eventData.toString()))
                }
            }

            // With one item holding {x=1} and one with null event data, eventData becomes
            // {realestates=[{x=1}]}. With no usable items, the default is kept.
            if (realestates.isNotEmpty()) {
                eventData["realestates"] = realestates
                response.eventData = eventData
            }
        }
        return response
    }
}
