package com.quanerex.android.on.demand.resources.core.model

/** The kinds of on-demand resource, as the JSON "type" property names them. */
enum class Type {
    IMAGE,
    FONT,
    JSON
}
