/*
 * Lists the contacts flows by string id; isValidFlowId returns false for null or unknown ids.
 */
package com.quanerex.android.accountrelationships.contactsV2

enum class ARContactsFlow(val flowId: String) {
    TRUSTED_THIRD_PARTY("trusted_third_party"),
    UNDER_AGE("under_age");

    companion object {
        internal fun isValidFlowId(flowId: String?): Boolean = values().any { it.flowId == flowId }
    }
}
