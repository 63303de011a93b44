package com.quanerex.android.instore.checkout.px

class SubFlowPath {

    var subFlowPath: String? = null

    /**
     * With no sub flow this is just "/instore"; after storing "/scan" it becomes "/instore/scan".
     */
    fun getInstorePath(): String = "/instore".plus(subFlowPath ?: "")

    /**
     * Reads the sub flow id from the params and stores it as a path segment starting with "/".
     */
    fun updateFromParams(params: Map<String, Any?>?) {
        if (params?.containsKey(SUB_FLOW) == true) {
            // A missing key or a non-String value leaves any earlier path unchanged.
            val subFlowParam = params[SUB_FLOW] as? String
            subFlowParam?.let {
                subFlowPath = if (it.startsWith("/")) it else "/$it"
            }
        }
    }

    private companion object SubFlowPathCompanion {
        const val SUB_FLOW: String = "sub_flow_id"
    }
}
