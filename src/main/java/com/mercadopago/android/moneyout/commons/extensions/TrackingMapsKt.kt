/*
 * Adds flow and journey ids from the transfer session to tracking maps and reads tracking labels.
 * addFlowAndJourneyIds writes into the map it is given, and mergeWithFlowIds builds on it.
 */
@file:JvmName("TrackingMapsKt")

package com.mercadopago.android.moneyout.commons.extensions

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

val transferLazy = lazy { TransferSessionRepository }

fun getTransferTracker() = transferLazy.value

@Suppress("UNCHECKED_CAST")
fun addFlowAndJourneyIds(trackingMap: HashMap<String, *>?): HashMap<String, String> {
    // Precedence: the session's flowId, then its mode flow id, then the map's own flow_id, then
    // "Unknown".
    val flowId = getTransferTracker().flowId ?: getTransferTracker().getModeFlowId() ?: trackingMap?.get("flow_id")?.toString() ?: "Unknown"

    // A non-null map is the same instance that gets written to, not a copy.
    val map = (trackingMap ?: HashMap<String, String>()) as HashMap<String, Any?>

    map["flow_id"] = flowId
    map["journey_id"] = getTransferTracker().journeyIdFlow.value ?: "Unknown"
    return map as HashMap<String, String>
}

fun HashMap<String, String>?.mergeWithFlowIds(second: HashMap<String, String>?): HashMap<String, String> {
    // A non-null receiver is itself mutated, and entries of second overwrite it on shared keys.
    val firstMap = this ?: HashMap<String, String>()
    firstMap.putAll(second ?: HashMap<String, String>())
    return addFlowAndJourneyIds(firstMap)
}

@Suppress("UNCHECKED_CAST")
fun putErrorFragment(fragment: String, data: HashMap<*, *>?) {
    (data as HashMap<String, Any?>?)?.put("error_fragment", fragment)
}

/**
 * A null map gives null, as does a missing key.
 */
fun getFavoriteFilter(trackingMap: HashMap<String, String>?, priorityMap: Boolean) = trackingMap?.let {
    if (priorityMap) it["enable_filter_favorite"] else it["disable_filter_favorite"]
}

fun buildContactLabel(contactLabels: Map<String, String>?, showFavorite: Boolean) = contactLabels?.let {
    val contact = contactLabels["contact"] ?: ""
    // With showFavorite false the result keeps a trailing space, so contact "X" gives "X ".
    val favorite = if (showFavorite) contactLabels["favorite"] ?: "" else ""

    "$contact $favorite"
}
