package com.quanerex.android.xprod_flox_components.core.presentation.common

/** How a container measures one side: as large as its content (WRAP) or as its parent (FILL). */
enum class Size {
    WRAP,
    FILL,
}
