package com.quanerex.android.transfers_components.app_monitoring

/**
 * This abstract class encapsulates the core logic for app tracking
 * and provides utility methods to be used by its subclasses.
 */
abstract class BaseAppMonitoring {
    protected var processName: String = "transfers_components"

    /**
     * This method inserts "process_name" to the internal payload of the events.
     *
     * @param data Payload to be included in events.
     * @return New Map object containing the passed data and the process_name attribute.
     */
    fun withProcessName(data: Map<String, Any>?): LinkedHashMap<String, Any> {
        val map: LinkedHashMap<String, Any> = linkedMapOf<String, Any>().apply {
            // Null data yields a map holding only process_name.
            data?.let {
                putAll(data)
            }

            // Put after the copy, so it replaces any process_name from data; that key then keeps
            // data's position.
            put("process_name", processName)
        }

        return map
    }

    companion object
}
