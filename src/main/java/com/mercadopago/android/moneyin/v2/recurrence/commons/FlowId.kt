/*
 * Maps a raw flow string to a FlowId constant, or null when nothing matches.
 */
package com.mercadopago.android.moneyin.v2.recurrence.commons

enum class FlowId(val flowId: String?) {
    DEBIN("debin");

    companion object {
        fun findByFlowId(value: String?) : FlowId? = values().firstOrNull { it.flowId == value }
    }
}
