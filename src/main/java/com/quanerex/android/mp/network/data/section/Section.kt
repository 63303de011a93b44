package com.quanerex.android.mp.network.data.section

/**
 * A home section's content as the backend sends it: every section carries the event data its
 * tracks are sent with. Domain contents that carry no event data are only [Section2].
 */
interface Section : Section2 {
    val eventData: Map<String, Any?>?
}
