package com.quanerex.android.on.demand.resources.core.tracking

/**
 * Content type of a resource. Each constant carries the label [value] sent as `resource_type`.
 */
enum class ResourceType(val value: String) {
    /**
     * Values are sent as tracking labels; renaming them changes reported data.
     */
    IMAGE("image"),
    JSON("json"),
    FONT("font")
}
