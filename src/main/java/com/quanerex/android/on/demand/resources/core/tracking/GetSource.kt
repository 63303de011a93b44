package com.quanerex.android.on.demand.resources.core.tracking

/** Origin for a get call. The value [value] matches the generic `source` label. */
enum class GetSource(val value: String) {
    /**
     * Values are sent as tracking labels; renaming them changes reported data.
     */
    CACHE("cache"),
    NETWORK("network")
}
