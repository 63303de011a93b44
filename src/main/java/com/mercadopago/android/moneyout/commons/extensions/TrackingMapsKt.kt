package com.mercadopago.android.moneyout.commons.extensions

import com.mercadopago.android.moneyout.commons.utils.putOrRemove
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

val transferLazy = lazy { TransferSessionRepository }

fun getTransferTracker() = transferLazy.value

fun addFlowAndJourneyIds(trackingMap: HashMap<String, String>?): HashMap<String, String> {
    val flowId = getTransferTracker().flowId ?: getTransferTracker().getFlowIdFromSession() ?: trackingMap?.get("flow_id") ?: "Unknown"

    val map = trackingMap ?: HashMap<String, String>()

    map["flow_id"] = flowId
    map["journey_id"] = getTransferTracker().getJourneyId() ?: "Unknown"
    return map
}

fun mergeWithFlowIds(first: HashMap<String, String>?, second: HashMap<String, String>?): HashMap<String, String> {
    val firstMap = first ?: HashMap<String, String>()
    firstMap.putAll(second ?: HashMap<String, String>())
    return addFlowAndJourneyIds(firstMap)
}

fun HashMap<String, String>.putErrorFragment(fragment: String) {
    putOrRemove("error_fragment", fragment)
}

fun getFavoriteFilter(trackingMap: HashMap<String, String>?, priorityMap: Boolean) = trackingMap?.let {
    if (priorityMap) it["enable_filter_favorite"] else it["disable_filter_favorite"]
}

fun buildContactLabel(contactLabels: Map<String, String>?, showFavorite: Boolean) = contactLabels?.let {
    val contact = contactLabels["contact"] ?: ""
    val favorite = if (showFavorite) contactLabels["favorite"] ?: "" else ""

    "$contact $favorite"
}
