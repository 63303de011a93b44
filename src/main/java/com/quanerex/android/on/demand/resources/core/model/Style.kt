package com.quanerex.android.on.demand.resources.core.model

/**
 * Style of a font resource.
 */
enum class Style {
    REGULAR
}
