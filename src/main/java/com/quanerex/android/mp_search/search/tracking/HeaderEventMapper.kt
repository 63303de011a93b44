/*
 * Maps raw backend items to typed events and puts fixed header items in front of them.
 */
package com.quanerex.android.mp_search.search.tracking

object HeaderEventMapper {
    inline fun <T : Any> mergeWithHeaders(
        backendItems: List<Any>?,
        headerItems: Collection<T>,
        eventDataExtractor: (Any) -> T?
    ): List<T> {
        val mappedEvents = backendItems.orEmpty().mapNotNull { item ->
            eventDataExtractor(item)
        }

        // Headers are added only if at least one backend item maps. Two headers and zero mapped
        // items give an empty list, not two headers.
        return if (mappedEvents.isNotEmpty()) {
            headerItems.toList() + mappedEvents
        } else {
            emptyList()
        }
    }
}
